/*
 * Declares the contract for managing teams and their workers. The Model fetches the cooperation
 * list and the own-team list, both as TeamWorkersData. It also sends project changes, a team name,
 * worker wages and invitations to the current project. The View gets menu info from a
 * TeamWorkersData, each list with its page count, the new team name, a mention string and a
 * refresh request.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerPageItem;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface TeamsManageContract {
    interface Model extends IModel {
        Observable<BaseJson<TeamWorkersData>> getCooperationList(HashMap<String, String> map);
        Observable<BaseJson<TeamWorkersData>> getMyTeamList(HashMap<String, String> map);
        /**
         * Returns an untyped JsonObject payload, which must be read by field name.
         */
        Observable<BaseJson<JsonObject>> changeProject(HashMap<String, String> map);
        Observable<BaseJson> setTeamName(HashMap<String, String> map);
        Observable<BaseJson> setWorkersWages(HashMap<String, String> map);
        /**
         * Yields a plain String payload rather than a bean.
         */
        Observable<BaseJson<String>> inviteToCurrentProject(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        void setMenusInfo(TeamWorkersData data);

        void getMyTeamListSuccess(ArrayList<TeamWorkerPageItem> dataList, int totalPage);

        void getCooperationListSuccess(ArrayList<TeamWorkerPageItem> dataList, int totalPage);

        void setTeamNameSuccess(String teamName);

        void showMention(String ret);

        void refreshData();
    }
}
