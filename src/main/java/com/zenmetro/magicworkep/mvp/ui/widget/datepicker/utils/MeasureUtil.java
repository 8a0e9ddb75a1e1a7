/*
 * Converts dp to pixels by multiplying by the display density, without rounding: 10 dp at density
 * 2.5 gives 25 px.
 */
package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.utils;

import android.content.Context;

/**
 * Unit conversions for the calendar's drawing.
 */
public final class MeasureUtil {

    private MeasureUtil() {
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
