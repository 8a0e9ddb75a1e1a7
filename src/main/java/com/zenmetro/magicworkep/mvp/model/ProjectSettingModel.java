/*
 * Supplies the project settings presenter with Observables for closing a project, editing it,
 * changing worker wages and worker status, and reading project details and the manager's worker
 * list. Each method passes the caller's parameter map unchanged to the Retrofit OrderService,
 * which it obtains from the inherited repository manager, and returns that service's Observable.
 * The request is therefore made only when the caller subscribes. The Gson and Application handed
 * in at construction are kept until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectList;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;
import com.zenmetro.magicworkep.mvp.contract.ProjectSettingContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectSettingModel extends BaseModel implements ProjectSettingContract.Model {

    /**
     * Set by the injected constructor and released in onDestroy, so they are null once the model
     * has been torn down.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 改变项目状态
     * @param map
     * @return
     */
    @Override
    public Observable<BaseJson> changeProjectStatus(HashMap<String, String> map) {
        // Changing the project status goes to the closeOrderProject endpoint. The reply is a
        // BaseJson with no type argument, so callers get no typed payload and can react only to
        // the envelope.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).closeOrderProject(map);
    }

    @Override
    public Observable<BaseJson<String>> editProject(HashMap<String, String> map) {
        // Unlike the status change, the edit reply is typed as BaseJson<String>.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).editProject(map);
    }

    @Override
    public Observable<BaseJson<JsonObject>> changeWages(HashMap<String, String> map) {
        // Wage changes come back as a generic JsonObject payload, and the caller must pull out any
        // fields it needs.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).changeProjectWorkerWages(map);
    }

    /**
     * 获取项目详情
     * @param map
     * @return
     */
    @Override
    public Observable<BaseJson<ProjectList>> getProjectInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectInfo(map);
    }

    @Override
    public Observable<BaseJson<TeamWorkersData>> getManagerWorkers(HashMap<String, String> map) {
        // The team worker list is requested with the same map style as every other call here, and
        // this method adds no parameters of its own.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getManagerWorkers(map);
    }

    /**
     * 改变工人状态
     * @param map
     * @return
     */
    @Override
    public Observable<BaseJson<JsonObject>> changeWorkerStatus(HashMap<String, String> map) {
        // This is the singular changeWorkerStatus endpoint for one worker. ProjectWorkHistoryModel
        // calls the plural changeWorkersStatus instead.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).changeWorkerStatus(map);
    }
}
