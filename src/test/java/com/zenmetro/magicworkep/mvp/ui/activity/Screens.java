package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.common.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;

/** What this area's tests read off a screen: list rows, the snackbar, the next screen asked for. */
public final class Screens {
    private Screens() {}

    /**
     * As StartApp.loginAsCompany, from the start through the login screen, with what earlier tests
     * in this sandbox left behind put aside: ARouter's context is this test's application (ARouter
     * keeps the one it was first initialised with, where its navigation() without an activity starts
     * screens), the snackbars start afresh (a snackbar of an earlier test, its timeout lost with that
     * test's main looper, would keep the later ones queued), and the app's user file (which SpUtils
     * keeps across tests, and which their late answers may still fill) is cleared before the mine
     * tab is asked to log in.
     */
    public static Activity loginAsCompany() {
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", RuntimeEnvironment.getApplication());
        setStatic("com.google.android.material.snackbar.SnackbarManager", "snackbarManager", null);
        AppHost.answer("/users/login", StartApp.COMPANY_USER);
        AppHost.answer("/users/getLogin", StartApp.COMPANY_USER);
        AppHost.answer("/comeng/getComData/forMy", StartApp.COMPANY_INFO);
        Activity main = StartApp.toMain();
        SpUtils.getInstance().clear();
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.txt_name).performClick();
        Activity login = AppHost.next(3000);
        ((EditText) login.findViewById(R.id.edt_mobile)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Activity next = AppHost.next(6000);
        return next != null ? next : login;
    }

    private static void setStatic(String className, String field, Object value) {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * Whether the activity shows a snackbar with this text within 5 s; the clock goes on in steps of a
     * quarter second, so that a snackbar shown before, which this one waits behind, has its time.
     */
    public static boolean snackbar(Activity activity, String expected) {
        int id = com.google.android.material.R.id.snackbar_text;
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            TextView text = activity.getWindow().getDecorView().findViewById(id);
            if (text != null && expected.equals(text.getText().toString())) return true;
            if (System.currentTimeMillis() > end) return false;
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            AppHost.waitFor(20, () -> false);
        }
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

    /** The next activity that the app asked to start (a permission request passed over), without starting it. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        AppHost.waitFor(3000, () -> {
            while ((next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (!android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction())) return true;
            }
            return false;
        });
        return next[0];
    }
}
