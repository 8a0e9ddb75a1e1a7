/*
 * Builds a vertical layout at construction: a weekday title row over one MonthView. Every public
 * method after that forwards to that MonthView, so the picker keeps no calendar state of its own.
 * The titles come from DPLManager in the order it returns them, and each takes an equal share of
 * the row.
 */
package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.decors.DPDecor;
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.languages.DPLManager;
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.cons.DPMode;

/**
 * Calendar picker: a row of weekday titles over a MonthView, which it passes its settings and
 * listeners to. The month and year titles and the arrows belong to the screen around it.
 */
public class DatePicker extends LinearLayout {

    /**
     * Extends MonthView's listener and adds no methods, so a listener given to the picker can be
     * handed straight to the month view.
     */
    public interface OnDatePickedListener extends MonthView.OnDatePickedListener {
    }

    private final MonthView monthView;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8 dp in pixels: at density 2 this puts 16 px above and below each title.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout week = new LinearLayout(context);
        for (String title : DPLManager.getInstance().titleWeek()) {
            TextView t = new TextView(context);
            t.setText(title);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF999999);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            t.setPadding(0, pad, 0, pad);
            // Width 0 with weight 1 splits the row evenly among the titles; with seven titles each
            // takes a seventh, in line with the month view's seven columns.
            week.addView(t, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The month view starts on the current month, as its constructor sets it.
        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The month runs 1..12; this passes straight through and, unlike the scroll methods, tells no
     * change listener.
     */
    public void setDate(int year, int month) {
        monthView.setDate(year, month);
    }

    /**
     * Moves one month and reports it through the OnDateChangeListener, with the year reported
     * first when it rolls over.
     */
    public void scrollToNextMonth() {
        monthView.scrollToNextMonth();
    }

    public void scrollToLastMonth() {
        monthView.scrollToLastMonth();
    }

    public void setFestivalDisplay(boolean display) {
        monthView.setFestivalDisplay(display);
    }

    public void setTodayDisplay(boolean display) {
        monthView.setTodayDisplay(display);
    }

    public void setHolidayDisplay(boolean display) {
        monthView.setHolidayDisplay(display);
    }

    public void setDeferredDisplay(boolean display) {
        monthView.setDeferredDisplay(display);
    }

    public void setCanScrolYear(boolean canScrollYear) {
        monthView.setCanScrolYear(canScrollYear);
    }

    public void setMultiSelectAreaIn(boolean in) {
        monthView.setMultiSelectAreaIn(in);
    }

    public void setMode(DPMode mode) {
        monthView.setMode(mode);
    }

    public void setDPDecor(DPDecor decor) {
        monthView.setDPDecor(decor);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        monthView.setOnDatePickedListener(listener);
    }

    public void setOnDateChangeListener(MonthView.OnDateChangeListener listener) {
        monthView.setOnDateChangeListener(listener);
    }

    /** Redraws the month, for example after the picked range changed. */
    public void notifiUI() {
        // Only schedules onDraw and does not fetch the day grid again; onDraw reads the range ends
        // from DPCManager each time, so new ends show.
        monthView.invalidate();
    }
}
