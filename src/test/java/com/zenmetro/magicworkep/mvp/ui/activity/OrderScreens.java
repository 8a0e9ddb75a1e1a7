package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.util.List;

import backend.BackendStandIn;

/** What the tests of the workers and orders screens share: opening a route as its callers do, reading a screen. */
public final class OrderScreens {
    private OrderScreens() {}

    /** What these screens find on the backend: the company the login belongs to is set up (status 4), so the app asks to create or join none. */
    public static TestRule phone() {
        return new ExternalResource() {
            @Override
            protected void before() {
                AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
            }
        };
    }

    /** Opens an ARouter path from a screen with the extras its callers pass (key, value pairs). */
    public static Activity open(Activity from, String path, Object... extras) {
        return com.zenmetro.magicworkep.mvp.ui.Steps.open(from, path, extras);
    }

    /** The next activity the app starts (not a permission request, the system's dialog), without bringing it up. */
    public static android.content.Intent nextStarted() {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent[] started = new android.content.Intent[1];
        AppHost.waitFor(5000, () -> {
            while ((started[0] = app.getNextStartedActivity()) != null) {
                if (!android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction())) return true;
            }
            return false;
        });
        if (started[0] == null) throw new AssertionError("no activity started");
        return started[0];
    }

    /** The time a person takes before pressing the same button again (the app drops taps within 500 ms). */
    public static void pause() {
        AppHost.waitFor(1000, () -> false);
    }

    /** The last request sent to a path, waiting for the first one to arrive. */
    public static BackendStandIn.Recorded sent(String path) {
        AppHost.waitFor(8000, () -> !AppHost.requests(path).isEmpty());
        List<BackendStandIn.Recorded> all = AppHost.requests(path);
        if (all.isEmpty()) throw new AssertionError("nothing sent to " + path);
        return all.get(all.size() - 1);
    }

    /** The first request sent to a path (a list's first page; later pages may follow), waiting for it. */
    public static BackendStandIn.Recorded first(String path) {
        sent(path);
        return AppHost.requests(path).get(0);
    }

    /** Every text the screen shows (lists laid out first), joined by '|'. */
    public static String texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** Waits until the screen shows the text; returns whether it does. */
    public static boolean shows(Activity activity, String text) {
        return AppHost.waitFor(8000, () -> texts(activity).contains(text));
    }

    /** Waits until the screen tells the text: in its views (a snackbar) or as the latest toast. */
    public static boolean told(Activity activity, String text) {
        return AppHost.waitFor(8000, () -> toasted(text) || texts(activity).contains(text));
    }

    /** Whether the latest toast shows the text (as its text, or in its own view as ToastUtil makes it). */
    public static boolean toasted(String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return false;
        if (text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())) return true;
        StringBuilder out = new StringBuilder();
        if (toast.getView() != null) collect(toast.getView(), out);
        return out.toString().contains(text);
    }

    /** The view of that id in the first list row that has one (lists laid out first). */
    public static View inRow(Activity activity, int id) {
        texts(activity);
        View found = inRow(activity.getWindow().getDecorView(), id, false);
        if (found == null) throw new AssertionError("no list row holds the view " + id);
        return found;
    }

    private static View inRow(View view, int id, boolean inList) {
        if (inList && view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            boolean list = inList || view instanceof androidx.recyclerview.widget.RecyclerView;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = inRow(group.getChildAt(i), id, list);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view under root that shows exactly this text. */
    public static void click(View root, String text) {
        View found = withText(root, text);
        if (found == null) throw new AssertionError("nothing shows " + text);
        found.performClick();
    }

    /** Clicks the view of the latest dialog (a picker's "确定") that shows this text. */
    public static void clickInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null) throw new AssertionError("no dialog");
        click(dialog.getWindow().getDecorView(), text);
        AppHost.waitFor(300, () -> false);
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The pop-up window the screen shows that holds a view of this id, waiting for it. */
    public static android.widget.PopupWindow popupWith(int id) {
        android.widget.PopupWindow[] found = new android.widget.PopupWindow[1];
        AppHost.waitFor(5000, () -> (found[0] = AppHost.popup()) != null && found[0].getContentView().findViewById(id) != null);
        if (found[0] == null || found[0].getContentView().findViewById(id) == null) throw new AssertionError("no pop-up holds " + id);
        return found[0];
    }

    /** Whether the latest dialog (a tip, a picker) shows the text. */
    /** What a person reads in a pop-up: the view is shown, laid out in its window more than 0 high, with this text. */
    public static void reads(View view, String text) {
        PayFlow.assertSeen(view);
        assertEquals(text, ((TextView) view).getText().toString());
    }

    public static boolean dialogShows(String text) {
        return AppHost.waitFor(5000, () -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog == null || dialog.getWindow() == null) return false;
            StringBuilder out = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), out);
            return out.toString().contains(text);
        });
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && AppHost.readable((TextView) view)) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
