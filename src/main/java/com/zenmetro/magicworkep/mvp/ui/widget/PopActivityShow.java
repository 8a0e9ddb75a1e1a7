/*
 * Builds the whole pop-up in code inside the constructor: a dimmed full-screen frame holds a
 * fixed-width card with the close mark, the picture and the optional button. The picture and the
 * button share one listener that always dismisses first and then routes to the web view page only
 * when url is non-empty. The window is set up as full screen, focusable and outside-touchable
 * before the constructor returns, so the caller only has to show it at a location of its choice.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.common.utils.GlideUtil;

/**
 * Full-screen pop-up for a running activity (campaign): its picture with a button under it. The
 * picture and the button open the activity's page in the app's web view; the close mark or a tap
 * on the dimmed area closes the pop-up. With no button text the button is left out.
 */
public class PopActivityShow extends PopupWindow {

    public PopActivityShow(Context context, String buttonText, String picPath, String url) {
        super(context);
        // Every fixed size below is a dp value times this density, for example a 280 dp card on a
        // density 3 screen is 840 px wide.
        float dp = context.getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);
        // Taps that reach the frame itself, the dimmed area around the card, close the pop-up.
        root.setOnClickListener(v -> dismiss());

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        // A clickable card consumes taps on its empty parts, so they do not fall through to the
        // frame's dismiss listener.
        card.setClickable(true);
        root.addView(card, new FrameLayout.LayoutParams((int) (280 * dp),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        close.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts the close mark at the card's end edge, above the picture.
        closeLp.gravity = Gravity.END;
        card.addView(close, closeLp);

        View.OnClickListener open = v -> {
            dismiss();
            if (!TextUtils.isEmpty(url)) {
                // Dismissal has already happened by now, so with an empty url a tap just closes
                // the pop-up and opens nothing.
                ARouter.getInstance().build("/common/webview").withString("url", url).navigation(context);
            }
        };

        ImageView picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        picture.setOnClickListener(open);
        card.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (360 * dp)));
        // With an empty picPath the picture stays blank but keeps its 360 dp height and its click.
        if (!TextUtils.isEmpty(picPath)) GlideUtil.setImage(context, picPath, picture);

        if (!TextUtils.isEmpty(buttonText)) {
            TextView button = new TextView(context);
            button.setText(buttonText);
            button.setTextColor(Color.WHITE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFC971E);
            bg.setCornerRadius(22 * dp);
            button.setBackground(bg);
            button.setOnClickListener(open);
            // A fixed 200 x 44 dp button; the 22 dp corner radius is half its height, which gives
            // it fully rounded ends.
            LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams((int) (200 * dp), (int) (44 * dp));
            buttonLp.topMargin = (int) (16 * dp);
            card.addView(button, buttonLp);
        }

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background lets the frame's own dim colour show as it is.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
