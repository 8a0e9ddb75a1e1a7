package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helpers of the attendance, work record and wage statement screens. */
final class RecordsKit {
    private RecordsKit() {}

    /** The main screen, logged in as a company through the login screen, once the user's info has arrived. */
    static Activity login() {
        AccountScreens.setUp();
        Activity main = StartApp.loginAsCompany();
        // the main screen's own requests for the user are answered within this test
        if (!AppHost.waitFor(15000, () -> !AppHost.requests("/users/getLogin").isEmpty()
                && com.zenmetro.magicworkep.common.helper.LoginHelper.getUserInfo(main) != null)) {
            throw new AssertionError("the user's info never arrived");
        }
        AppHost.waitFor(300, () -> false);
        return main;
    }

    /** Every text that the view tree shows. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Every text that the activity shows, after a layout pass. */
    static List<String> texts(Activity activity) {
        return texts(laidOut(activity.getWindow().getDecorView()));
    }

    /** The view measured and laid out on a phone's screen (as a window does). */
    static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether the activity's view (by its id) is on screen, laid out more than 0 high (not squeezed out by a list). */
    static boolean onScreen(Activity activity, int id) {
        laidOut(activity.getWindow().getDecorView());
        View v = activity.findViewById(id);
        return v.isShown() && v.getHeight() > 0;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Waits until the activity shows the text (else fails, telling what it shows). */
    static boolean shows(Activity activity, String text) {
        if (AppHost.waitFor(15000, () -> texts(activity).contains(text))) return true;
        throw new AssertionError("not shown: " + text + " in " + texts(activity));
    }

    /** Waits until the path got its n-th request (else fails, telling what was sent). */
    static boolean sent(String path, int n) {
        if (AppHost.waitFor(15000, () -> AppHost.requests(path).size() >= n)) return true;
        throw new AssertionError(path + " got " + AppHost.requests(path));
    }

    private static final java.util.Map<View, Long> lastClick = new java.util.WeakHashMap<>();

    /**
     * Clicks a view as a person does; one clicked again waits out the app's 500 ms guard against double taps
     * (a timer on a background thread that reopens the gate, late on a busy machine).
     */
    static void click(View view) {
        if (view == null) throw new AssertionError("no view to click");
        Long last = lastClick.get(view);
        if (last != null) {
            long wait = last + 1000 - System.currentTimeMillis();
            AppHost.waitFor(Math.max(wait, 0), () -> false);
        }
        view.performClick();
        lastClick.put(view, System.currentTimeMillis());
        AppHost.waitFor(50, () -> false);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The list row (a RecyclerView child, laid out) that shows the text. */
    static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The list row under the root (a window's view) that shows the text. */
    static View row(View root, String text) {
        View found = findRow(laidOut(root), text);
        if (found == null) throw new AssertionError("no row shows " + text + " in " + texts(root));
        return found;
    }

    private static View findRow(View v, String text) {
        if (v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (g instanceof androidx.recyclerview.widget.RecyclerView && texts(c).contains(text)) {
                View inner = findRow(c, text);
                return inner != null ? inner : c;
            }
            View r = findRow(c, text);
            if (r != null) return r;
        }
        return null;
    }

    /** Clicks the button (by its id) of the pop-up window that is showing. */
    static void clickPopup(int id) {
        android.widget.PopupWindow pop = AppHost.popup();
        if (pop == null) throw new AssertionError("no pop-up is showing");
        click(pop.getContentView().findViewById(id));
    }

    /**
     * Waits for the message, in a snackbar (also while it waits to slide in), a toast or any view of the
     * activity (else fails, telling what shows).
     */
    static boolean message(Activity activity, String text) {
        if (AppHost.waitFor(10000, () -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                || snackbar(activity, text) || texts(activity.getWindow().getDecorView()).contains(text))) return true;
        throw new AssertionError("no message " + text + "; toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + ", screen " + texts(activity.getWindow().getDecorView()));
    }

    private static boolean snackbar(Activity activity, String text) {
        TextView shown = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return shown != null && text.equals(shown.getText().toString());
    }

    /** The last request sent to the path. */
    static backend.BackendStandIn.Recorded last(String path) {
        List<backend.BackendStandIn.Recorded> all = AppHost.requests(path);
        if (all.isEmpty()) throw new AssertionError("nothing sent to " + path);
        return all.get(all.size() - 1);
    }

    /** Turns the picker dialog's wheels to the values (one per wheel, null keeps a wheel) and presses 确定. */
    static void pick(String... values) {
        Dialog d = dialog();
        if (d == null) throw new AssertionError("no picker is showing");
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        wheels(d.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) continue;
            android.widget.NumberPicker w = wheels.get(i);
            int index = java.util.Arrays.asList(w.getDisplayedValues()).indexOf(values[i]);
            if (index < 0) throw new AssertionError(values[i] + " not on wheel " + java.util.Arrays.toString(w.getDisplayedValues()));
            try {
                java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                turn.setAccessible(true);
                turn.invoke(w, index, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        View submit = d.getWindow().getDecorView().findViewById(R.id.tv_header_right);
        if (submit != null) click(submit);
        else clickText(d.getWindow().getDecorView(), "确定");
    }

    private static void wheels(View v, List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) out.add((android.widget.NumberPicker) v);
        else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) wheels(g.getChildAt(i), out);
        }
    }

    /** Taps the text under the root: the click goes to the view showing it or, as a touch does, to its clickable parent. */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text + " in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = withText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Presses the toolbar's back arrow. */
    static void back(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("the toolbar has no back arrow");
    }

    /** Taps the day (its number) on the month calendar under the root, as a finger does. */
    static void tapDay(View root, String day) {
        View month = find(laidOut(root), com.zenmetro.magicworkep.mvp.ui.widget.datepicker.views.MonthView.class);
        try {
            java.lang.reflect.Field f = month.getClass().getDeclaredField("grid");
            f.setAccessible(true);
            com.zenmetro.magicworkep.mvp.ui.widget.datepicker.entities.DPInfo[][] grid =
                    (com.zenmetro.magicworkep.mvp.ui.widget.datepicker.entities.DPInfo[][]) f.get(month);
            for (int row = 0; row < grid.length; row++) {
                for (int col = 0; col < grid[row].length; col++) {
                    if (!day.equals(grid[row][col].strG)) continue;
                    float x = (col + 0.5f) * month.getWidth() / 7f, y = (row + 0.5f) * month.getHeight() / 6f;
                    long t = android.os.SystemClock.uptimeMillis();
                    month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no day " + day + " on the calendar");
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The latest dialog, if it is showing. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
