/*
 * Shows a full-screen, transparent lucky-draw popup whose message highlights a prize amount. The
 * constructor inflates the layout and wires up closing: the close button runs the caller's
 * listener, and a tap on the backdrop dismisses the popup. setData then builds the styled text for
 * one of two templates and puts it in the message view.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.utils.AppKits;

public class LuckDrawPop extends PopupWindow {
    private final TextView tv_luck_draw;
    public Context context;

    public LuckDrawPop(Context context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        View inflate = ArmsUtils.inflate(context, R.layout.pop_luck_draw);
        View click_to_dismiss = inflate.findViewById(R.id.click_to_dismiss);
        View pop_content = inflate.findViewById(R.id.pop_content);
        // Kept as a field because setData writes into this view after construction.
        tv_luck_draw = (TextView) inflate.findViewById(R.id.tv_luck_draw);
        ImageView tv_close = (ImageView) inflate.findViewById(R.id.tv_close);

        // Both dimensions fill the parent, so the backdrop view covers the whole screen and can
        // catch taps outside the content.
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setContentView(inflate);
        setOutsideTouchable(true);
        // A background drawable must be set for outside touches to be delivered on older platform
        // versions. A transparent one leaves the layout's own backdrop visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 关闭按钮
        tv_close.setOnClickListener(clickListener);
        // 点击空白处dismiss
        click_to_dismiss.setOnClickListener(v -> dismiss());
        // 内容区域
        pop_content.setOnClickListener(null);
    }

    /**
     * Offsets assume the formatted text puts price at index start. For example, with priceType "1"
     * and price "88", characters 0-2 are white, 3-4 are highlighted and 20dp, and the rest is
     * white. A template that doesn't match the offset mis-colours the text or throws when a span
     * runs past its end.
     */
    public void setData(String priceType, String price) {
        String strPrice;
        int start;
        // Only "2" picks the long template. Any other value, including null, uses the short one.
        if ("2".equals(priceType)) {
            strPrice = context.getResources().getString(R.string.luck_draw_long, price);
            start = 6;
        } else {
            strPrice = context.getResources().getString(R.string.luck_draw, price);
            start = 3;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(strPrice);
        //设置前景色
        ForegroundColorSpan flodColorSpan = new ForegroundColorSpan(0xFFFCD600);
        ForegroundColorSpan whiteColorSpan = new ForegroundColorSpan(0xffffffff);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AppKits.Dimens.dpToPxInt(context, 20));
        ssb.setSpan(whiteColorSpan, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(flodColorSpan, start, start + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(0xffffffff), start + price.length(), strPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(sizeSpan, start, start + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_luck_draw.setText(ssb);
    }
}
