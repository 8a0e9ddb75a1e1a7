/* Stand-in for AndroidPicker 1.5.x (not served): ConfirmPopup, a bottom dialog with a
   cancel / title / submit header (or the caller's own header) above the subclass's center view. */
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

public abstract class ConfirmPopup<V extends View> {
    protected final Activity activity;
    private Dialog dialog;
    private View headerView;
    private TextView titleView;
    private CharSequence titleText = "";
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int topLineColor = 0xFFDDDDDD;
    private boolean canceledOnTouchOutside = true;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    /** Built anew on every show(). */
    protected abstract V makeCenterView();

    /** Called after the submit button closed the popup. */
    public void onSubmit() {
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (titleView != null) titleView.setText(text);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /** Replaces the built-in header; that view's own buttons then do the cancelling and submitting. */
    public void setHeaderView(View view) {
        headerView = view;
    }

    public void show() {
        if (isShowing()) return;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = null;
        View header = headerView != null ? headerView : makeHeader();
        detach(header);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View center = makeCenterView();
        detach(center);
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private View makeHeader() {
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ConvertUtils.toPx(activity, 12);
        header.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(cancelTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(submit);
        return header;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
