package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Lets a screen paint the calendar's cells (data is the day as "yyyy-MM-dd"). drawDecorBG paints
 * the background of each day of the shown month; the day's text is drawn on top. drawDecorTL marks
 * public holidays (with holiday display on) and drawDecorTR weekend rest days (with deferred
 * display on), each in a small rect at that corner of the cell. The base versions draw nothing.
 */
public class DPDecor {

    public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String data) {
    }

    public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, String data) {
    }

    public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, String data) {
    }
}
