package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.entities;

/**
 * One cell of a month grid. Cells before the first and after the last day of the month have an
 * empty strG and strF.
 */
public class DPInfo {
    /** Day of the month as text, "1".."31"; empty for a blank cell. */
    public String strG = "";
    /** Festival name, empty when the day has none. */
    public String strF = "";
    public boolean isToday;
    public boolean isWeekend;
    /** A public holiday (day off). */
    public boolean isHoliday;
}
