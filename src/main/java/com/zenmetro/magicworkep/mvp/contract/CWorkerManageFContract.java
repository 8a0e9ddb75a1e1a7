/*
 * Declares the MVP contract for a paged list of CompanyInviteInfo entries and the actions taken on
 * them. getCompanyDoList takes String-valued parameters. The three action requests take
 * HashMap<String, Object>, so their values need not be strings. The View gets the list with its
 * page number, or one success callback per action.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 企业工人管理 （未合作）列表
 */
public interface CWorkerManageFContract {
    interface View extends IView {
        void showMessage(int code, String message);

        void getMyTeamListSuccess(ArrayList<CompanyInviteInfo> teamListInfo, int page);

        void cancelInviteSuccess();

        void joinInviteSuccess();

        void outApplyDoSuccess();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<CompanyInviteInfo>>> getCompanyDoList(HashMap<String, String> param);

        Observable<BaseJson> cancelInvite(HashMap<String, Object> param);

        Observable<BaseJson> outApplyDo(HashMap<String, Object> param);

        Observable<BaseJson> agreeOrRefused(HashMap<String, Object> param);
    }
}
