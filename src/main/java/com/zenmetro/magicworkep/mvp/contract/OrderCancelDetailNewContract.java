/*
 * Pairs a View that reports results as an int plus a message string and lends out its Activity
 * with a Model whose single call sends a string parameter map to cancel an order and emits an
 * untyped BaseJson reply.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderCancelDetailNewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum, String message);
        Activity getActivity();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 取消订单
         */
        Observable<BaseJson> cancalTheOrder(HashMap<String, String> map);
    }
}
