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

    /** The home tab's activity switch is read as an object; an empty answer would be a parse error. */
    public static void setUp() {
        AppHost.answer("/page/activitySwitch", "{\"showStatus\":false}");
    }

    private static final java.util.Map<View, Long> lastClick = new java.util.WeakHashMap<>();

    /** Clicks a view; a view clicked again waits out the app's 500 ms guard against double taps. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        Long last = lastClick.get(view);
        if (last != null) {
            long wait = last + 1000 - System.currentTimeMillis();
            AppHost.waitFor(Math.max(wait, 0), () -> false);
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
        try {
            return AppHost.start(opened(millis));
        } catch (AssertionError nothingOpened) {
            return null;
        }
    }

    /** From the launcher to the main screen as a returning user (agreement accepted, guide seen before). */
    public static Activity toMain() {
        com.zenmetro.magicworkep.common.utils.SpUtils.getInstance("system").put("is_agreement_open", true);
        com.zenmetro.magicworkep.common.utils.SpUtils.getInstance("system").put("firstOpen", true);
        AppHost.launch();
        return next(6000);
    }

    /** As StartApp.loginAsCompany, past the permission request that the main screen starts. */
    public static Activity loginAsCompany() {
        return loginAsCompany(COMPANY_INFO);
    }

    /** The company's info as the backend gives it (StartApp's, with the account's phone). */
    public static final String COMPANY_INFO = "{\"id\":\"c1\",\"role\":\"1\",\"comType\":\"1\",\"name\":\"张三\","
            + "\"comName\":\"测试建筑公司\",\"mobile\":\"13800000000\"}";

    /** Logs in as a company whose info (the mine tab's) the backend answers as given. */
    public static Activity loginAsCompany(String companyInfo) {
        AppHost.answer("/users/login", StartApp.COMPANY_USER);
        AppHost.answer("/users/getLogin", StartApp.COMPANY_USER);
        AppHost.answer("/comeng/getComData/forMy", companyInfo);
        Activity login = LoginActivityTest.openLogin();
        type(login, R.id.edt_mobile, "13800000000");
        type(login, R.id.edt_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = next(6000);
        // As a person waits for the main screen to show the account before going on.
        AppHost.waitFor(5000, () -> com.zenmetro.magicworkep.common.helper.LoginHelper.getUserInfo(main) != null);
        return main;
    }

    /** Asks for the SMS code: the button opens the image-code pop-up, where the image code is typed and sent. */
    public static void sendCode(Activity screen, int button, String imgCode) {
        click(screen, button);
        android.widget.PopupWindow pop = AppHost.popup();
        if (pop == null) throw new AssertionError("no image-code pop-up");
        ((EditText) pop.getContentView().findViewById(R.id.et_img_code)).setText(imgCode);
        pop.getContentView().findViewById(R.id.btn_agree).performClick();
    }

    /** Clicks the popup's view (a dialog's button) and waits for it to close. */
    public static void clickPopup(int id) {
        android.widget.PopupWindow pop = AppHost.popup();
        if (pop == null) throw new AssertionError("no pop-up is showing");
        pop.getContentView().findViewById(id).performClick();
        AppHost.waitFor(1000, () -> !pop.isShowing());
    }

    /** Waits for what the app starts next that names an activity, without bringing it up. */
    public static Intent opened(long millis) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        AppHost.waitFor(millis, () -> {
            for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
                if (i.getComponent() != null) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        if (started[0] == null) throw new AssertionError("nothing was opened");
        return started[0];
    }

    /** Waits until the message (a snackbar, a toast, a pop-up, or any text on the screen) is shown. */
    public static boolean shows(Activity activity, String message) {
        return AppHost.waitFor(10000, () -> message.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                        && hasText(ShadowToast.getLatestToast().getView(), message)
                || AppHost.popup() != null && hasText(AppHost.popup().getContentView(), message)
                || hasText(activity.getWindow().getDecorView(), message));
    }

    /** Lays the screen out on a phone-sized window (so lists bind their rows) and returns it. */
    public static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether a row of a list (a RecyclerView in the view) shows the text. */
    public static boolean listShows(Activity activity, View view, String text) {
        return row(view, text) != null;
    }

    /** The row of a list (a RecyclerView in the view) that shows the text, as the list's adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(View view, String text) {
        androidx.recyclerview.widget.RecyclerView list = recycler(view);
        if (list == null || list.getAdapter() == null) return null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        for (int pos = 0; pos < adapter.getItemCount(); pos++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
            adapter.bindViewHolder(holder, pos);
            if (hasText(holder.itemView, text)) return holder.itemView;
        }
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView recycler(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    public static boolean hasText(View view, String message) {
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
