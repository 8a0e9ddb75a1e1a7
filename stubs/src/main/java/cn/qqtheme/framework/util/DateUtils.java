/* Stand-in for AndroidPicker 1.5.x (not served): DateUtils.fillZero, two-digit numbers. */
package cn.qqtheme.framework.util;

public class DateUtils {

    /** 3 gives "03", 12 gives "12". */
    public static String fillZero(int number) {
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }
}
