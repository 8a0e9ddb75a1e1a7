/* Stand-in for PictureSelector 2.2 (not served): media duration text. */
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** A duration in milliseconds as minutes:seconds, for example 65000 as "01:05". */
    public static String timeParse(long duration) {
        long seconds = Math.max(duration, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
