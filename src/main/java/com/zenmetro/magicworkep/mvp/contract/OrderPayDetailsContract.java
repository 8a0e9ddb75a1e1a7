/*
 * Contract for creating and updating an order before payment: saveOrderSend returns the created
 * OrderSendBack, which matches saveOrderSendBack on the View, while updateOrderSend returns an
 * untyped BaseJson and its View callback updateOrderSendBack takes no arguments.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderSendBack;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderPayDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void saveOrderSendBack(OrderSendBack result);
        void updateOrderSendBack();
        void showMessage(int resNum,String message);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {

        /**
         *新增订单
         */
        Observable<BaseJson<OrderSendBack>> saveOrderSend(HashMap<String, String> param);

        /**
         * 更新订单
         */
        Observable<BaseJson> updateOrderSend(HashMap<String, String> param);
    }
}
