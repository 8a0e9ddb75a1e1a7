/*
 * Contract for cancelling an order and paying the compensation for it. The Model reads balance
 * info, cancels, saves the cancellation as an Order, fetches Alipay or WeChat pay data and pays
 * from the balance, each from a string parameter map. The View supplies the logged-in user's id,
 * name, picture and getUserWorker value as inputs, and receives results through dismissalSuccess,
 * toPayPwd and toPay.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PaymentCompensateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        String getLoginUserId();
        String getUserName();
        String getUserPic();
        String getUserWorker();
        void showMessage(int resNum,String message);
        Activity getActivity();
        void dismissalSuccess();
        void toPayPwd(String payNumber,double price);
        /**
         * Takes the MoneyInfo payload of getMoneyInfo directly, while toPayPwd takes a pay number
         * string and a price instead.
         */
        void toPay(MoneyInfo applyForResignationResult);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {

        /**
         * 获取余额信息
         */
        Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> param);
        /**
         * 取消订单
         */
        Observable<BaseJson> cancalTheOrder(HashMap<String, String> map);

        /**
         * 获取方按支付宝支付信息
         */
        Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> param);
        /**
         * 获取方按微信支付信息
         */
        Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> param);
        /**
         * 保存取消订单信息
         */
        Observable<BaseJson<Order>> saveCancelTheOrder(HashMap<String, String> param);
        /**
         * 余额支付
         */
        Observable<BaseJson<String>> balancePay(HashMap<String, String> param);
    }
}
