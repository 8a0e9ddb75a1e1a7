package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.languages;

/**
 * The calendar's texts, in Chinese.
 */
public class DPLManager {

    private static final DPLManager INSTANCE = new DPLManager();

    public static DPLManager getInstance() {
        return INSTANCE;
    }

    /** Put in place of the minus sign of a year before the common era. */
    public String titleBC() {
        return "公元前";
    }

    /** Weekday titles from Sunday. */
    public String[] titleWeek() {
        return new String[]{"日", "一", "二", "三", "四", "五", "六"};
    }
}
