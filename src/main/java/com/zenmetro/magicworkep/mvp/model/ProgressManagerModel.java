/*
 * Activity-scoped model that loads a schedule's detail and posts a check for it, both via
 * FindTeamService. It forwards the caller's parameter map and returns the service Observable
 * unchanged. Gson and Application are kept only until onDestroy nulls them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProgressManagerResponse;
import com.zenmetro.magicworkep.mvp.contract.ProgressManagerContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProgressManagerModel extends BaseModel implements ProgressManagerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProgressManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override//管理退出的时候清空资源
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reads getScheduleDetail into ProgressManagerResponse. This is a different endpoint from the
     * one ProgressAdjustCheckModel.getDetail uses, despite the matching method name.
     */
    @Override
    public Observable<BaseJson<ProgressManagerResponse>> getDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getScheduleDetail(params);
    }

    /**
     * Posts to toCheckSchedule, the same endpoint ProgressAdjustCheckModel.toCheck uses, so both
     * screens submit checks the same way.
     */
    @Override
    public Observable<BaseJson<Object>> toCheck(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).toCheckSchedule(params);
    }
}
