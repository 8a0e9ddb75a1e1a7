package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;

import org.robolectric.RuntimeEnvironment;

/** What this area's tests read off a screen: list rows, the snackbar, the next screen asked for. */
public final class Screens {
    private Screens() {}

    /**
     * StartApp.loginAsCompany with the permissions that the main screen asks on each opening already
     * granted (their request would otherwise be the next screen started, in place of the login's),
     * logged out of what an earlier test in this sandbox left in the app's user file (SpUtils keeps
     * its preferences across tests), and with ARouter's context this test's application (ARouter
     * keeps the one it was first initialised with, where its navigation() without an activity starts
     * screens).
     */
    public static Activity loginAsCompany() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        com.zenmetro.magicworkep.common.utils.SpUtils.getInstance().clear();
        return com.zenmetro.magicworkep.StartApp.loginAsCompany();
    }

    /** The latest request that the app sent to a path (the backend stand-in keeps those of earlier tests too). */
    public static backend.BackendStandIn.Recorded last(String path) {
        java.util.List<backend.BackendStandIn.Recorded> sent = AppHost.requests(path);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** Lets the half second pass in which a view's onSingleClick drops a second tap. */
    public static void nextTap() {
        AppHost.waitFor(600, () -> false);
    }

    /** The row at a position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        AppHost.waitFor(3000, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in a row. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The snackbar's text on an activity, once shown (null if none). */
    public static String snackbar(Activity activity) {
        int id = com.google.android.material.R.id.snackbar_text;
        AppHost.waitFor(3000, () -> activity.getWindow().getDecorView().findViewById(id) != null);
        TextView text = activity.getWindow().getDecorView().findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** The text of the latest toast, a plain one or one with a text view of its own. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        View view = toast.getView();
        while (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The next activity that the app asked to start, without starting it. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        AppHost.waitFor(3000, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
