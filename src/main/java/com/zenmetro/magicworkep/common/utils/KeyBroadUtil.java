package com.zenmetro.magicworkep.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard for a view. A null view or context does nothing.
 */
public class KeyBroadUtil {

    /** Focuses view and shows the keyboard for it. */
    public static void openKeybord(View view, Context context) {
        InputMethodManager imm = imm(view, context);
        if (imm == null) return;
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The same as openKeybord. */
    public static void showKeybord(View view, Context context) {
        openKeybord(view, context);
    }

    /** Hides the keyboard from view's window. */
    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = imm(view, context);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View view, Context context) {
        if (view == null || context == null) return null;
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
