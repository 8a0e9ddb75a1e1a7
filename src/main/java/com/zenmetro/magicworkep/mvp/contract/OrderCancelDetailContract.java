/*
 * Declares the MVP contract for the cancel detail step with payment. The Model reads money info,
 * fetches WeChat or Alipay payment info, pays from balance, saves the cancellation and calls
 * cancalTheOrder, each as an RxJava Observable of BaseJson. The View can start payment with
 * MoneyInfo, or move to payment password entry with an order id and fee.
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

public interface OrderCancelDetailContract {
    interface View extends IView {

        void toPay(MoneyInfo moneyInfo);

        void showMessage(int errorCode, String msg);

        Activity getActivity();

        void toPayPwd(String orderId, double fee);
    }

    interface Model extends IModel {

        Observable<BaseJson> cancalTheOrder(HashMap<String, String> params);

        Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> params);

        Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> params);

        Observable<BaseJson<Order>> saveCancelTheOrder(HashMap<String, String> params);

        Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> params);

        Observable<BaseJson<String>> balancePay(HashMap<String, String> params);
    }
}
