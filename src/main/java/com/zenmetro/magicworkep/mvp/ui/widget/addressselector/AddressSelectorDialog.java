/*
 * picked holds the index chosen at each level, so its size is the current step. showStep rebuilds
 * the tab row and the choice list from picked every time; a choice calls pick, which appends its
 * index and, on the third pick, joins the three names with "-" and asks the host. choices and
 * nameAt read AREAS: row 0 of a province holds only the province name, and every later row starts
 * with a city name followed by that city's districts.
 */
package com.zenmetro.magicworkep.mvp.ui.widget.addressselector;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for picking an address in three steps: province, city, district. The tabs at the top
 * show the steps taken; a tap on one goes back to that step. The finished address is handed to the
 * host (the parent fragment or the activity, as OnAddressSelectorListener), which decides whether
 * the sheet closes.
 */
public class AddressSelectorDialog extends DialogFragment {

    /** The areas offered: province, then each city with its districts. */
    private static final String[][][] AREAS = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区"}, {"深圳市", "南山区", "福田区", "宝安区"}},
            {{"浙江省"}, {"杭州市", "上城区", "西湖区", "滨江区"}, {"宁波市", "海曙区", "鄞州区"}},
            {{"江苏省"}, {"南京市", "玄武区", "鼓楼区"}, {"苏州市", "姑苏区", "吴中区"}},
            {{"四川省"}, {"成都市", "锦江区", "武侯区"}}};

    /**
     * Province, city and district indexes into AREAS, in that order; pick either dismisses or
     * drops the third entry, so after it returns at most two remain.
     */
    private final List<Integer> picked = new ArrayList<>();
    private LinearLayout tabs;
    private LinearLayout list;

    public static AddressSelectorDialog newInstance() {
        return new AddressSelectorDialog();
    }

    public void show(FragmentManager manager) {
        show(manager, "AddressSelectorDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the sheet starts with its own title row.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        // The window exists only by onStart, so its size is set here: full width and 60% of the
        // screen height, for example 1200 px on a 2000 px tall screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().heightPixels * 0.6f));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = text("请选择所在地区", 0xFF333333, 16);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(12), 0, dp(12));
        root.addView(title);
        tabs = new LinearLayout(inflater.getContext());
        root.addView(tabs);
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // Zero height with weight 1 lets the scroll take all the space left under the title and
        // the tabs.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        showStep();
        return root;
    }

    /** Shows the tabs for the steps taken and the choices of the next step. */
    private void showStep() {
        tabs.removeAllViews();
        // One tab per picked level plus a "请选择" tab for the next level, capped at three tabs;
        // picked [2] shows "广东省" and then "请选择".
        for (int level = 0; level <= Math.min(picked.size(), 2); level++) {
            final int back = level;
            boolean done = level < picked.size();
            TextView tab = text(done ? nameAt(level, picked.get(level)) : "请选择", done ? 0xFF333333 : 0xFFFC971E, 14);
            tab.setPadding(dp(15), dp(8), dp(10), dp(8));
            tab.setOnClickListener(v -> {
                while (picked.size() > back) picked.remove(picked.size() - 1);
                showStep();
            });
            tabs.addView(tab);
        }
        list.removeAllViews();
        // The next level is picked.size(), so the list always offers the choices under the ones
        // already taken.
        List<String> choices = choices(picked.size());
        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            TextView row = text(choices.get(i), 0xFF333333, 15);
            row.setPadding(dp(15), dp(12), dp(15), dp(12));
            row.setOnClickListener(v -> pick(index));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void pick(int index) {
        picked.add(index);
        if (picked.size() < 3) {
            showStep();
            return;
        }
        // picked [2, 1, 0] gives "广东省-深圳市-南山区": province 2, its second city row, and that row's
        // first district.
        String address = nameAt(0, picked.get(0)) + "-" + nameAt(1, picked.get(1)) + "-" + nameAt(2, picked.get(2));
        // The parent fragment is checked before the activity; with neither implementing the
        // listener the sheet just closes.
        OnAddressSelectorListener listener = getParentFragment() instanceof OnAddressSelectorListener
                ? (OnAddressSelectorListener) getParentFragment()
                : getActivity() instanceof OnAddressSelectorListener ? (OnAddressSelectorListener) getActivity() : null;
        if (listener == null || listener.onAddressSelected(address)) {
            dismiss();
        } else {
            // A refused address drops only the district, so the user stays on the district list of
            // the same city and can choose again.
            picked.remove(2);
            showStep();
        }
    }

    /** The choices at a level (0 province, 1 city, 2 district) under the ones already picked. */
    private List<String> choices(int level) {
        List<String> names = new ArrayList<>();
        if (level == 0) {
            // Level 0 takes each province's name from its row 0.
            for (String[][] province : AREAS) names.add(province[0][0]);
        } else if (level == 1) {
            String[][] province = AREAS[picked.get(0)];
            // Starts at row 1 because row 0 is the province's name, not a city.
            for (int i = 1; i < province.length; i++) names.add(province[i][0]);
        } else {
            // The city index is shifted by 1 for the same reason: city 0 lives in row 1 of the
            // province.
            String[] city = AREAS[picked.get(0)][picked.get(1) + 1];
            // Starts at 1 because entry 0 of a city row is the city's own name.
            for (int i = 1; i < city.length; i++) names.add(city[i]);
        }
        return names;
    }

    private String nameAt(int level, int index) {
        // Rebuilds the whole level list to read one name; levels 1 and 2 depend on the entries
        // already in picked.
        return choices(level).get(index);
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(requireContext());
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return t;
    }

    private int dp(int dp) {
        // Truncates toward zero, so 15 dp at density 2.75 gives 41 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
