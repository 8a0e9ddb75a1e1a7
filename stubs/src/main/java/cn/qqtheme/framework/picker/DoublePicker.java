/* Stand-in for AndroidPicker 1.5.x (not served): DoublePicker - two wheels of strings with
   optional labels, handing both picked indexes to the listener. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DoublePicker extends WheelPicker {
    private final List<String> firstData = new ArrayList<>();
    private final List<String> secondData = new ArrayList<>();
    private int firstIndex, secondIndex;
    private String firstPrefix = "", firstSuffix = "", secondPrefix = "", secondSuffix = "";
    private OnPickListener onPickListener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        if (firstData != null) this.firstData.addAll(firstData);
        if (secondData != null) this.secondData.addAll(secondData);
    }

    public void setFirstLabel(String prefix, String suffix) {
        firstPrefix = prefix;
        firstSuffix = suffix;
    }

    public void setSecondLabel(String prefix, String suffix) {
        secondPrefix = prefix;
        secondSuffix = suffix;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        new Column(row, firstPrefix, firstSuffix, new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                firstIndex = index;
            }
        }).setItems(firstData, firstIndex);
        new Column(row, secondPrefix, secondSuffix, new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                secondIndex = index;
            }
        }).setItems(secondData, secondIndex);
        return row;
    }

    @Override
    public void onSubmit() {
        if (onPickListener == null || firstData.isEmpty() || secondData.isEmpty()) return;
        onPickListener.onPicked(firstIndex, secondIndex);
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
