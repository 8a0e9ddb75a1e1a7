/*
 * Stops a ViewPager from paging on touch: while scrollable is false it ignores drags, and its page
 * changes only through code.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code (setCurrentItem): swiping is off unless
 * setScrollable(true) turns it on.
 */
public class NoScrolViewPager extends ViewPager {

    /**
     * False by default, so swiping starts off.
     */
    private boolean scrollable;

    public NoScrolViewPager(Context context) {
        super(context);
    }

    public NoScrolViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false, super never sees the event and does not track a drag, so children receive
        // the touches.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false lets unconsumed touches pass to the parent.
        return scrollable && super.onTouchEvent(ev);
    }
}
