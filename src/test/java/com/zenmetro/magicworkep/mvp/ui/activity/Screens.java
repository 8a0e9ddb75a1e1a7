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

    /** Opens a screen by its ARouter path (the card with the extras that its callers give) from an activity. */
    public static Activity open(Activity from, com.alibaba.android.arouter.facade.Postcard card, Class<? extends Activity> screen) {
        card.navigation(from);
        Activity opened = AppHost.next(3000);
        if (!screen.isInstance(opened)) throw new AssertionError("opened " + opened + " in place of " + screen.getSimpleName());
        return opened;
    }

    /** The latest request that the app sent to a path (waits for a first one). */
    public static backend.BackendStandIn.Recorded last(String path) {
        AppHost.waitFor(5000, () -> !AppHost.requests(path).isEmpty());
        java.util.List<backend.BackendStandIn.Recorded> sent = AppHost.requests(path);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** Lets the half second pass in which a view's onSingleClick drops a second tap. */
    public static void nextTap() {
        AppHost.waitFor(1000, () -> false);
    }

    /** A list of the activity, once it holds at least this many rows. */
    public static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        if (!AppHost.waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows)) {
            throw new AssertionError("the list shows fewer than " + rows + " rows");
        }
        return list;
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
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            TextView text = activity.getWindow().getDecorView().findViewById(id);
            if (text != null && expected.equals(text.getText().toString())) return true;
            if (text != null) seen.add(text.getText().toString());
            if (System.currentTimeMillis() > end) {
                System.out.println("No snackbar \"" + expected + "\" on " + activity + ", shown: " + seen + ", current screen: "
                        + com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity());
                return false;
            }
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
