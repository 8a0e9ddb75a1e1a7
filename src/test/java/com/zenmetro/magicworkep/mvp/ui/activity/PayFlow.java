package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.facade.Postcard;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

import backend.BackendStandIn;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The payment screens' tests: opening a screen as its caller does, the messages a screen shows, results. */
public final class PayFlow {
    private PayFlow() {}

    /** From the start's main screen (not logged in), the route opens with its caller's extras. */
    public static Activity openFromStart(Postcard card) {
        answerTheMainScreen();
        Activity main = StartApp.toMain();
        return open(main, card);
    }

    /** The main screen's activity switch and order counts: an object each, nothing to show. */
    private static void answerTheMainScreen() {
        AppHost.answer("/page/activitySwitch", "{}");
        AppHost.answer("/projectGroup/comOrderCount/forMy", "{}");
    }

    /** Logged in as a company, the main screen opens the route with its caller's extras. */
    public static Activity openFromMain(Postcard card) {
        return open(loginAsCompany(), card);
    }

    /** StartApp.loginAsCompany, with the objects the main screen reads answered (an empty answer is a parse error there). */
    public static Activity loginAsCompany() {
        answerTheMainScreen();
        return StartApp.loginAsCompany();
    }

    /** The screen opens the route, as a tap on it would; the next screen comes up. */
    public static Activity open(Activity from, Postcard card) {
        card.navigation(from);
        return AppHost.next(5000);
    }

    /** The screen opens the route for a result, as its caller does. */
    public static Activity openForResult(Activity from, Postcard card, int requestCode) {
        card.navigation(from, requestCode);
        return AppHost.next(5000);
    }

    /**
     * A screen that finished with a result hands it back to the one that started it, which comes
     * to the front again, as Android does.
     */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
    }

    /**
     * The payment password screen that the caller opened (for a result): the six digits typed,
     * the password checked, and the screen's result handed back. Returns the check's request.
     */
    public static BackendStandIn.Recorded typePayPassword(Activity caller, String digits) {
        Activity pwd = AppHost.next(5000);
        if (!(pwd instanceof InputPayPwdActivity)) throw new AssertionError("opened " + pwd);
        ((GridPasswordView) pwd.findViewById(R.id.grid_pwd)).setPassword(digits);
        BackendStandIn.Recorded check = request("/users/authPayPassword/forMy");
        AppHost.waitFor(3000, pwd::isFinishing);
        returnResult(caller, pwd);
        return check;
    }

    /** The rows a list shows once its adapter holds the count, each bound (as scrolling through it shows them). */
    public static List<View> rows(RecyclerView list, int count) {
        AppHost.waitFor(3000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        int width = list.getWidth() > 0 ? list.getWidth() : 1080, height = 200 * Math.max(count, 1) * 10;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Waits until the app has sent the path the given number of requests; returns the last of them. */
    public static BackendStandIn.Recorded request(String path, int count) {
        AppHost.waitFor(5000, () -> AppHost.requests(path).size() >= count);
        List<BackendStandIn.Recorded> sent = AppHost.requests(path);
        if (sent.size() < count) throw new AssertionError("no request " + count + " to " + path + ", sent " + sent.size());
        return sent.get(count - 1);
    }

    public static BackendStandIn.Recorded request(String path) {
        return request(path, 1);
    }

    /**
     * Whether a snackbar, toast, tip dialog or text on the screen shows the message, waiting for it
     * (a snackbar waits for the one before it to time out).
     */
    public static boolean shown(Activity activity, String message) {
        BooleanSupplier showing = () -> message.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && hasText(ShadowToast.getLatestToast().getView(), message)
                || hasText(activity.getWindow().getDecorView(), message)
                || ShadowDialog.getLatestDialog() != null
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message);
        // The main looper's clock goes on by a quarter second a turn (15 s in all, for the snackbars
        // queued before), while background work has 50 ms of real time a turn.
        for (int turn = 0; turn < 60; turn++) {
            if (AppHost.waitFor(0, showing)) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return AppHost.waitFor(0, showing);
    }

    /** The text of the view with the id, once it holds the expected text (or after a wait). */
    public static String text(Activity activity, int id, String expected) {
        AppHost.waitFor(3000, () -> expected.equals(((TextView) activity.findViewById(id)).getText().toString()));
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the TextView with exactly this text in the latest dialog (a picker's "确定"). */
    public static void clickInDialog(String text) {
        View[] found = new View[1];
        AppHost.waitFor(3000, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing()) found[0] = find(shown.get(i).getWindow().getDecorView(), text);
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no " + text + " in a dialog");
        found[0].performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The window (pop-up, dialog or screen) showing this text, the newest first: the screens below
     * may show pop-ups of their own meanwhile.
     */
    public static View window(String text) {
        View[] found = new View[1];
        AppHost.waitFor(3000, () -> {
            List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                if (find(roots.get(i), text) != null) found[0] = roots.get(i);
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no window shows " + text);
        return found[0];
    }

    /** Fails unless the view tree shows each of the texts. */
    public static void assertShows(View view, String... texts) {
        for (String text : texts) if (!hasText(view, text)) throw new AssertionError("not shown: " + text);
    }

    /** Fails unless the view is shown and more than 0 high once laid out (a person sees it). */
    public static void assertSeen(View view) {
        AppHost.waitFor(3000, () -> view.isShown() && view.getHeight() > 0);
        if (!view.isShown() || view.getHeight() <= 0) {
            throw new AssertionError("not seen: " + view.getResources().getResourceEntryName(view.getId())
                    + " (shown " + view.isShown() + ", " + view.getHeight() + " high)");
        }
    }

    /** The payment pop-up shows the amount still to pay above its ways to pay, as a person reads it. */
    public static void payDue(String amount) {
        AppHost.waitFor(3000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_total) != null);
        if (ShadowDialog.getLatestDialog() == null) throw new AssertionError("no payment pop-up");
        OrderScreens.reads(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_total), amount);
    }

    /** Whether the view tree holds a TextView with exactly this text. */
    public static boolean hasText(View view, String text) {
        return find(view, text) != null;
    }
}
