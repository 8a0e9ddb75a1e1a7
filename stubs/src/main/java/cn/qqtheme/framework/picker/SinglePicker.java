/* Stand-in for AndroidPicker 1.5.x (not served): SinglePicker<T> - one wheel of the items' text,
   handing the picked index and item to the listener. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items = new ArrayList<>();
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;
    private OnWheelListener<T> onWheelListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        if (items != null) this.items.addAll(items);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener<T> listener) {
        onWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        List<String> texts = new ArrayList<>();
        for (T item : items) texts.add(String.valueOf(item));
        selectedIndex = clamp(selectedIndex, 0, Math.max(0, items.size() - 1));
        new Column(row, "", "", new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                selectedIndex = index;
                if (onWheelListener != null && index < items.size()) onWheelListener.onWheeled(index, items.get(index));
            }
        }).setItems(texts, selectedIndex);
        return row;
    }

    @Override
    public void onSubmit() {
        if (onItemPickListener == null || items.isEmpty()) return;
        int index = clamp(selectedIndex, 0, items.size() - 1);
        onItemPickListener.onItemPicked(index, items.get(index));
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public interface OnWheelListener<T> {
        void onWheeled(int index, T item);
    }
}
