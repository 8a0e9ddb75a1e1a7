package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import backend.BackendStandIn;

import java.util.ArrayList;
import java.util.List;

/** Steps the wallet, bank card and reward tests share: requests sent, texts shown, taps on texts. */
public final class WalletSteps {
    /** How long to wait for what the app does next (a loaded machine runs the host slowly). */
    public static final long WAIT = 10000;

    private WalletSteps() {}

    /** The screen the app opens next, which must be of the given class. */
    public static <T extends Activity> T opens(Class<T> screen) {
        Activity opened = AppHost.next(WAIT);
        assertTrue("opened " + opened + ", not a " + screen.getSimpleName(), screen.isInstance(opened));
        return screen.cast(opened);
    }

    /** Waits (longer than the shared step does) for a request to the path beyond the first `before` ones and returns it. */
    public static BackendStandIn.Recorded sent(String path, int before) {
        AppHost.waitFor(WAIT, () -> AccountScreens.count(path) > before);
        return AccountScreens.sent(path, before);
    }

    /** Every text shown under a view, lists included. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first visible text view under root whose text contains the given text. */
    public static TextView find(View root, String text) {
        return match(root, t -> t.contains(text));
    }

    /** The first visible text view under root that shows exactly the text. */
    public static TextView exact(View root, String text) {
        return match(root, text::equals);
    }

    private static TextView match(View root, java.util.function.Predicate<String> wanted) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && wanted.test(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = match(g.getChildAt(i), wanted);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits until the activity (or a pop-up over it) shows the text. */
    public static boolean shows(Activity a, String text) {
        return AppHost.waitFor(WAIT, () -> find(a.getWindow().getDecorView(), text) != null
                || (AppHost.popup() != null && find(AppHost.popup().getContentView(), text) != null));
    }

    /**
     * Whether the app reports the message to the user: a snackbar over the activity (or over the
     * one the app shows messages on, which stays the screen last resumed: here a screen opened for
     * a result is finished but not destroyed), or a toast. Other messages may come and go meanwhile
     * (the main screen's own requests), so the one expected is looked for.
     */
    public static boolean reports(Activity a, String text) {
        return AppHost.waitFor(WAIT, () -> {
            List<TextView> bars = new ArrayList<>();
            snackbars(a.getWindow().getDecorView(), bars);
            Activity top = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(a).appManager().getCurrentActivity();
            if (top != null) snackbars(top.getWindow().getDecorView(), bars);
            for (TextView bar : bars) if (text.equals(bar.getText().toString())) return true;
            return text.equals(Screens.toast());
        });
    }

    private static void snackbars(View v, List<TextView> out) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text && v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) snackbars(g.getChildAt(i), out);
        }
    }

    /** Taps the pop-up dialog's button that shows the text. */
    public static void tapInPopup(String text) {
        assertTrue("a pop-up", AppHost.waitFor(WAIT, () -> AppHost.popup() != null));
        PopupWindow p = AppHost.popup();
        TextView button = exact(p.getContentView(), text);
        assertNotNull("a button " + text + " in " + texts(p.getContentView()), button);
        button.performClick();
        AppHost.waitFor(200, () -> false);
    }

    /**
     * Once a screen opened for a result has finished, hands its result back to the screen that
     * opened it, as Android does.
     */
    public static void returnResult(Activity opened, Activity opener) {
        assertTrue(opened + " finished", AppHost.waitFor(WAIT, opened::isFinishing));
        org.robolectric.shadows.ShadowActivity from = org.robolectric.Shadows.shadowOf(opened);
        org.robolectric.Shadows.shadowOf(opener).receiveResult(opened.getIntent(), from.getResultCode(), from.getResultIntent());
        AppHost.waitFor(200, () -> false);
    }

    /**
     * Adds a photo where a screen offers its picture grid (the storage permission allowed): the
     * grid's add tile, 相册选择 in the list the app shows, then a JPEG picked in the system's picker
     * that the app opened for its result.
     */
    public static void pickImage(Activity a, RecyclerView grid) {
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        AppHost.waitFor(300, () -> grid.getChildCount() > 0);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        assertTrue("the choice of camera or album", AppHost.waitFor(WAIT, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        AppHost.waitFor(300, () -> false);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("the picker opened", pick);
        java.io.File jpg = new java.io.File(a.getCacheDir(), "receipt.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(jpg)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(jpg)));
    }

    /** The list item (a child of the RecyclerView) that shows the text, once the list has it. */
    public static View item(RecyclerView list, String text) {
        View[] found = new View[1];
        AppHost.waitFor(WAIT, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        assertNotNull("an item " + text + " in " + texts(list), found[0]);
        return found[0];
    }

    /** The first RecyclerView under a view (the list a ShowListView holds). */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The mine tab's function (by its name) in the main screen. */
    public static void tapMineFunction(Activity main, String name) {
        assertTrue("the company's info loaded", AppHost.waitFor(WAIT,
                () -> com.zenmetro.magicworkep.common.helper.LoginHelper.getUserInfo(main) != null));
        main.findViewById(R.id.tab_mine).performClick();
        RecyclerView funcs = main.findViewById(R.id.rv_funcs);
        View item = item(funcs, name);
        item.findViewById(R.id.ll_func).performClick();
    }
}
