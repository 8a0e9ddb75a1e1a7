/*
 * Caps a ScrollView's height at 60% of the screen; a taller child scrolls inside that limit.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that grows with its content up to 60% of the screen height, then scrolls.
 */
public class MaxHeightScrollView extends ScrollView {

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On a 2000 px screen the cap is 1200 px.
        int max = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // An unbounded spec, or a limit above the cap, becomes AT_MOST 1200. A smaller EXACTLY or
        // AT_MOST limit is kept as given.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
