/*
 * Contract for paying an appointed work package order. The Model offers seven calls, each taking a
 * string parameter map and returning an Observable of BaseJson: bank setup info, the payment
 * method list, the default method, balance info, WeChat pay info, a balance payment and the order
 * details. Bank info, the method list, the default method and the order details each have a View
 * method taking the same payload type, while MoneyInfo and WechatInfo have no View method that
 * takes them.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew;
import com.zenmetro.magicworkep.common.data.entity.AppointPayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderPayAppointContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getAddBankInfoBack(AddBankInfoNew result);
        void getPayInfoListBack(ArrayList<PayInfoNew> result);
        void getDefaultPayInfoBack(PayInfoNew result);
        void showMessage(int resNum,String message);
        Activity getActivity();
        //隐藏密码框
        void hidePayPop();
        //支付回调
        void payBack(String message);
        /**
         * 显示工作包订单详情
         * @param orderDetail 工作包订单信息
         */
        void showOrderDetailInfo(AppointPayDetailInfo orderDetail);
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
        Observable<BaseJson<WechatInfo>> getWxPayInfo(HashMap<String, String> param);
        /**
         * Emits a BaseJson<String>; the String payload has the same type as payBack's parameter.
         */
        Observable<BaseJson<String>> balancePay(HashMap<String, String> param);
        /**
         * 获取工作包订单详情
         */
        Observable<BaseJson<AppointPayDetailInfo>> getOrderDetailInfo(HashMap<String, String> param);
    }
}
