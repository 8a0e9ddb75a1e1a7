package com.zenmetro.magicworkep.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The dialog a screen shows while a request runs: a spinner that a touch outside does not close.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
