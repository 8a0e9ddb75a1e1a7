/*
 * CityPicker only stores settings; show creates a PickerDialog and hands it a reference to this
 * picker, and the dialog reads the fields directly while it builds rows. showRows rebuilds the
 * list from scratch for each search key: an empty key gives the located, hot and alphabetical
 * sections, anything else the matches from cities(). pickable counts the city rows added during a
 * rebuild and becomes the position passed to onPick.
 */
package com.zenmetro.magicworkep.mvp.ui.widget.city;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenmetro.magicworkep.mvp.ui.widget.city.adapter.OnPickListener;
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.City;
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.LocatedCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen city picker, set up in a chain and opened with show(): the located city first (a tap
 * while it is missing asks the app to locate again), then the hot cities, then every city the app
 * serves by pinyin initial. A search box filters by name or pinyin. The picked city goes to the
 * OnPickListener and the picker closes.
 */
public class CityPicker {

    /** The cities the app serves, by pinyin. */
    private static final List<City> ALL_CITIES = Arrays.asList(
            new City("北京", "北京", "beijing", "110100"),
            new City("成都", "四川", "chengdu", "510100"),
            new City("重庆", "重庆", "chongqing", "500100"),
            new City("广州", "广东", "guangzhou", "440100"),
            new City("杭州", "浙江", "hangzhou", "330100"),
            new City("南京", "江苏", "nanjing", "320100"),
            new City("上海", "上海", "shanghai", "310100"),
            new City("深圳", "广东", "shenzhen", "440300"),
            new City("苏州", "江苏", "suzhou", "320500"),
            new City("天津", "天津", "tianjin", "120100"),
            new City("武汉", "湖北", "wuhan", "420100"),
            new City("西安", "陕西", "xian", "610100"));

    /**
     * Required: show throws IllegalStateException while it is null.
     */
    private FragmentManager fragmentManager;
    /**
     * The window animation is applied only when this is true and a non-zero animationStyle has
     * been set.
     */
    private boolean animation = true;
    private int animationStyle;
    private LocatedCity locatedCity;
    /**
     * Never null, because setHotCities replaces null with an empty list.
     */
    private List<City> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;

    public static CityPicker getInstance() {
        return new CityPicker();
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        this.animation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<City> cities) {
        // The given list is kept as it is, not copied, so changes the caller makes to it show up
        // on the next rebuild of the rows.
        this.hotCities = cities == null ? new ArrayList<>() : cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        if (fragmentManager == null) throw new IllegalStateException("CityPicker needs setFragmentManager");
        PickerDialog dialog = new PickerDialog();
        // The picker goes in through a package-visible field instead of the fragment's arguments,
        // so it is not saved with the dialog's state.
        dialog.picker = this;
        dialog.show(fragmentManager, "CityPicker");
    }

