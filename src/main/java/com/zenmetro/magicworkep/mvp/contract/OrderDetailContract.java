/*
 * Contract for an order detail screen: the Model fetches details and changes an order's status,
 * each from a string parameter map, returning RxJava Observables. The fetched
 * BaseJson<OrderDetailNew> payload has the type View.showOrderDetailInfo accepts, while the status
 * update returns an untyped BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderDetailNew;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 显示订单详情信息
         * @param orderDetail 订单详情实体类
         */
        void showOrderDetailInfo(OrderDetailNew orderDetail);

        //显示信息
        void showMessage(int resNum,String message);
        Activity getActivity();
        /**
         * Reads a status string back from the View; no Model call here returns it.
         */
        String getStatus();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 获取订单详情信息
         */
        Observable<BaseJson<OrderDetailNew>> getOrderDetailInfo(HashMap<String, String> param);
        /**
         * 修改订单状态
         */
        Observable<BaseJson> updateOrderStatus(HashMap<String, String> param);
    }
}
