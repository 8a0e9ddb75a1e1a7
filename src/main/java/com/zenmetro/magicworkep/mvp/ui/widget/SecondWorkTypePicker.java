/*
 * Builds a multi-select confirmation popup with one checkbox row per item and each item's label
 * shown beside its box. Labels are computed once in setItems. makeCenterView creates the rows in
 * the same order and pre-ticks those whose label appears in the checked-names list. onSubmit then
 * maps ticked rows back to items by position and passes them to the listener.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.qqtheme.framework.popup.ConfirmPopup;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 二级工项多选弹窗
 *
 */
public class SecondWorkTypePicker<T> extends ConfirmPopup<ScrollView> {
    private SecondWorkTypePicker.OnItemPickListener<T> onItemPickListener;
    private List<T> items = new ArrayList<>();
    private List<String> itemStrings = new ArrayList<>();
    private LinearLayout layout;
    /**
     * Read only when makeCenterView builds the rows, so setCheckedName has to be called before the
     * view is created.
     */
    private ArrayList<String> checkNames = new ArrayList<>();
    Activity activity;

    public SecondWorkTypePicker(Activity context, List<T> items) {
        super(context);
        this.activity = context;
        setItems(items);
    }

    public void setItems(List<T> list) {
        // A null or empty list is ignored and the previous items are kept. Otherwise each item's
        // label replaces the previous contents of itemStrings.
        if (list == null || list.size() == 0) {
            return;
        }
        this.items = list;
        itemStrings.clear();
        for (T t : items) {
            itemStrings.add(formatToString(t));
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    /**
     * Float and Double items get two decimals, so 3.5 becomes "3.50". Other types use their own
     * toString.
     */
    private String formatToString(T t) {
        if (t instanceof Float || t instanceof Double) {
            return new DecimalFormat("0.00").format(t);
        }
        return t.toString();
    }

    @Override
    protected ScrollView makeCenterView() {
        MaxHeightScrollView view = new MaxHeightScrollView(activity);
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Row i is built from itemStrings[i], which keeps the position match onSubmit relies on.
        // Calling setItems after the rows exist doesn't rebuild them.
        for (String item : itemStrings) {
            @SuppressLint("InflateParams")
            View itemView = ArmsUtils.inflate(activity, R.layout.layout_picker_second_worktype);
            @SuppressLint("WrongViewCast")
            TextView tvTitle = itemView.findViewById(R.id.tv_name);
            CheckBox checkBox = itemView.findViewById(R.id.checkbox);
            // Matching is by label text, so every row whose label equals a checked name is ticked,
            // duplicates included.
            for (String name : checkNames) {
                if (item.equals(name)) {
                    checkBox.setChecked(true);
                }
            }
            tvTitle.setText(item);
            layout.addView(itemView);
        }
        view.addView(layout);
        return view;
    }

    @Override
    public void onSubmit() {
        if (onItemPickListener == null) return;
        List<T> pickTs = new ArrayList<>(); // 选择的值
        int size = layout.getChildCount();
        for (int i = 0; i < size; i++) {
            // Assumes each row's root is a LinearLayout whose second child is the CheckBox. If the
            // row layout is reordered, this cast fails.
            CheckBox checkBox = (CheckBox) ((LinearLayout) layout.getChildAt(i)).getChildAt(1);
            if (checkBox.isChecked()) {
                pickTs.add(items.get(i));
            }
        }
        // The count always equals the list's size. If nothing is ticked, an empty list with count
        // 0 is sent.
        onItemPickListener.onItemPicked(pickTs.size(), pickTs);
    }

    public void setCheckedName(ArrayList<String> checkedName) {
        this.checkNames = checkedName;
    }

    public interface OnItemPickListener<T> {

        /**
         * 选择提交
         *
         * @param count      选择数量
         * @param backValues 选择的值
         */
        void onItemPicked(int count, List<T> backValues);
    }

}
