/* Stand-in for hongyangAndroid AutoLayout (not served): autoSize scales a view tree that was laid out
   for AutoLayout's design size (manifest meta-data "design_width", in px) to the screen width. With no
   design size declared the views are kept exactly as they are. Each view is scaled at most once, so
   recycled rows may call it on every bind. */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AutoUtils {

    private static final Set<View> SCALED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private static Float scale;

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        float s = scale(view.getContext());
        if (s > 0 && s != 1f) scaleTree(view, s);
    }

    private static float scale(Context context) {
        if (scale == null) {
            float s = 0;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                int designWidth = info.metaData == null ? 0 : info.metaData.getInt("design_width");
                if (designWidth > 0) s = context.getResources().getDisplayMetrics().widthPixels / (float) designWidth;
            } catch (PackageManager.NameNotFoundException ignored) {
                // no design size: nothing to scale
            }
            scale = s;
        }
        return scale;
    }

    private static void scaleTree(View view, float s) {
        if (!SCALED.add(view)) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * s);
            if (lp.height > 0) lp.height = Math.round(lp.height * s);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(Math.round(m.leftMargin * s), Math.round(m.topMargin * s),
                        Math.round(m.rightMargin * s), Math.round(m.bottomMargin * s));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * s), Math.round(view.getPaddingTop() * s),
                Math.round(view.getPaddingRight() * s), Math.round(view.getPaddingBottom() * s));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * s);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) scaleTree(group.getChildAt(i), s);
        }
    }
}
