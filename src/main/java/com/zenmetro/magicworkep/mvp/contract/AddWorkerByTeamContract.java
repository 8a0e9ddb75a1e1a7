/*
 * MVP contract for adding workers from teams. The model fetches own-team and cooperation lists as
 * TeamWorkersData, and can invite or push workers to the current project.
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

public interface AddWorkerByTeamContract {
    interface View extends IView {
        void refreshData();

        void showMessage(int resCode, String arg0);

        /**
         * Receives the whole TeamWorkersData, while the two list callbacks get only page items
         * plus a page number.
         */
        void setMenusInfo(TeamWorkersData info);

        void getCooperationListSuccess(ArrayList<TeamWorkerPageItem> dataList, int page);

        void getMyTeamListSuccess(ArrayList<TeamWorkerPageItem> dataList, int page);

    }

    interface Model extends IModel {
        Observable<BaseJson<TeamWorkersData>> getMyTeamList(HashMap<String, String> map);

        Observable<BaseJson<TeamWorkersData>> getCooperationList(HashMap<String, String> map);

        /**
         * Inviting returns a string payload, whereas pushing returns a JSON object.
         */
        Observable<BaseJson<String>> inviteToCurrentProject(HashMap<String, String> map);

        Observable<BaseJson<JsonObject>> pushToCurrentProject(HashMap<String, String> map);

    }
}
