/* Stand-in for MVPArms (not served): keeps the app's open activities (fed by an ActivityLifecycleCallbacks that
 * AppDelegate registers), finishes them on request, starts activities and shows snackbar messages on the
 * current one. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private final Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    /** The AppManager of the running application (the one created last). */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    /** The lifecycle tracker that keeps this manager's list; AppDelegate registers it on the application. */
    public Application.ActivityLifecycleCallbacks tracker() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (mActivities) {
                    if (!mActivities.contains(activity)) mActivities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (mCurrentActivity == activity) mCurrentActivity = null;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (mActivities) {
                    mActivities.remove(activity);
                }
                if (mCurrentActivity == activity) mCurrentActivity = null;
            }
        };
    }

    /** The resumed activity, or else the most recently created one still open, or null. */
    public Activity getCurrentActivity() {
        if (mCurrentActivity != null) return mCurrentActivity;
        synchronized (mActivities) {
            return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        }
    }

    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    /** Starts the activity of the given class, as {@link #startActivity(Intent)}. */
    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /** Finishes every open activity of the given class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass)) activity.finish();
        }
    }

    public void killAll() {
        for (Activity activity : snapshot()) activity.finish();
    }

    /** Finishes every open activity except those of the given classes. */
    public void killAll(Class<?>... excludeClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeClasses);
        for (Activity activity : snapshot()) {
            if (!excluded.contains(activity.getClass())) activity.finish();
        }
    }

    /** Shows the message in a snackbar on the current activity (a toast when there is none). */
    public void showSnackbar(final String message, final boolean isLong) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Activity activity = getCurrentActivity();
                if (activity != null) {
                    View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    try {
                        Snackbar.make(content, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (RuntimeException notMaterialThemed) {
                        // Snackbar needs an AppCompat/Material theme; fall back to a toast.
                    }
                }
                Toast.makeText(activity != null ? activity : mApplication, message,
                        isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    private List<Activity> snapshot() {
        synchronized (mActivities) {
            return new ArrayList<>(mActivities);
        }
    }
}
