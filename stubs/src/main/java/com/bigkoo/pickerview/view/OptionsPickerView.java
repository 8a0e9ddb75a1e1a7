/* Stand-in for Android-PickerView 4.x (not served): OptionsPickerView<T>, one level of options -
   a bottom dialog with cancel / submit and a wheel of the items' text; submit hands back the
   picked index. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final int submitColor;
    private final int cancelColor;
    private final List<T> items = new ArrayList<>();
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int selectOption, int submitColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.selectOption = selectOption;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) items.addAll(options);
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) return;
        // The wheel here is the platform NumberPicker, whereas the library draws its own
        // WheelView, so item height, text size and scrolling feel differ from the real picker.
        final NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) texts[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selectOption, texts.length - 1)));
        wheel.setWrapSelectorWheel(false);

        LinearLayout header = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        TextView cancel = button("取消", cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView submit = button("确定", submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                // show() was not given a view, so none is handed back
                if (listener != null && !items.isEmpty()) listener.onOptionsSelect(wheel.getValue(), 0, 0, null);
            }
        });
        header.addView(cancel);
        header.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        header.addView(submit);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This stub always opens the picker in a Dialog at the bottom of the window, whereas the
        // library by default adds its view to the activity's decor view and uses a dialog only
        // when dialog mode is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }
}
