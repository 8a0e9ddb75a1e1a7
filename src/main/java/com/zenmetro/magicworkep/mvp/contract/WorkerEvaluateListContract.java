/*
 * Declares a paged list of evaluations. The Model fetches EvaluateListInfo items from a string
 * map. The View displays them, shows an empty state by code, and ends loading more or refreshing.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WorkerEvaluateListContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getListSuccess(ArrayList<EvaluateListInfo> list);

        void showEmptyView(int code);

        void loadMoreEnd(boolean isEnd);

        void refresh();

        /**
         * Unlike most list contracts here, the paging input comes from the View as strings (the
         * logged-in user id and the page number). The list callback also carries no page argument.
         */
        String getLoginUserId();

        String getPageNum();

        void refreshEnd();
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<EvaluateListInfo>>> getUsersEvaluated(HashMap<String,String> map);
    }
}
