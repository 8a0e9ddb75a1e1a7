/*
 * Declares a View with success and failure hooks for a list of SearchJoinCompanyInfo results, a
 * success hook for a join application, and a coded message hook. The Model has the list fetch and
 * an applyJoinCompany call returning raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.SearchJoinCompanyInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface JoinCompanySearchContract {

    interface View extends IView {

        void showMessage(int code, String message);

        void getListFail();

        void getListSuccess(ArrayList<SearchJoinCompanyInfo> list);

        void applyJoinCompanySuccess();
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<SearchJoinCompanyInfo>>> getList(HashMap<String, String> params);

        Observable<BaseJson> applyJoinCompany(HashMap<String, String> params);
    }
}
