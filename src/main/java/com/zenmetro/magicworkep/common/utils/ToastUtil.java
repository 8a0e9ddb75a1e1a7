/*
 * Shows a message in one shared toast, centered, with 15sp white text inside a LinearLayout padded
 * by 30 pixels. The first call builds the Toast and its layout. Later calls reuse both, replace
 * the layout's single child with a new TextView, and show the toast again. Each call repeats the
 * same styling.
 */
package com.zenmetro.magicworkep.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

    /**
     * One shared Toast means a new message replaces the current text instead of queuing another
     * toast. It keeps the application Context; later calls only supply a new TextView.
     */
    private static Toast mToast;
    @SuppressWarnings("ShowToast")
    public static void showToast(Context context, String msg) {
        // Switching to the application Context stops the static toast from holding an Activity
        // that has already closed.
        context = context.getApplicationContext();
        if (mToast == null) {
            LinearLayout.LayoutParams params = null;
            TextView view = new TextView(context);
            // A toast of the app's own view: text toasts (targetSdk 30 on) have no view to restyle.
            mToast = new Toast(context);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(30, 30, 30, 30);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // setTextSize(float) takes sp units, so this size follows the user's font-scale
            // setting.
            view.setTextSize(15f);
            view.setTextColor(Color.WHITE);
            linearLayout.setGravity(Gravity.CENTER);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);

            mToast.setView(linearLayout);
            // Emptying the layout first leaves exactly one TextView in it.
            linearLayout.removeAllViews();
            view.setText(msg);
            linearLayout.addView(view);
        } else {
            TextView view = new TextView(context);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            // The cast depends on the first branch having set a LinearLayout as the view. The
            // fresh TextView below replaces the old one after removeAllViews.
            LinearLayout linearLayout = (LinearLayout) mToast.getView();
            linearLayout.setPadding(30, 30, 30, 30);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            view.setTextSize(15f);
            view.setTextColor(Color.WHITE);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);

            mToast.setView(linearLayout);
            linearLayout.removeAllViews();
            linearLayout.addView(view);
            view.setText(msg);
        }
        mToast.show();

    }
}
