/*
 * Drives a verification-code button from a CountDownTimer. Each tick disables the TextView and
 * shows the remaining whole seconds in grey styling. On finish it restores the prompt text, the
 * white color and the clickable state. The caller starts the timer, and the TextView is held for
 * the timer's whole life.
 */
package com.zenmetro.magicworkep.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;

/*************************************
 * 倒数计时器类                       *
 ************************************/
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division floors, e.g. 59,800 ms left shows "59s".
        mTextView.setText(millisUntilFinished/1000+"s");  //设置倒计时时间
        mTextView.setTextColor(ArmsUtils.getColor(mTextView.getContext(), R.color.color_4b495e));
        mTextView.setBackgroundResource(R.drawable.yanzhnegma);

    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);//重新获得点击
        mTextView.setBackgroundResource(R.drawable.huoquyanzhengma);
        mTextView.setTextColor(ArmsUtils.getColor(mTextView.getContext(), R.color.white));
    }
}