    /** The picker's window. */
    public static class PickerDialog extends DialogFragment {
        CityPicker picker;
        private LinearLayout rows;
        /**
         * Number of city rows added so far in the current showRows pass, which is the position of
         * the next one.
         */
        private int pickable;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Full-screen light theme with no title bar.
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
            // Re-created by the system without its settings: nothing to show.
            if (picker == null) dismissAllowingStateLoss();
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            Window window = dialog == null ? null : dialog.getWindow();
            if (window == null) return;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The null check covers a dialog re-created by the system, which has no picker.
            if (picker != null && picker.animation && picker.animationStyle != 0) {
                window.setWindowAnimations(picker.animationStyle);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            // Without a picker the dialog shows an empty white root while onCreate's dismissal
            // completes.
            if (picker == null) return root;

            LinearLayout bar = new LinearLayout(inflater.getContext());
            bar.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(12);
            bar.setPadding(pad, pad / 2, pad, pad / 2);
            EditText search = new EditText(inflater.getContext());
            search.setHint("输入城市名或拼音");
            search.setSingleLine(true);
            search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView cancel = text("取消", 0xFF333333, 15);
            cancel.setPadding(pad, 0, 0, 0);
            cancel.setOnClickListener(v -> dismiss());
            bar.addView(cancel);
            root.addView(bar);

            ScrollView scroll = new ScrollView(inflater.getContext());
            rows = new LinearLayout(inflater.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(rows);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit rebuilds the rows, with surrounding spaces trimmed off the key.
                    showRows(s.toString().trim());
                }
            });
            showRows("");
            return root;
        }

        private void showRows(String key) {
            rows.removeAllViews();
            // Reset on each rebuild, so positions always start at 0 for the rows currently shown.
            pickable = 0;
            if (!key.isEmpty()) {
                String k = key.toLowerCase();
                for (City city : cities()) {
                    // Names match by substring as typed, pinyin by prefix in lower case: "SH"
                    // becomes "sh" and matches shanghai and shenzhen.
                    if (city.getName().contains(key) || city.getPinyin().startsWith(k)) cityRow(city);
                }
                // The not-found message is a header, so it has no click listener and cannot be
                // picked.
                if (pickable == 0) header("没有找到该城市");
                return;
            }
            header("当前定位");
            LocatedCity located = picker.locatedCity;
            // A null located city or one with an empty name gets a relocate row that calls
            // onLocate and leaves the picker open.
            if (located == null || TextUtils.isEmpty(located.getName())) {
                TextView relocate = text("定位失败，点击重新定位", 0xFF333333, 15);
                // row adds the view without counting it, so the relocate row takes no position.
                row(relocate);
                relocate.setOnClickListener(v -> {
                    if (picker.onPickListener != null) picker.onPickListener.onLocate();
                });
            } else {
                cityRow(located);
            }
            if (!picker.hotCities.isEmpty()) {
                header("热门城市");
                for (City city : picker.hotCities) cityRow(city);
            }
            // ALL_CITIES is in pinyin order, so a letter header is added only when the first
            // letter changes: beijing gives "B", then chengdu and chongqing share one "C".
            String initial = "";
            for (City city : ALL_CITIES) {
                // A city with an empty pinyin is grouped under "#".
                String first = city.getPinyin().isEmpty() ? "#" : city.getPinyin().substring(0, 1).toUpperCase();
                if (!first.equals(initial)) {
                    initial = first;
                    header(first);
                }
                cityRow(city);
            }
        }

        /** Hot cities and all cities, each name once. */
        private List<City> cities() {
            List<City> list = new ArrayList<>(picker.hotCities);
            for (City city : ALL_CITIES) {
                boolean known = false;
                // Matching is by name only, so a hot city hides a built-in city of the same name,
                // and hot cities come first in search results.
                for (City c : list) known |= c.getName().equals(city.getName());
                if (!known) list.add(city);
            }
            return list;
        }

        private void cityRow(City city) {
            // With a located city and two hot cities, the first alphabetical row gets position 3;
            // headers and the relocate row are not counted.
            final int position = pickable++;
            TextView name = text(city.getName(), 0xFF333333, 15);
            row(name);
            name.setOnClickListener(v -> {
                if (picker.onPickListener != null) picker.onPickListener.onPick(position, city);
                // The picker closes after every pick, whether or not a listener is set.
                dismiss();
            });
        }

        private void header(String title) {
            TextView t = text(title, 0xFF999999, 13);
            t.setBackgroundColor(0xFFF5F5F5);
            t.setPadding(dp(15), dp(6), dp(15), dp(6));
            rows.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private void row(TextView t) {
            t.setPadding(dp(15), dp(12), dp(15), dp(12));
            rows.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private TextView text(String s, int color, int sp) {
            TextView t = new TextView(requireContext());
            t.setText(s);
            t.setTextColor(color);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return t;
        }

        private int dp(int dp) {
            return (int) (dp * getResources().getDisplayMetrics().density);
        }
    }
}
