/*
 * Fetches the evaluations users have left, for the worker evaluation list. It forwards a parameter
 * map to WorkerService.getUsersEvaluated and returns that call's Observable of an ArrayList of
 * EvaluateListInfo. Unlike WorkExperienceModel, it keeps no rows between requests, so paging state
 * lives with the caller. Constructor injection supplies all three dependencies, and onDestroy
 * clears Gson and Application after the base class's cleanup.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicworkep.mvp.contract.WorkerEvaluateListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkerEvaluateListModel extends BaseModel implements WorkerEvaluateListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WorkerEvaluateListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<EvaluateListInfo>>> getUsersEvaluated(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getUsersEvaluated(params);
    }
}
