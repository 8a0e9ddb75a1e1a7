package com.zenmetro.magicworkep.mvp.ui;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps that the tests of projects, teams, plans and progress share: open, type, tap, look. */
public final class Steps {
    private Steps() {}

    /** The start, logged in as a company (StartApp.loginAsCompany). */
    public static Activity company() {
        return StartApp.loginAsCompany();
    }

    /** Opens an ARouter path from a screen with the extras its callers pass (key, value, ...). */
    public static Activity open(Activity from, String path, Object... extras) {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            String k = (String) extras[i];
            Object v = extras[i + 1];
            if (v instanceof Integer) card.withInt(k, (Integer) v);
            else if (v instanceof Double) card.withDouble(k, (Double) v);
            else if (v instanceof Boolean) card.withBoolean(k, (Boolean) v);
            else if (v instanceof String || v == null) card.withString(k, (String) v);
            else card.withObject(k, v);
        }
        card.navigation(from);
        return next();
    }

    /** The next screen the app starts, brought up. */
    public static Activity next() {
        Activity a = AppHost.next(5000);
        assertTrue("a screen opened", a != null);
        return a;
    }

    /** The result that a closed screen set, handed to the screen that started it for a result. */
    public static void result(Activity caller, Activity closed) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertTrue("the screen was started for a result", started != null);
        shadowOf(caller).receiveResult(started.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        AppHost.waitFor(300, () -> false);
    }

    /** Back on a screen once the one above it closed: it is resumed, as Android does. */
    public static void back(Activity previous) {
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnResume(previous);
        AppHost.waitFor(300, () -> false);
    }

    /** Waits for a request to the path and gives its query and fields together. */
    public static Map<String, String> sent(String path) {
        return sent(path, 1);
    }

    /** Waits for the n-th request to the path and gives its query and fields together. */
    public static Map<String, String> sent(String path, int n) {
        assertTrue("request " + n + " to " + path, AppHost.waitFor(15000, () -> AppHost.requests(path).size() >= n));
        Map<String, String> all = new HashMap<>(AppHost.requests(path).get(n - 1).query);
        all.putAll(AppHost.requests(path).get(n - 1).fields);
        return all;
    }

    public static int count(String path) {
        return AppHost.requests(path).size();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the view; the app takes one tap per view in 500 ms (onSingleClick), so the next may follow. */
    public static void tap(View v) {
        assertTrue("a view to tap", v != null);
        v.performClick();
        AppHost.waitFor(550, () -> false);
    }

    /** Waits until some shown text (screen, pop-up, dialog, toast) contains the text. */
    public static void shows(Activity a, String text) {
        assertTrue("shows \"" + text + "\": " + texts(a), AppHost.waitFor(15000, () -> texts(a).contains(text) || tipped(text)));
    }

    /** Whether a dialog has shown the text: a tip that the app closes after a moment counts once it has shown. */
    private static boolean tipped(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && texts(d.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    /** All the texts shown: the screen's views, the pop-up, the dialogs and the latest toast. */
    public static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        PopupWindow p = AppHost.popup();
        if (p != null) collect(p.getContentView(), sb);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) collect(d.getWindow().getDecorView(), sb);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append(toast).append('|');
        return sb.toString();
    }

    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && AppHost.readable((TextView) v)) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** Taps the view of the shown pop-up (the app's two-button dialog: R.id.iv_private confirms). */
    public static void popupTap(int id) {
        assertTrue("a pop-up", AppHost.waitFor(3000, () -> AppHost.popup() != null));
        tap(AppHost.popup().getContentView().findViewById(id));
    }

    /** Taps the view showing the text in the latest dialog (a picker's "确定"). */
    public static void dialogTap(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a dialog", d != null && d.isShowing());
        tap(withText(d.getWindow().getDecorView(), text));
    }

    /** The shown text view under root whose text is exactly the text. */
    public static View withText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Adds a picture through the picture grid as a person does: the grid's add cell, camera and
     * storage allowed, "相册选择" in the list dialog, and a picture picked in the system picker.
     */
    public static void pickPicture(Activity a, int gridId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<View> cells = rows(a.findViewById(gridId), 1);
        tap(cells.get(cells.size() - 1).findViewById(R.id.fiv));
        assertTrue("the source dialog", AppHost.waitFor(3000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertTrue("the picker was started", pick != null);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.peekNextStartedActivity() != null && app.getNextStartedActivity() != pick.intent) {
            // passes over system pop-ups started before the picker
        }
        try {
            File png = File.createTempFile("pick", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of the first list under the view, laid out, once it holds n rows. */
    public static List<View> rows(View root, int n) {
        List<View> out = new ArrayList<>();
        assertTrue("a list of " + n + " rows", AppHost.waitFor(15000, () -> {
            RecyclerView rv = list(root);
            if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() < n) return false;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            out.clear();
            for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
            return out.size() >= n;
        }));
        return out;
    }

    /** Whether a person sees the view once its screen is laid out again: shown and more than 0 high. */
    public static boolean seen(View v) {
        View root = v.getRootView();
        v.requestLayout();
        AppHost.waitFor(3000, () -> !root.isLayoutRequested());
        return v.isShown() && v.getHeight() > 0;
    }

    public static RecyclerView list(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
