/*
 * Builds a dialog with a title, a content text and one or two buttons from the dialog_support
 * layout. Callers set values on the nested Builder and then call create, which inflates the
 * layout, copies the stored texts and flags onto a new SupportDialog and wires the buttons. Each
 * button runs its listener, if any, and then dismisses the dialog. Leaving the left text unset
 * turns the dialog into a single-button one.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.R;

/**
 * 当前工作的支持dialog
 *
 */
public class SupportDialog extends Dialog {

    public SupportDialog(Context context) {
        super(context);
    }

    public SupportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Every setter returns the same Builder for chaining; nothing is applied to a dialog until
     * create runs, so setter order does not matter.
     */
    public static class Builder {

        private Context context;

        private String title;
        private String content;
        //默认设置为true，返回键可以dismiss dialog
        private boolean isCancelable = true;
        /**
         * Outside touches do not dismiss by default, while the back key does through isCancelable.
         */
        private boolean isCancelOutside = false;
        private String rightText;
        private View.OnClickListener rightClickListener;
        private String leftText;
        private View.OnClickListener leftClickListener;


        public Builder(Context context) {
            this.context = context;
        }


        /**
         * 设置dialog 内容
         *
         * @param content
         * @return
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置 dialog的标题
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置按钮的文本
         *
         * @param rightText
         */
        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        /**
         * 设置右键监听事件
         *
         * @param onClickListener
         * @return
         */
        public Builder setRightClickListener(View.OnClickListener onClickListener) {
            this.rightClickListener = onClickListener;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        /**
         * 设置dialog是否可以取消（按返回键的时候）
         *
         * @param cancelable
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        /**
         * 设置dialog是否可以在点击外部的时候取消
         *
         * @param cancelOutside
         * @return
         */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.isCancelOutside = cancelOutside;
            return this;
        }

        /**
         * 创建dialog
         *
         * @return
         */
        public SupportDialog create() {
            // Each call builds a fresh view and dialog from the current Builder values, so one
            // Builder can produce several independent dialogs.
            LayoutInflater inflater = LayoutInflater.from(context);

            // The view is inflated without a parent and then attached through setContentView
            // below.
            View view = inflater.inflate(R.layout.dialog_support, null);
            final SupportDialog dialog = new SupportDialog(context, R.style.loadDialog);
            // The title id is taken from the com.netease.nim.uikit R class, while the other ids
            // come from the app's R class.
            TextView title = (TextView) view.findViewById(com.netease.nim.uikit.R.id.tv_title);
            TextView content = (TextView) view.findViewById(R.id.tv_content);
            TextView left = (TextView) view.findViewById(R.id.tv_left);
            TextView right = (TextView) view.findViewById(R.id.tv_right);
            TextView centerLine = (TextView) view.findViewById(R.id.tv_center_line);
            // The caller's listener runs before dismiss, so it can still read state from the
            // visible dialog; a null listener makes the button a plain close.
            left.setOnClickListener(v -> {
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
                dialog.dismiss();
            });
            right.setOnClickListener(v -> {
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
                dialog.dismiss();
            });
            // A null leftText hides both the left button and the divider between the buttons, so
            // only the right button stays; an empty string still shows the left button.
            if (leftText == null) {
                left.setVisibility(View.GONE);
                centerLine.setVisibility(View.GONE);
            } else {
                left.setText(leftText);
            }
            right.setText(rightText);
            title.setText(this.title);
            content.setText(this.content);
            dialog.setContentView(view);
            // The two flags are applied separately: with the defaults, back cancels the dialog but
            // a touch outside does not.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }

    }
}
