/* Stand-in for AndroidPicker 1.5.x (not served): DatePicker - year / month (/ day) wheels limited to
   the set range, handing the picked date to the listener as zero-filled strings ("2024","03","09"). */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.util.DateUtils;

public class DatePicker extends DateTimePicker {
    private static final int UNSET = Integer.MIN_VALUE;
    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year = UNSET, month, day;
    private boolean resetWhileWheel = true;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private Column yearColumn, monthColumn, dayColumn;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, 31);
    }

    /** Also moves the wheels when the picker is already showing. */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        if (yearColumn != null) refresh();
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        normalize();
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        normalize();
        return DateUtils.fillZero(month);
    }

    public String getSelectedDay() {
        normalize();
        return DateUtils.fillZero(day);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        yearColumn = new Column(row, "", "年", new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                year = startYear + index;
                if (resetWhileWheel) month = day = 0;
                fillMonths();
                if (onWheelListener != null) onWheelListener.onYearWheeled(index, getSelectedYear());
            }
        });
        monthColumn = new Column(row, "", "月", new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                month = monthLow(year) + index;
                if (resetWhileWheel) day = 0;
                fillDays();
                if (onWheelListener != null) onWheelListener.onMonthWheeled(index, getSelectedMonth());
            }
        });
        dayColumn = mode == YEAR_MONTH ? null : new Column(row, "", "日", new OnColumnWheel() {
            @Override public void onWheeled(int index) {
                day = dayLow(year, month) + index;
                if (onWheelListener != null) onWheelListener.onDayWheeled(index, getSelectedDay());
            }
        });
        refresh();
        return row;
    }

    @Override
    public void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }

    private void refresh() {
        normalize();
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= Math.max(startYear, endYear); y++) years.add(String.valueOf(y));
        yearColumn.setItems(years, year - startYear);
        fillMonths();
    }

    private void fillMonths() {
        normalize();
        List<String> months = new ArrayList<>();
        for (int m = monthLow(year); m <= monthHigh(year); m++) months.add(DateUtils.fillZero(m));
        monthColumn.setItems(months, month - monthLow(year));
        fillDays();
    }

    private void fillDays() {
        normalize();
        if (dayColumn == null) return;
        List<String> days = new ArrayList<>();
        for (int d = dayLow(year, month); d <= dayHigh(year, month); d++) days.add(DateUtils.fillZero(d));
        dayColumn.setItems(days, day - dayLow(year, month));
    }

    /** Brings the selection into the range; an unset one becomes the range start. */
    private void normalize() {
        if (year == UNSET) {
            year = startYear;
            month = day = 0;
        }
        year = clamp(year, startYear, Math.max(startYear, endYear));
        month = clamp(month, monthLow(year), monthHigh(year));
        day = clamp(day, dayLow(year, month), dayHigh(year, month));
    }

    private int monthLow(int y) {
        return y == startYear ? clamp(startMonth, 1, 12) : 1;
    }

    private int monthHigh(int y) {
        return Math.max(monthLow(y), y == endYear ? clamp(endMonth, 1, 12) : 12);
    }

    private int dayLow(int y, int m) {
        return y == startYear && m == monthLow(y) ? clamp(startDay, 1, daysOf(y, m)) : 1;
    }

    private int dayHigh(int y, int m) {
        int high = y == endYear && m == monthHigh(y) ? clamp(endDay, 1, daysOf(y, m)) : daysOf(y, m);
        return Math.max(high, dayLow(y, m));
    }

    private static int daysOf(int y, int m) {
        if (m == 2) return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0 ? 29 : 28;
        return m == 4 || m == 6 || m == 9 || m == 11 ? 30 : 31;
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
