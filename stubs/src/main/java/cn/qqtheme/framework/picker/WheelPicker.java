/* Stand-in for AndroidPicker 1.5.x (not served): WheelPicker, the base of the pickers - a row of
   NumberPicker wheels (with optional labels) under the ConfirmPopup header, and the shared looks. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.util.ConvertUtils;

public abstract class WheelPicker extends ConfirmPopup<View> {
    private int textColor = 0xFF0288CE;
    private int labelTextColor = 0xFF0288CE;
    private boolean lineVisible = true;
    private boolean dividerVisible = true;
    private boolean cycleDisable = true;
    private boolean useWeight;
    private int topPadding;
    private int contentPaddingH;
    private int contentPaddingV;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** Focused and normal text colours; NumberPicker has one text colour, the focused one is used. */
    public void setTextColor(int focusColor, int normalColor) {
        textColor = focusColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    /** NumberPicker draws its selection lines in the theme's colour, so only their visibility is kept. */
    public void setLineColor(int color) {
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    /** Horizontal and vertical padding of the wheel row, in dp. */
    public void setContentPadding(int horizontal, int vertical) {
        contentPaddingH = horizontal;
        contentPaddingV = vertical;
    }

    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Extra top padding of the wheel row, in pixels. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    protected LinearLayout makeRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        int h = ConvertUtils.toPx(activity, contentPaddingH);
        int v = ConvertUtils.toPx(activity, contentPaddingV);
        row.setPadding(h, topPadding + v, h, v);
        return row;
    }

    protected interface OnColumnWheel {
        void onWheeled(int index);
    }

    /** One wheel of the row, showing a list of strings. */
    protected final class Column {
        private final NumberPicker wheel;

        protected Column(LinearLayout row, String prefix, String suffix, final OnColumnWheel listener) {
            LinearLayout box = new LinearLayout(activity);
            box.setGravity(Gravity.CENTER);
            addLabel(box, prefix);
            wheel = new NumberPicker(activity);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker.setTextColor and setSelectionDividerHeight exist only from API 29, so
            // on older devices the text colour and the hidden selection lines have no effect in
            // this stub, unlike the library's own wheel, which applies them on any version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(textColor);
                if (!lineVisible || !dividerVisible) wheel.setSelectionDividerHeight(0);
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    listener.onWheeled(newVal);
                }
            });
            box.addView(wheel);
            addLabel(box, suffix);
            row.addView(box, useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        protected void setItems(List<String> items, int index) {
            String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(values.length - 1);
            wheel.setDisplayedValues(values);
            wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
            wheel.setWrapSelectorWheel(!cycleDisable);
        }

        private void addLabel(LinearLayout box, String text) {
            if (text == null || text.isEmpty()) return;
            TextView label = new TextView(activity);
            label.setText(text);
            label.setTextColor(labelTextColor);
            box.addView(label);
        }
    }

    static int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(value, high));
    }
}
