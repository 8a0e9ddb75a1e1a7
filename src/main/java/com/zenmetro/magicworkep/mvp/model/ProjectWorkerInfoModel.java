/*
 * Backs the project worker info screen with five calls: listing a project's work types, reading
 * one worker's info, updating it, removing a worker from a project, and submitting worker info.
 * Four of the calls go through OrderService, while commitWorkerInfo goes through WorkerService.
 * Each call obtains its service from the inherited repository manager, uses the caller's map as
 * the request parameters, and returns the service Observable directly. The injected Gson and
 * Application are held only until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkerInfoContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectWorkerInfoModel extends BaseModel implements ProjectWorkerInfoContract.Model {

    /**
     * Filled by the constructor and set to null during onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectWorkerInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> map) {
        // The work types arrive as an ArrayList inside BaseJson. No default list is substituted
        // here, so an empty or missing list reaches the caller exactly as the server sent it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectAllWorkType(map);
    }

    @Override
    public Observable<BaseJson> commitWorkerInfo(HashMap<String, String> map) {
        // Only this call uses WorkerService, so changes to the submit endpoint belong in that
        // interface rather than in OrderService.
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).commitWorkerInfo(map);
    }

    @Override
    public Observable<BaseJson> removeWorker(HashMap<String, String> map) {
        // Removal replies with a BaseJson that has no type argument, so success can only be judged
        // from the envelope.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).removeProjectWorker(map);
    }

    @Override
    public Observable<BaseJson<ProjectWorkerInfo>> getWorkerInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkerInfo(map);
    }

    @Override
    public Observable<BaseJson> updateWorkerInfo(HashMap<String, String> map) {
        // Both updateWorkerInfo and commitWorkerInfo return a BaseJson with no typed payload.
        // Which one to use is decided by the caller, because this class applies no rule between
        // them.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).updateWorkerInfo(map);
    }

}
