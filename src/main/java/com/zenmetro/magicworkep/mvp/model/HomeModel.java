/*
 * Acts as the data layer behind HomeContract. Each method takes a Retrofit service interface from
 * the inherited repository manager, gives it the caller's request map, and returns that service's
 * Observable as is. The work is spread over FindProjectService, FindTeamService, OrderService,
 * UserService and WorkerService. Four lookups (getWorkersList, getProjectsList, getTeamsList and
 * getSubpkgInfoById) first ask LoginHelper.homeRequest() and then pick between a normal endpoint
 * and an Unlogin one. The Gson and Application it receives are kept until onDestroy sets both to
 * null.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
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
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.contract.HomeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * FragmentScope lets a fragment-scoped component hand out a single shared instance.
 * HomeModel_Factory calls the injected constructor below to make it.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager. Every
     * request method below depends on that field.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base-class cleanup runs first, then both held references are cleared. After this call mGson
     * and mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The map is passed through untouched: no key is added, checked or copied. The caller must
     * supply every parameter the endpoint needs.
     */
    @Override
    public Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyToJoin(params);
    }

    /**
     * The contract method name differs from the service method name: this maps to
     * FindProjectService.cancelApply.
     */
    @Override
    public Observable<BaseJson<Object>> cancelApplyInSubpkg(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).cancelApply(params);
    }

    @Override
    public Observable<BaseJson<JsonObject>> getIsShowActivitys(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getIsShowActivitys(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<MainWorkerInfo>>> getWorkersList(HashMap<String, String> params) {
        // homeRequest() is read on every call, not once, so a change in its answer between calls
        // moves later requests to the other endpoint. True selects getWorkersList and false
        // selects getUnloginWorkersList. Both give the same response type, so callers cannot tell
        // which one ran.
        if (LoginHelper.homeRequest()) {
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkersList(params);
        } else {
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getUnloginWorkersList(params);
        }
    }

    @Override
    public Observable<BaseJson<ArrayList<MainProjectInfo>>> getProjectsList(HashMap<String, String> params) {
        // This is the same login branch as the workers list. True calls getProjectsList and false
        // calls getUnloginProjectsList on FindProjectService.
        if (LoginHelper.homeRequest()) {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjectsList(params);
        } else {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getUnloginProjectsList(params);
        }
    }

    @Override
    public Observable<BaseJson<ArrayList<MainTeamInfo>>> getTeamsList(HashMap<String, String> params) {
        // This is the same branch again on FindTeamService. True calls getTeamsList and false
        // calls getUnloginTeamsList.
        if (LoginHelper.homeRequest()) {
            return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getTeamsList(params);
        } else {
            return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getUnloginTeamsList(params);
        }
    }

    @Override
    public Observable<BaseJson<Object>> opsInProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).opsInProject(params);
    }

    /**
     * Both map searches, for projects and for workers, go to FindTeamService, not to the project
     * or worker services.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectInMap>>> searchProjectInMap(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).searchProjectInMap(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<WorkerInMap>>> searchWorkerInMap(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).searchWorkerInMap(params);
    }

    @Override
    public Observable<BaseJson<String>> isHavaNotFinaceOrder(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).isHavaNotFinaceOrder(params);
    }

    /**
     * The contract and service names differ here: this maps to WorkerService.getAllWorkType.
     */
    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getAllWorkType(params);
    }

    @Override
    public Observable<BaseJson<JsonObject>> checkUserIsE(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).checkUserIsE(params);
    }

    @Override
    public Observable<BaseJson<PopWorkerDetail>> getWorkmanForJobInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getWorkmanForJobInfo(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<SelectOrder>>> getProjectGroupByWorkTypeId(HashMap<String, String> params) {
        // This call is served by UserService, even though the payload is a list of SelectOrder
        // entries.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProjectGroupByWorkTypeId(params);
    }

    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(params);
    }

    @Override
    public Observable<BaseJson<String>> getProjectGroupStatus(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectGroupStatus(params);
    }

    @Override
    public Observable<BaseJson<SubpkgInfoPop>> getSubpkgInfoById(HashMap<String, String> params) {
        // The payload comes from one of two endpoints. When homeRequest() is true it comes from
        // getSubpkgInfoById, otherwise from getUnloginSubpkgInfoById. Either way the result is a
        // single SubpkgInfoPop inside BaseJson.
        if (LoginHelper.homeRequest()) {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getSubpkgInfoById(params);
        } else {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getUnloginSubpkgInfoById(params);
        }
    }
}
