package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.entities.DPInfo;

/**
 * Month view whose cell texts a screen can draw itself (OnDateTxtDrawListener), for example to
 * put the day's records under the day number. Without that listener it draws like MonthView.
 */
public class CommonMonthView extends MonthView {

    public interface OnDateChangeListener extends MonthView.OnDateChangeListener {
    }

    public interface OnDateTxtDrawListener {
        /**
         * Called for every cell, blank ones too (their info has an empty strG). The paint is
         * shared by all cells and centres text on x.
         *
         * @param mSizeTextGregorian the day number's text size
         * @param mYear              the shown year
         * @param mMonth             the shown month, 1..12
         * @param mOffsetYGregorian  offset below the cell's centre of the first text line
         * @param mOffsetYFestival   offset below the cell's centre of the second text line
         */
        void onDateTxtDraw(Canvas canvas, Paint mPaint, Rect mRect, DPInfo info, float mSizeTextGregorian,
                           int mYear, int mMonth, float mOffsetYGregorian, float mOffsetYFestival);
    }

    private OnDateTxtDrawListener onDateTxtDrawListener;

    public CommonMonthView(Context context) {
        super(context);
    }

    public CommonMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDateTxtDrawListener(OnDateTxtDrawListener listener) {
        onDateTxtDrawListener = listener;
        invalidate();
    }

    @Override
    protected void drawDateText(Canvas canvas, Paint paint, Rect rect, DPInfo info) {
        if (onDateTxtDrawListener == null) {
            super.drawDateText(canvas, paint, rect, info);
            return;
        }
        onDateTxtDrawListener.onDateTxtDraw(canvas, paint, rect, info, mSizeTextGregorian, mYear, mMonth,
                mOffsetYGregorian, mOffsetYFestival);
    }
}
