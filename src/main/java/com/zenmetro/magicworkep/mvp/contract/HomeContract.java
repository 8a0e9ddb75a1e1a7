/*
 * Declares a View built around an AMap map and a Model of seventeen calls, each taking a String
 * map and returning an RxJava Observable of BaseJson. The View supplies its Activity, the AMap and
 * the current latitude and longitude. It is driven through map hooks, list callbacks for teams,
 * workers and projects, detail pop-ups, and navigation steps keyed by subpkgId and projectGroupId.
 * Model payloads range from typed entity lists to String status values, Gson JsonObject and plain
 * Object.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo;
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicworkep.common.data.entity.ProjectInMap;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.common.data.entity.SubpkgInfoPop;
import com.zenmetro.magicworkep.common.data.entity.WorkerInMap;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface HomeContract {

    interface View extends IView {

        Activity getActivity();

        void initMap();

        void setCityName(String city);

        void showMessage(int messageCode, String message);

        AMap getAMap();

        void refreshCurrentList();

        void toReleaseOrder();

        void addMarkerInScreenCenter(LatLng latLng);

        void closePopAndRefreshMap();

        /**
         * Returns a double, so callers must turn it into a String before putting it into a Model
         * params map, which holds only String values.
         */
        double getLatitude();

        double getLongitude();

        void startJumpAnimation();

        /**
         * Each of the three list callbacks takes an int position beside its list.
         */
        void getTeamsListSuccess(ArrayList<MainTeamInfo> team, int position);

        void getWorkersListSuccess(ArrayList<MainWorkerInfo> worker, int position);

        void getProjectsListSuccess(ArrayList<MainProjectInfo> project, int position);

        /**
         * Receives a worker id next to the detail object, so the pop-up has the id without reading
         * it from PopWorkerDetail.
         */
        void showWorkerInfoPop(PopWorkerDetail root, String workerId);

        void showSubpkgInfoPop(SubpkgInfoPop root, String subpkgId);

        void goCommitPlan(String subpkgId, String projectGroupId);

        void goFindTeam();

        void toOrderDetail(String subpkgId, String projectGroupId);

        /**
         * Takes the same subpkgId and projectGroupId pair as goCommitPlan and toOrderDetail.
         */
        void applyDoSubpkgSuccess(String subpkgId, String projectGroupId);

        /**
         * Accepts the same Gson JsonObject type that getIsShowActivitys yields, leaving field
         * lookup to the View.
         */
        void getIsShowActivitysSuccess(JsonObject root);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<MainTeamInfo>>> getTeamsList(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<MainWorkerInfo>>> getWorkersList(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<MainProjectInfo>>> getProjectsList(HashMap<String, String> params);

        Observable<BaseJson<PopWorkerDetail>> getWorkmanForJobInfo(HashMap<String, String> params);

        Observable<BaseJson<SubpkgInfoPop>> getSubpkgInfoById(HashMap<String, String> params);

        /**
         * Like isHavaNotFinaceOrder and getProjectGroupStatus, yields a String payload rather than
         * an entity type.
         */
        Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params);

        Observable<BaseJson<String>> isHavaNotFinaceOrder(HashMap<String, String> params);

        /**
         * Typed BaseJson of Object, as is cancelApplyInSubpkg, so no payload type is fixed for
         * either call.
         */
        Observable<BaseJson<Object>> opsInProject(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<ProjectInMap>>> searchProjectInMap(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<WorkerInMap>>> searchWorkerInMap(HashMap<String, String> params);

        Observable<BaseJson<String>> getProjectGroupStatus(HashMap<String, String> params);

        Observable<BaseJson<JsonObject>> getIsShowActivitys(HashMap<String, String> params);

        Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<SelectOrder>>> getProjectGroupByWorkTypeId(HashMap<String, String> params);

        Observable<BaseJson<JsonObject>> checkUserIsE(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> params);

        Observable<BaseJson<Object>> cancelApplyInSubpkg(HashMap<String, String> params);
    }
}
