package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendStandIn;

/** What the tests of the start and account screens share: typing, messages shown, requests sent. */
public final class AccountScreens {
    private AccountScreens() {}

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static final java.util.Map<View, Long> lastClick = new java.util.WeakHashMap<>();

    /** Clicks a view; a view clicked again waits out the app's 500 ms guard against double taps. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        Long last = lastClick.get(view);
        if (last != null) {
            long wait = last + 550 - System.currentTimeMillis();
            if (wait > 0) AppHost.waitFor(wait, () -> false);
        }
        view.performClick();
        lastClick.put(view, System.currentTimeMillis());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * AppHost.next, passing over what the app starts without naming an activity (the system's
     * permission request that RxPermissions starts on the main screen).
     */
    public static Activity next(long millis) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        boolean found = AppHost.waitFor(millis, () -> {
            for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
                if (i.getComponent() != null) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found ? AppHost.start(started[0]) : null;
    }

    /** As StartApp.loginAsCompany, past the permission request that the main screen starts. */
    public static Activity loginAsCompany() {
        return loginAsCompany(StartApp.COMPANY_INFO);
    }

    /** Logs in as a company whose info (the mine tab's) the backend answers as given. */
    public static Activity loginAsCompany(String companyInfo) {
        AppHost.answer("/users/login", StartApp.COMPANY_USER);
        AppHost.answer("/users/getLogin", StartApp.COMPANY_USER);
        AppHost.answer("/comeng/getComData/forMy", companyInfo);
        Activity login = LoginActivityTest.openLogin();
        type(login, R.id.edt_mobile, "13800000000");
        type(login, R.id.edt_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        return next(6000);
    }

    /** Clicks the popup's view (a dialog's button) and waits for it to close. */
    public static void clickPopup(int id) {
        android.widget.PopupWindow pop = AppHost.popup();
        if (pop == null) throw new AssertionError("no pop-up is showing");
        pop.getContentView().findViewById(id).performClick();
        AppHost.waitFor(1000, () -> !pop.isShowing());
    }

    /** Waits until the message (a snackbar, a toast or any text on the screen) is shown. */
    public static boolean shows(Activity activity, String message) {
        return AppHost.waitFor(3000, () -> message.equals(ShadowToast.getTextOfLatestToast())
                || hasText(activity.getWindow().getDecorView(), message));
    }

    static boolean hasText(View view, String message) {
        if (view instanceof TextView && message.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), message)) return true;
        }
        return false;
    }

    /** Waits for the request to a path after the first `before`, and returns it. */
    public static BackendStandIn.Recorded sent(String path, int before) {
        AppHost.waitFor(5000, () -> AppHost.requests(path).size() > before);
        List<BackendStandIn.Recorded> all = AppHost.requests(path);
        if (all.size() <= before) throw new AssertionError("nothing sent to " + path);
        return all.get(before);
    }

    /** What was sent to the path so far (to compare with after an action). */
    public static int count(String path) {
        return AppHost.requests(path).size();
    }

    /** A request's field, from the form body or the query. */
    public static String field(BackendStandIn.Recorded r, String name) {
        String v = r.fields.get(name);
        return v != null ? v : r.query.get(name);
    }
}
