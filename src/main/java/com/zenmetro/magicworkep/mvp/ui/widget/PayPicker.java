/*
 * Builds a payment confirmation popup that combines an account balance with one of three
 * payment-method checkboxes. The method boxes wx, ali and card are made to act as a single choice.
 * makeCenterView builds the view and sets its first state by comparing balanceAmount with
 * payTotal. The balance checkbox then updates the amount still to pay. onSubmit reports the chosen
 * type, the balance used and the displayed remaining amount. payTotal and balanceAmount are shared
 * with these listeners, which can overwrite them.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.qqtheme.framework.popup.ConfirmPopup;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.DoubleKt;

import java.text.DecimalFormat;

/**
 * 支付弹窗
 *
 */
public class PayPicker extends ConfirmPopup<ScrollView> {
    private OnSubmitListener onSubmitListener;
    /**
     * Lowered to balanceAmount in onSubmit when the balance box is checked, so the value changes
     * after a submit.
     */
    double payTotal;
    /**
     * Set to payTotal when checking the balance box shows that the balance covers the whole
     * amount.
     */
    double balanceAmount;
    private TextView tvPayTotal;
    private TextView tvBalance;
    private AppCompatCheckBox cbIsBalance;
    private AppCompatCheckBox wx, ali, card;
    private AutoRadioGroup rgPayType;
    Activity activity;

    public PayPicker(Activity activity, double balanceAmount, double payTotal) {
        super(activity);
        this.payTotal = payTotal;
        this.balanceAmount = balanceAmount;
        this.activity = activity;
    }

    /**
     * 选择按钮的监听
     */
    CompoundButton.OnCheckedChangeListener clickListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_weixin:
                    // Unchecking wx directly is undone, so a tap on an already selected option
                    // keeps it selected.
                    if (!isChecked) {
                        wx.setChecked(true);
                    } else if (ali.isChecked() && isChecked) {
                        ali.setOnCheckedChangeListener(null);
                        ali.setChecked(false);
                        ali.setOnCheckedChangeListener(clickListener);//注意顺序
                    }
                    break;
                case R.id.rb_zhifubao:
                    if (!isChecked) {
                        ali.setChecked(true);
                    } else if (wx.isChecked() && isChecked) {
                        wx.setOnCheckedChangeListener(null);
                        wx.setChecked(false);//注意顺序
                        wx.setOnCheckedChangeListener(clickListener);//注意顺序
                    }
                    break;
                case R.id.rb_kuaijie:
                    //快捷选择，只能有一个按钮被选择。最后一个需要判断变成true的逻辑
                    if (!cbIsBalance.isChecked()) {
                        wx.setOnCheckedChangeListener(null);
                        ali.setOnCheckedChangeListener(null);
                        wx.setChecked(false);
                        ali.setChecked(false);
                        wx.setOnCheckedChangeListener(clickListener);
                        ali.setOnCheckedChangeListener(clickListener);
                        card.setChecked(true);
                    } else {
                        if (balanceAmount >= payTotal) {
                            card.setChecked(card.isChecked());
                        } else {
                            card.setChecked(true);
                        }
                        wx.setOnCheckedChangeListener(null);
                        ali.setOnCheckedChangeListener(null);
                        wx.setChecked(false);
                        ali.setChecked(false);
                        wx.setOnCheckedChangeListener(clickListener);
                        ali.setOnCheckedChangeListener(clickListener);
                    }
                    break;
            }
        }
    };


    @SuppressLint("ResourceAsColor")
    @Override
    protected ScrollView makeCenterView() {
        @SuppressLint("InflateParams")
        ScrollView view = (ScrollView) ArmsUtils.inflate(activity, R.layout.pop_pay_picker);
        tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        tvPayTotal = (TextView) view.findViewById(R.id.tv_pay_total);
        cbIsBalance = (AppCompatCheckBox) view.findViewById(R.id.cb_is_balance);
        rgPayType = view.findViewById(R.id.rg_pay);
        wx = view.findViewById(R.id.rb_weixin);
        ali = view.findViewById(R.id.rb_zhifubao);
        // These lookups must run before any listener can fire, because the shared listener reads
        // wx, ali, card and cbIsBalance.
        card = view.findViewById(R.id.rb_kuaijie);
        tvBalance.setText(DoubleKt.toFormatWith(balanceAmount));

        setTopLineColor(0xff999999);

        wx.setOnCheckedChangeListener(clickListener);
        ali.setOnCheckedChangeListener(clickListener);
        card.setOnCheckedChangeListener(clickListener);

        wx.setEnabled(true);
        ali.setEnabled(true);
        cbIsBalance.setEnabled(true);
        // With a positive balance, the balance is always used and its box can't be toggled by
        // tapping. If it covers the total, "0" is shown and wx and ali are disabled. Otherwise the
        // remainder is shown: a total of 100 and a balance of 30 show 70, with wx preselected.
        if (balanceAmount > 0) {
            cbIsBalance.setChecked(true);
            cbIsBalance.setClickable(false);
            if (payTotal <= balanceAmount) {
                tvPayTotal.setText("0");
                wx.setChecked(false);
                wx.setEnabled(false);
                ali.setEnabled(false);
            } else {
                tvPayTotal.setText(DoubleKt.toFormatWith(payTotal - balanceAmount));
                wx.setChecked(true);
            }
        } else {
            // With no balance, the box is unchecked and disabled, the full total is shown and wx
            // is preselected.
            tvPayTotal.setText(DoubleKt.toFormatWith(payTotal));
            cbIsBalance.setChecked(false);
            cbIsBalance.setEnabled(false);
            wx.setChecked(true);
        }

        // Attached only after the initial setChecked calls above, so setting up the first state
        // doesn't run this logic.
        cbIsBalance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (payTotal <= balanceAmount) {
                    tvPayTotal.setText("0");
                    //重新计算使用的余额
                    balanceAmount = payTotal;
                } else {
                    tvPayTotal.setText(DoubleKt.toFormatWith(payTotal - balanceAmount));
                }
            } else {
                //将金额重置回去
                tvPayTotal.setText(new DecimalFormat(".00").format(payTotal));
            }
        });

        return view;
    }

    /**
     * 获取支付方式
     *
     * @return 0微信 1支付宝 3快捷支付 -1未选择
     */
    public int getPayType() {
        // Checked in this order, so if more than one box were ticked, wx wins, then ali, then
        // card.
        if (wx.isChecked()) {
            return 0;
        } else if (ali.isChecked()) {
            return 1;
        } else if (card.isChecked()) {
            return 3;
        } else {
            return -1;
        }
    }

    @Override
    public void onSubmit() {
        if (onSubmitListener == null) return;
        //余额不足时，使用的余额为全部余额
        if (cbIsBalance.isChecked()) {
            if (payTotal > balanceAmount) {
                payTotal = balanceAmount;
            }
            onSubmitListener.onSubmitPicked(getPayType(), payTotal, tvPayTotal.getText().toString());
        } else {
            onSubmitListener.onSubmitPicked(getPayType(), 0, tvPayTotal.getText().toString());
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;

    }

    public interface OnSubmitListener {

        /**
         * 选择提交
         *
         * @param payType      支付方式
         * @param balance      使用余额数量
         * @param orderPayment 还需支付的金额
         */
        void onSubmitPicked(int payType, double balance, String orderPayment);
    }

}
