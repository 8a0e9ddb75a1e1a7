package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import java.util.ArrayList;
import java.util.List;

/** What the company and staff tests share: logging in from the start, and reading what a screen shows. */
public final class CompanyAreaSupport {
    private CompanyAreaSupport() {}

    /** The permissions a phone's user grants when the app asks (camera, album, contacts, phone state). */
    static void grant() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the start to the main screen, logged in as a company. */
    public static Activity company() {
        return login(StartApp.COMPANY_USER, StartApp.COMPANY_INFO);
    }

    /** From the start to the main screen, logged in with the given account and company data (users/login, comeng/getComData/forMy). */
    public static Activity login(String user, String comData) {
        grant();
        AppHost.answer("/users/login", user);
        AppHost.answer("/users/getLogin", user);
        AppHost.answer("/comeng/getComData/forMy", comData);
        AppHost.answer("/page/activitySwitch", "{\"showStatus\":false}");
        Activity main = StartApp.toMain();
        if (!(main instanceof com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity)) throw new AssertionError("the start reached " + main + " popup " + AppHost.popup());
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.txt_name).performClick();
        Activity login = AppHost.next(3000);
        ((EditText) login.findViewById(R.id.edt_mobile)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        return AppHost.next(6000);
    }

    /** On the main screen's mine tab: taps the company line (once the tab shows the company line given) and returns the screen it opens. */
    public static Activity mineCompany(Activity main, String shows) {
        click(main, R.id.tab_mine);
        AppHost.waitFor(4000, () -> shows.equals(text(main, R.id.tv_company_name)));
        click(main, R.id.ll_company_go);
        return AppHost.next(3000);
    }

