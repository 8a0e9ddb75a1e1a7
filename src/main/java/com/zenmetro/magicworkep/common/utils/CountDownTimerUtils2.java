package com.zenmetro.magicworkep.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Send-code countdown for the newer screens: unlike CountDownTimerUtils it keeps the button's own
 * colours and background, and gives the button back its own text when the time is up.
 */
public class CountDownTimerUtils2 extends CountDownTimer {
    private final TextView mTextView;
    private final CharSequence mIdleText;

    public CountDownTimerUtils2(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // Read when the timer is made, before the first tick replaces it.
        this.mIdleText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division rounds down, e.g. 59500 ms left shows "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mIdleText);
        mTextView.setClickable(true);
    }
}
