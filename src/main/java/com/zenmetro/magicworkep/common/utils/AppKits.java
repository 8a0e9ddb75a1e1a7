package com.zenmetro.magicworkep.common.utils;

import android.content.Context;
import android.util.TypedValue;

import com.zenmetro.magicworkep.anko.LongKt;
import com.zenmetro.magicworkep.anko.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Small helpers grouped by subject: dates and times (millisecond times in the device's time zone),
 * dimensions, and the file the image-code API returns.
 */
public class AppKits {

    public static final class Date {
        private Date() {
        }

        public static int getYear(long time) {
            return calendar(time).get(Calendar.YEAR);
        }

        /** The month from 1 (January) to 12. */
        public static int getMonth(long time) {
            return calendar(time).get(Calendar.MONTH) + 1;
        }

        public static int getDay(long time) {
            return calendar(time).get(Calendar.DAY_OF_MONTH);
        }

        /** "08:30" */
        public static String getHm(long time) {
            return LongKt.toTimeFormat(time, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_HHmm());
        }

        /** "08:30:00" */
        public static String getHms(long time) {
            return LongKt.toTimeFormat(time, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_HHmmss());
        }

        /** "2019-07-08" */
        public static String getYmd(long time) {
            return LongKt.toTimeFormat(time, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_yyyyMMdd());
        }

        /** "2019.07.08" */
        public static String getYmdDot(long time) {
            return LongKt.toTimeFormat(time, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_yyyyMMdd2());
        }

        /** "2019/07/08" */
        public static String getYmdBias(long time) {
            return LongKt.toTimeFormat(time, "yyyy/MM/dd");
        }

        /** "2019-07-08 08:30" */
        public static String getYmdhm(long time) {
            return LongKt.toTimeFormat(time, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_yyyyMMddHHmm());
        }

        /** "2019-07-08 08:30:00" */
        public static String getYmdhms(long time) {
            return LongKt.toTimeFormat(time, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_ALL());
        }

        /** Midnight of a "2019-07-08" date in milliseconds; 0 when the text does not parse. */
        public static long ymdtimeToStamp(String date) {
            return parse(date, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_yyyyMMdd());
        }

        /** Midnight of a "2019.07.08" date in milliseconds; 0 when the text does not parse. */
        public static long timeToStampDot(String date) {
            return parse(date, StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_yyyyMMdd2());
        }

        /** True when a "2019-07-08" date (or "2019-7-8") is today's date. */
        public static boolean isToday(String date) {
            long time = ymdtimeToStamp(date);
            return time != 0 && getYmd(time).equals(getYmd(System.currentTimeMillis()));
        }

        /**
         * Minutes from one "HH:mm" time of day to another: "08:00" to "10:30" gives 150. An end
         * before the start is taken as the next day, so "22:00" to "06:00" gives 480. A time that
         * does not parse gives 0.
         */
        public static int getTimeDifferM(String start, String end) {
            int s = minutesOfDay(start);
            int e = minutesOfDay(end);
            if (s < 0 || e < 0) return 0;
            return e >= s ? e - s : e + 24 * 60 - s;
        }

        private static int minutesOfDay(String time) {
            if (time == null) return -1;
            String[] parts = time.trim().split(":");
            if (parts.length < 2) return -1;
            try {
                return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        private static Calendar calendar(long time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            return calendar;
        }

        private static long parse(String date, String pattern) {
            if (date == null) return 0;
            try {
                java.util.Date parsed = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date.trim());
                return parsed == null ? 0 : parsed.getTime();
            } catch (ParseException e) {
                return 0;
            }
        }
    }

    public static final class Dimens {
        private Dimens() {
        }

        /** dp to pixels with the display's density. */
        public static float dpToPx(Context context, float dp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        /** dpToPx rounded to whole pixels. */
        public static int dpToPxInt(Context context, float dp) {
            return Math.round(dpToPx(context, dp));
        }
    }

    /**
     * The result type of the image-code request (CommonService.sendImgCodeNew); no caller reads
     * its content yet.
     */
    public static class File {
    }
}
