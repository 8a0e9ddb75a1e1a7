/*
 * Contract for a work package's record history: the Model loads Record lists and looks up an
 * appeal, each keyed by a parameter map. The QueryAppeal result matches showPop on the View; no
 * View method takes the Record list, and the View instead exposes swipe-loading hooks and
 * showEmpty.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.QueryAppeal;
import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.mvp.ui.adapter.RecordsAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderRecordsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String message);
        Activity getActivity();
        void showSwipeLoading();
        void hideSwipeLoading();
        /**
         * Takes the RecordsAdapter itself, so this contract depends on a UI adapter class.
         */
        void showEmpty(RecordsAdapter adapter);
        void showPop(QueryAppeal result);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 根据工作包id获取工作包记录列表
         */
        Observable<BaseJson<ArrayList<Record>>> getProjectRecordsById(HashMap<String, String> map);

        /**
         * 根据工作包id查询申述
         */
        Observable<BaseJson<QueryAppeal>> queryAppealById(HashMap<String, String> map);
    }
}