    /** On the main screen's mine tab: taps the function at a position of its grid (0 员工管理, 4 屏蔽找活, 5 企业主页) and returns the screen it opens. */
    public static Activity mineFunction(Activity main, int position) {
        click(main, R.id.tab_mine);
        RecyclerView funcs = main.findViewById(R.id.rv_funcs);
        AppHost.waitFor(3000, () -> funcs.findViewHolderForAdapterPosition(position) != null);
        click(funcs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_func));
        return AppHost.next(3000);
    }

    /** The view of a screen's page (fragment) of a type, the index-th of that type in the order the screen added them. */
    public static View page(Activity a, Class<?> type, int index) {
        int i = 0;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && i++ == index) return f.getView();
        }
        throw new AssertionError("no page " + index);
    }

    /** How many requests were sent to a path so far (the backend stand-in keeps those of earlier tests too). */
    public static int n(String path) {
        return AppHost.requests(path).size();
    }

    /** The request sent to a path after the first `before` (waits for it). */
    public static BackendStandIn.Recorded sent(String path, int before) {
        AppHost.waitFor(4000, () -> AppHost.requests(path).size() > before);
        List<BackendStandIn.Recorded> all = AppHost.requests(path);
        if (all.size() <= before) throw new AssertionError("nothing sent to " + path);
        return all.get(before);
    }

    /** How many first pages (page 1) of a list were asked for so far. */
    public static int firstPages(String path) {
        int n = 0;
        for (BackendStandIn.Recorded r : AppHost.requests(path)) if ("1".equals(param(r, "page"))) n++;
        return n;
    }

    /** Waits until more than `before` first pages of a list were asked for (a reload). */
    public static boolean reloaded(String path, int before) {
        return AppHost.waitFor(4000, () -> firstPages(path) > before);
    }

    /** A request's parameter, from its query or its form fields. */
    public static String param(BackendStandIn.Recorded r, String name) {
        return r.query.containsKey(name) ? r.query.get(name) : r.fields.get(name);
    }

    /**
     * The message that the app last showed in a snackbar or toast (waits for one equal to expected;
     * snackbars show one at a time, so one shown before, e.g. for another screen's request, goes first).
     */
    public static String message(Activity activity, String expected) {
        String[] seen = new String[1];
        AppHost.waitFor(15000, () -> expected.equals(seen[0] = shown(activity)));
        return seen[0];
    }

    private static String shown(Activity activity) {
        List<TextView> bars = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, bars);
        Activity current = com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity();
        if (bars.isEmpty() && current != null) collect(current.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, bars);
        if (!bars.isEmpty()) return bars.get(bars.size() - 1).getText().toString();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            List<TextView> texts = new ArrayList<>();
            collectType(toast.getView(), TextView.class, texts);
            if (!texts.isEmpty()) return texts.get(0).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends View> void collect(View v, int id, List<T> out) {
        if (v.getId() == id) out.add((T) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The item views of the first list under root, once it holds n items. */
    public static RecyclerView list(View root, int n) {
        List<RecyclerView> lists = new ArrayList<>();
        AppHost.waitFor(4000, () -> {
            lists.clear();
            collectLists(root, lists);
            return !lists.isEmpty() && lists.get(0).getAdapter() != null && lists.get(0).getAdapter().getItemCount() >= n;
        });
        RecyclerView rv = lists.isEmpty() ? null : lists.get(0);
        if (rv != null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        return rv;
    }

    private static void collectLists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A view of the list's item at a position (bound as the list binds it, if the list has not laid it out). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T item(RecyclerView rv, int position, int id) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
            holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView.findViewById(id);
    }

    /** The text of a view of the list's item at a position. */
    public static String itemText(RecyclerView rv, int position, int id) {
        return ((TextView) item(rv, position, id)).getText().toString();
    }

    /** The title of the pop-up that is showing (waits for one titled as expected; an earlier pop-up may show first). */
    public static String popupTitle(String expected) {
        String[] seen = new String[1];
        AppHost.waitFor(4000, () -> {
            PopupWindow p = AppHost.popup();
            TextView t = p == null ? null : p.getContentView().findViewById(R.id.tv_title);
            return t != null && expected.equals(seen[0] = t.getText().toString());
        });
        return seen[0];
    }

    /** Presses a button of the pop-up dialog that is showing (R.id.iv_private is the right one, R.id.iv_public the left). */
    public static void dialog(int button) {
        AppHost.waitFor(2000, () -> AppHost.popup() != null);
        PopupWindow p = AppHost.popup();
        p.getContentView().findViewById(button).performClick();
    }

    /** Types a text into an EditText. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text a TextView shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers the album the app opened (for a result) with a picture, as a person picks one. */
    public static void pickPicture(Activity a) {
        org.robolectric.shadows.ShadowActivity sa = shadowOf(a);
        AppHost.waitFor(3000, () -> sa.peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = sa.getNextStartedActivityForResult();
        // The album is answered here, so it is no screen for AppHost.next to bring up later.
        android.content.Intent album = sa.peekNextStartedActivity();
        if (album != null && album.filterEquals(asked.intent)) sa.getNextStartedActivity();
        java.io.File f = new java.io.File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        sa.receiveResult(asked.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(f)));
    }

    /** Hands the result that a screen finished with back to the screen that opened it for a result, as Android does. */
    public static void returnResult(Activity caller, Activity callee) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Picks an entry of the list dialog (AlertDialog items) that is showing. */
    public static void chooseItem(int position) {
        AppHost.waitFor(2000, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Turns the wheel of the picker dialog that is showing to an entry, then presses the dialog's view with the id. */
    public static void wheelAndConfirm(int index, int confirm) {
        View[] found = new View[1];
        android.widget.NumberPicker[] wheel = new android.widget.NumberPicker[1];
        AppHost.waitFor(3000, () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (!d.isShowing()) continue;
                View root = d.getWindow().getDecorView();
                List<android.widget.NumberPicker> w = new ArrayList<>();
                collectType(root, android.widget.NumberPicker.class, w);
                if (!w.isEmpty() && root.findViewById(confirm) != null) {
                    wheel[0] = w.get(0);
                    found[0] = root.findViewById(confirm);
                }
            }
            return wheel[0] != null;
        });
        int old = wheel[0].getValue();
        wheel[0].setValue(index);
        shadowOf(wheel[0]).getOnValueChangeListener().onValueChange(wheel[0], old, index);
        found[0].performClick();
    }

    private static <T extends View> void collectType(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectType(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Confirms the wheel picker (dialog) that is showing, with its current choice. */
    public static void pickerConfirm() {
        ArrayList<View> found = new ArrayList<>();
        AppHost.waitFor(3000, () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
        found.get(0).performClick();
    }

    /** The number of items a list's adapter holds (without its load-more row). */
    public static int count(RecyclerView rv) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static final java.util.Map<View, Long> clicked = new java.util.WeakHashMap<>();

    /** Taps a view; a view tapped again waits out the app's 500 ms guard against double taps first. */
    public static void click(View view) {
        Long last = clicked.get(view);
        if (last != null) AppHost.waitFor(Math.max(last + 1000 - System.currentTimeMillis(), 0), () -> false);
        view.performClick();
        clicked.put(view, System.currentTimeMillis());
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Lets the 500 ms guard against double taps pass. */
    public static void pause() {
        AppHost.waitFor(1000, () -> false);
    }
}
