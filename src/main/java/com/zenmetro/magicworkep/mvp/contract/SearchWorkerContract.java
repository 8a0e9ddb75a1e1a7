/*
 * Declares the contract for finding workers by phone or name and inviting them. Search runs
 * through two Model calls that share the same inputs and result type. Invitation runs through
 * fetching invite results, listing jobs to choose from, joining an invite and inviting a worker
 * into a company. The View shows search hits with a total, invite results, a job-selection dialog,
 * invite dialogs and success messages.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteResult;
import com.zenmetro.magicworkep.common.data.entity.SearchResult;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface SearchWorkerContract {
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrName(HashMap<String,String> map);
        Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrNameByC(HashMap<String,String> map);
        Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String, String> map);
        Observable<BaseJson<ArrayList<SelectOrder>>> getInvitationChoiceJob(HashMap<String, String> map);
        Observable<BaseJson> getJoinInvite(@QueryMap HashMap<String, String> map);
        /**
         * The only call here that takes Object values, so its parameters need not all be strings.
         */
        Observable<BaseJson> inviteJoinCompany(HashMap<String, Object> stringObjectHashMap);

    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param code
         * @param message
         */
        void showMessage(int code,String message);

        /**
         * 获取工人信息成功
         * @param workers
         */
        void searchSuccess(ArrayList<SearchResult> workers, int totalNum);

        /**
         * 获取招工信息成功
         * @param  result
         * @param isInvite 判断是否显示邀请入职
         */
        void getResultSuccess(InviteResult result, boolean isInvite);


        /**
         * Gets the job options together with a prompt string shown alongside them.
         */
        void showSelectJobDialog(ArrayList<SelectOrder> result, String prompt);

        void joinInviteSuccess(String message);

        void showUMengInviteDialog();

        void dismissUMengInviteDialog();

        /**
         * Takes no arguments, so no error code or text reaches it.
         */
        void searchError();

        void inviteJoinCompanySuccess(String result);
    }
}
