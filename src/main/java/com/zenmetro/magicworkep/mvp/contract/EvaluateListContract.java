/*
 * Declares a View with swipe-loading show and hide hooks, an empty-state hook and its host
 * Activity, and a Model that fetches EvaluateList items wrapped in BaseJson inside an Observable.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateList;
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateListAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface EvaluateListContract {

    interface View extends IView {

        void hideSwipeLoading();

        void showMessage(int code, String message);

        /**
         * Takes the EvaluateListAdapter itself, which ties this contract to a UI-layer adapter
         * class.
         */
        void showEmpty(EvaluateListAdapter adapter);

        void showSwipeLoading();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<EvaluateList>>> getToBeEvaluatedByProjectGroupId(HashMap<String,String> params);
    }

}
