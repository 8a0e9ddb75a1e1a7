/*
 * Activity-scoped data layer for the plan detail screen. It forwards the caller's parameter map to
 * the project-search Retrofit service's plan detail call and returns that Observable without
 * transformation. The injected Gson and Application are held in fields that onDestroy clears after
 * the base cleanup.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse;
import com.zenmetro.magicworkep.mvp.contract.MyPlanDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyPlanDetailModel extends BaseModel implements MyPlanDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyPlanDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TeamPlanDetailResponse>> getPlanDetail(HashMap<String, Object> parames) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getPlanDetail(parames);
    }
}
