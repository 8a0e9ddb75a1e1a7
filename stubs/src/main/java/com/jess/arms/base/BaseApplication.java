/* Stand-in for MVPArms (not served): the Application base; all the work is in AppDelegate. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

public class BaseApplication extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mAppDelegate = new AppDelegate(base);
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        // This stub throws IllegalStateException when attachBaseContext has not run; MVPArms'
        // BaseApplication throws NullPointerException from a null check instead.
        if (mAppDelegate == null) throw new IllegalStateException("attachBaseContext has not run yet");
        return mAppDelegate.getAppComponent();
    }
}
