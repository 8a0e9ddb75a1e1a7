package com.zenmetro.magicworkep.common.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps.
 */
public class ClickUtil {

    /** The same window as the throttle of anko's onSingleClick. */
    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when at least 500 ms have passed since the last accepted click, and that click is then
     * remembered; false for a click that follows too soon, which is not remembered.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
