/* Stand-in for SmartTable (not served): the text size and colour every table draws with. */
package com.bin.david.form.data.style;

public final class FontStyle {

    private static int defaultTextSize;
    private static int defaultTextColor = 0xff333333;

    private FontStyle() {
    }

    /** In px; 0 means 14sp. */
    public static void setDefaultTextSize(int textSize) {
        defaultTextSize = textSize;
    }

    public static void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    public static int getDefaultTextSize() {
        return defaultTextSize;
    }

    public static int getDefaultTextColor() {
        return defaultTextColor;
    }
}
