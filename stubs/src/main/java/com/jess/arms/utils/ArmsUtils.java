/* Stand-in for MVPArms (not served): the static helpers the app calls (resources, views, toasts and snackbars,
 * the AppComponent, the AppManager's activity control). */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = Preconditions.checkNotNull(context).getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app.getClass().getName() + " does not implement com.jess.arms.base.App");
        }
        return ((App) app).getAppComponent();
    }

    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (recyclerView == null) return;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * getResources(context).getDisplayMetrics().density + 0.5f);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static String getString(Context context, int id) {
        return getResources(context).getString(id);
    }

    public static String[] getStringArray(Context context, int id) {
        return getResources(context).getStringArray(id);
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static void makeText(Context context, String text) {
        // Each call builds a new toast, so quick calls queue up one after another, whereas MVPArms
        // keeps a single toast and only replaces its text.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text in a snackbar on the current activity. */
    public static void snackbarText(String text) {
        appManager().showSnackbar(text, false);
    }

    public static void startActivity(Intent intent) {
        appManager().startActivity(intent);
    }

    public static void killAll() {
        appManager().killAll();
    }

    /** Finishes every activity and ends the process. */
    public static void exitApp() {
        appManager().killAll();
        Process.killProcess(Process.myPid());
    }

    private static AppManager appManager() {
        AppManager manager = AppManager.getAppManager();
        if (manager == null) throw new IllegalStateException("The application has not been created yet");
        return manager;
    }
}
