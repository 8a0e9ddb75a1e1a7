/*
 * MVP contract for reviewing work applications. The model queries ApplyWork entries and confirms
 * work, while the view supplies user ids, swipe-loading control and its Activity.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ApplyWorkListContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);

        /**
         * Returns the ids as one string, selected by the isPass flag.
         */
        String getUserIds(boolean isPass);

        void showSwipeLoading();

        void hideSwipeLoading();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<ApplyWork>>> queryApplyWorkman(HashMap<String, String> map);

        Observable<BaseJson> confirmWork(HashMap<String, String> map);
    }
}
