/*
 * Contract for paying a postponed pending-settlement order. The Model can lock that order, load
 * its OrderDetail, read balance info, pay from the balance, and fetch Alipay or WeChat pay data,
 * all from string parameter maps. OrderDetail matches the View's showDetail; payment steps reach
 * the View as toPayPwd, which takes a message and an amount, or toPay, which takes only the
 * amount.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PayDetailPostponeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String message);
        Activity getActivity();
        void showDetail(OrderDetail result);
        void toPayPwd(String message, double moneyFrom);
        void toPay(double moneyFrom);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 锁定顺延订单
         */
        Observable<BaseJson<Order>> sagePendingSettlementOrder(HashMap<String, String> param);

        /**
         * 获取待结算已结算订单详情
         */
        Observable<BaseJson<OrderDetail>> pendingSettlementPaymentDetails(HashMap<String, String> param);
        /**
         * 获取余额信息
         */
        Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> param);
        /**
         * 余额支付保单
         */
        Observable<BaseJson> balancePay(HashMap<String, String> param);
        /**
         * 获取微信支付宝信息
         */
        Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> param);
        /**
         * Unlike the Alipay call, which yields a plain String, this yields a structured
         * WechatInfo.
         */
        Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> param);

    }
}
