/*
 * Declares both halves of an MVP pair for a pending-payment order detail screen. The Model returns
 * RxJava Observables of BaseJson-wrapped results. The View receives the detail, coded messages and
 * the payment steps. Every Model request takes its parameters as a HashMap of strings, so the keys
 * each request needs are not checked at compile time.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail2;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AwaitPayDetailActivityContract {
    interface View extends IView {
        void showDetail(OrderDetail2 orderDetail2);

        void showMessage(int code, String message);

        void toPay(double orderAmount);

        Activity getActivity();

        void toPayPwd(String orderId,double payAmount);
    }

    interface Model extends IModel {
        Observable<BaseJson<OrderDetail2>> pendingSettlementPaymentDetails(HashMap<String, String> param);

        /**
         * balancePay returns a raw BaseJson with no type argument, so any payload comes back
         * untyped.
         */
        Observable<BaseJson> balancePay(HashMap<String, String> param);

        Observable<BaseJson<Order>> sagePendingSettlementOrder(HashMap<String, String> param);

        Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> param);

        Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> param);

        Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> param);
    }
}
