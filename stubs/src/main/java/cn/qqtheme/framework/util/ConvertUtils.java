/* Stand-in for AndroidPicker 1.5.x (not served): ConvertUtils, dp to pixels. */
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {

    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
