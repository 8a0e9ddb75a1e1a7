package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.calendars;

import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.entities.DPInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Calendar data and the picked range. obtainDPInfo lays a month out in a 6 x 7 grid from Sunday.
 * START_DAY/END_DAY hold the ends of the range being picked ("yyyy-MM-dd", empty when not set)
 * and START_DAY_N/END_DAY_N the same days as yyyyMMdd numbers (0 when not set); the screens that
 * pick a range keep them up to date and the month views draw them.
 */
public class DPCManager {

    public static String START_DAY = "";
    public static String END_DAY = "";
    public static int START_DAY_N = 0;
    public static int END_DAY_N = 0;

    /** Fixed-date festivals by "M-d"; the ones marked true are public holidays. */
    private static final Map<String, String> FESTIVALS = new HashMap<>();
    private static final Map<String, Boolean> HOLIDAYS = new HashMap<>();

    static {
        festival("1-1", "元旦", true);
        festival("2-14", "情人节", false);
        festival("3-8", "妇女节", false);
        festival("5-1", "劳动节", true);
        festival("6-1", "儿童节", false);
        festival("10-1", "国庆节", true);
        festival("12-25", "圣诞节", false);
    }

    private static final DPCManager INSTANCE = new DPCManager();

    public static DPCManager getInstance() {
        return INSTANCE;
    }

    private static void festival(String day, String name, boolean holiday) {
        FESTIVALS.put(day, name);
        HOLIDAYS.put(day, holiday);
    }

    /** Forgets the picked range. */
    public static void clearSelect() {
        START_DAY = "";
        END_DAY = "";
        START_DAY_N = 0;
        END_DAY_N = 0;
    }

    /** The month's grid; month is 1..12. */
    public DPInfo[][] obtainDPInfo(int year, int month) {
        Calendar c = Calendar.getInstance();
        int todayY = c.get(Calendar.YEAR), todayM = c.get(Calendar.MONTH) + 1, todayD = c.get(Calendar.DAY_OF_MONTH);
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        DPInfo[][] grid = new DPInfo[6][7];
        for (int i = 0; i < 42; i++) {
            DPInfo info = new DPInfo();
            int day = i - offset + 1;
            if (day >= 1 && day <= days) {
                String key = month + "-" + day;
                info.strG = String.valueOf(day);
                info.strF = FESTIVALS.containsKey(key) ? FESTIVALS.get(key) : "";
                info.isHoliday = Boolean.TRUE.equals(HOLIDAYS.get(key));
                info.isWeekend = i % 7 == 0 || i % 7 == 6;
                info.isToday = year == todayY && month == todayM && day == todayD;
            }
            grid[i / 7][i % 7] = info;
        }
        return grid;
    }
}
