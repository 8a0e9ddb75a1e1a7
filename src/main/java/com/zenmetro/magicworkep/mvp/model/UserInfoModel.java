/*
 * Model for viewing a worker's profile. It loads the worker's details and work history and can
 * attach remarks. Each method resolves WorkerService through the repository manager and passes the
 * caller's map straight to the matching service call. The results are Observables of BaseJson,
 * typed as WorkerInfo, as a list of WorkerInfoWorkExperience, or left raw for remarks.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfoWorkExperience;
import com.zenmetro.magicworkep.mvp.contract.UserInfoContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Drops the references kept since construction once the base teardown completes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches the worker's details through getWorkerInfo, passing the map along as is.
     */
    @Override
    public Observable<BaseJson<WorkerInfo>> getWorkerInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getWorkerInfo(map);
    }

    /**
     * The history arrives as an ArrayList inside the BaseJson wrapper.
     */
    @Override
    public Observable<BaseJson<ArrayList<WorkerInfoWorkExperience>>> getWorkerInfoWorkExperience(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getWorkerInfoWorkExperience(map);
    }

    /**
     * Raw BaseJson reply; the data field has no type argument here.
     */
    @Override
    public Observable<BaseJson> addRemarks(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).addRemarks(map);
    }
}
