/*
 * Declares an MVP contract with the same members as OrderAwaitContract. It has a paged project
 * group list with load-more, swipe-refresh, empty-state and error callbacks, and a Model request
 * returning ProjectGroupList pages inside BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderAwaitPayContract {
    interface View extends IView {

        Activity getActivity();

        void startLoadMore();

        void endLoadMore();

        void hideSwipeLoading();

        void showSwipeLoading();

        void setEmpty();

        void showMessage(int errorCode, String msg);

    }
    interface Model extends IModel {

        /**
         * Like the OrderAwaitContract request, this one takes a boolean named organization beside
         * the parameter map, and it must be supplied on every call.
         */
        Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String, String> params, boolean organization);

    }
}
