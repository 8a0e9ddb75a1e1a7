/* Stand-in for AndroidPicker 1.5.x (not served): TimePicker - hour and minute wheels limited to the
   set range, reporting each turned wheel to the wheel listener. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.util.DateUtils;

public class TimePicker extends WheelPicker {
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int hour = -1, minute;
    private OnWheelListener onWheelListener;
    private Column hourColumn, minuteColumn;

    public TimePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        if (hourColumn != null) fill();
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        hourColumn = new Column(row, "", "时", new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                hour = hourLow() + index;
                fill();
                if (onWheelListener != null) onWheelListener.onHourWheeled(index, DateUtils.fillZero(hour));
            }
        });
        minuteColumn = new Column(row, "", "分", new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                minute = minuteLow(hour) + index;
                if (onWheelListener != null) onWheelListener.onMinuteWheeled(index, DateUtils.fillZero(minute));
            }
        });
        fill();
        return row;
    }

    private void fill() {
        if (hour < 0) hour = hourLow();
        hour = clamp(hour, hourLow(), hourHigh());
        minute = clamp(minute, minuteLow(hour), minuteHigh(hour));
        List<String> hours = new ArrayList<>();
        for (int h = hourLow(); h <= hourHigh(); h++) hours.add(DateUtils.fillZero(h));
        hourColumn.setItems(hours, hour - hourLow());
        List<String> minutes = new ArrayList<>();
        for (int m = minuteLow(hour); m <= minuteHigh(hour); m++) minutes.add(DateUtils.fillZero(m));
        minuteColumn.setItems(minutes, minute - minuteLow(hour));
    }

    private int hourLow() {
        return clamp(startHour, 0, 23);
    }

    private int hourHigh() {
        return Math.max(hourLow(), clamp(endHour, 0, 23));
    }

    private int minuteLow(int h) {
        return h == hourLow() ? clamp(startMinute, 0, 59) : 0;
    }

    private int minuteHigh(int h) {
        return Math.max(minuteLow(h), h == hourHigh() ? clamp(endMinute, 0, 59) : 59);
    }

    public interface OnWheelListener {
        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }
}
