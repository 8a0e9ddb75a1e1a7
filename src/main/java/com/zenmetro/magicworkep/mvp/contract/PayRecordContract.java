/*
 * Contract for a work package's payment records: the Model returns the PayRecord list for a
 * parameter map, and the View has swipe-loading hooks and setTotal.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayRecord;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface PayRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String message);
        Activity getActivity();
        void showSwipeLoading();
        void hideSwipeLoading();
        /**
         * Takes the total already formatted as a String; no View method takes the PayRecord list
         * itself.
         */
        void setTotal(String result);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 根据工作包id获取订单支付记录列表
         */
        Observable<BaseJson<ArrayList<PayRecord>>> getFinanceOrdersListByProjectGroupId(HashMap<String,String> map);
    }
}
