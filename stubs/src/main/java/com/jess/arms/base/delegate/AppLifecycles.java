/* Stand-in for MVPArms (not served): application lifecycle hooks a ConfigModule adds; AppDelegate calls them. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
