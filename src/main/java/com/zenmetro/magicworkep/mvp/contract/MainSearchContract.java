/*
 * Declares the MVP contract for a search screen. The View provides the search key and receives
 * team, project and worker result lists, each with a count, plus callbacks for a join result and
 * for moving on to commit a plan. The Model declares the three list queries and two operations,
 * each taking a string parameter map and returning an RxJava Observable of BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo;
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MainSearchContract {
    interface View extends IView {

        String getSearchKey();

        /**
         * The count arrives as its own argument, separate from the list, rather than being read
         * from the list's size.
         */
        void getTeamsListSuccess(ArrayList<MainTeamInfo> mainTeamInfos, int count);

        void getProjectsListSuccess(ArrayList<MainProjectInfo> mainProjectInfos, int count);

        void getWorkersListSuccess(ArrayList<MainWorkerInfo> mainWorkerInfos, int count);

        void applyDoSubpkgSuccess(String projectGroupId, String id);

        void goCommitPlan(String jobId, String projectGroupId);

        void showMessage(int errorCode, String msg);

    }
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<MainTeamInfo>>> getTeamsList(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<MainProjectInfo>>> getProjectsList(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<MainWorkerInfo>>> getWorkersList(HashMap<String, String> params);

        /**
         * Returns a raw Gson JsonObject payload rather than a typed entity, so its fields are read
         * by name.
         */
        Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> params);

        Observable<BaseJson<Object>> opsInProject(HashMap<String, String> params);

    }
}
