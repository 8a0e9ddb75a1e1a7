/*
 * MVP contract for adding workers through an order. The model loads a history list and an addable
 * list, both of OrderWorkerInfo, and submits the addition.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderWorkerInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AddWorkerByOrderContract {
    interface View extends IView {
        void addSuccess();

        void showMessage(int resCode, String arg0);

        /**
         * Each list callback carries an int index alongside the list it delivers.
         */
        void getHistoryListSuccess(ArrayList<OrderWorkerInfo> dataList, int index);

        void getCanAddListSuccess(ArrayList<OrderWorkerInfo> dataList, int index);

    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<OrderWorkerInfo>>> getHistoryList(HashMap<String, String> map);

        Observable<BaseJson<ArrayList<OrderWorkerInfo>>> getCanAddList(HashMap<String, String> map);

        /**
         * Returns an untyped BaseJson, matching the view's addSuccess, which takes no data.
         */
        Observable<BaseJson> addToProjectByOrder(HashMap<String, String> map);
    }
}
