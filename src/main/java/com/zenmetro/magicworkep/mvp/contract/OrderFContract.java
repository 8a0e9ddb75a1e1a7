/*
 * Contract for a list of work package groups: the Model loads ProjectGroupListNew lists from a
 * parameter map and checks whether a group's payment is finished, returning a BaseJson<String>.
 * Lists reach the View through getOrdersBack.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupListNew;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderFContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String msg);
        /**
         * Receives one page of groups together with the page index it belongs to.
         */
        void getOrdersBack(ArrayList<ProjectGroupListNew> list,int page);
        Activity getActivity();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中,
    interface Model extends IModel {
        /**
         * 请求进行中工单列表数据
         */
        Observable<BaseJson<ArrayList<ProjectGroupListNew>>> getProjectGroupList(HashMap<String, String> map);
        /**
         * 确认工单
         */
        Observable<BaseJson<String>> verifyProjectGroupIsPaymentFinish(HashMap<String, String> map);


    }
}
