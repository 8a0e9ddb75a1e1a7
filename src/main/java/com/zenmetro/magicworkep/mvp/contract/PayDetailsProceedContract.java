/*
 * Contract for paying an order and placing it again. The Model has ten calls, each taking a string
 * parameter map: bank setup info, the payment method list, the default method, balance info,
 * WeChat and Alipay pay data, a second WeChat call, a balance payment, the OrderDetail and
 * againSaveOrder. The View supplies the pay number and work package id as inputs, and receives
 * bank info, methods, the default method and order details through methods whose parameter types
 * match those payloads.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface PayDetailsProceedContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Read back from the View rather than held by the contract, so any caller needing the pay
         * number must ask the View.
         */
        String getPayNumber();
        void showMessage(int resNum,String msg);
        Activity getActivity();
        void getAddBankInfoBack(AddBankInfoNew result);
        void getPayInfoListBack(ArrayList<PayInfoNew> result);
        void getDefaultPayInfoBack(PayInfoNew result);
        //显示订单详情
        void showOrderDetailInfo(OrderDetail result);
        //余额支付弹窗
        void toPayPwd(String message, double moneyFrom);

        void toInsuranceOrderPay(double price);
        /**
         * 获取工作包ID
         */
        String getProjectGroupId();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 获取支付相关信息
         */
        Observable<BaseJson<AddBankInfoNew>> getAddBankInfo(HashMap<String, String> param);
        Observable<BaseJson<ArrayList<PayInfoNew>>> getPayInfoList(HashMap<String, String> param);
        Observable<BaseJson<PayInfoNew>> getDefaultPayInfo(HashMap<String, String> param);
        Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> param);
        /**
         * 获取支付宝支付相关信息
         */
        Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> param);
        Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> param);
        /**
         * Both this and getWeiXinPayInfo emit BaseJson<WechatInfo> from a parameter map; here they
         * differ only by name.
         */
        Observable<BaseJson<WechatInfo>> getWxPayInfo(HashMap<String, String> param);
        Observable<BaseJson<String>> balancePay(HashMap<String, String> param);
        /**
         * 获取智能订单详情
         */
        Observable<BaseJson<OrderDetail>> getOrderDetailInfo(HashMap<String, String> param);
        /**
         * 再次下单
         */
        Observable<BaseJson<Order>> againSaveOrder(HashMap<String, String> param);
    }
}
