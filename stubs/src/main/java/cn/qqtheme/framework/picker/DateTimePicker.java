/* Stand-in for AndroidPicker 1.5.x (not served): DateTimePicker, here only the date modes that
   DatePicker takes. */
package cn.qqtheme.framework.picker;

import android.app.Activity;

public abstract class DateTimePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    public DateTimePicker(Activity activity) {
        super(activity);
    }
}
