/*
 * Provides three FindTeamService calls for a business-change record: loading its detail, checking
 * its schedule and cancelling an application. Each passes the caller's string map to the Retrofit
 * service from the inherited repository manager and returns the Observable without subscribing.
 * The request therefore runs only when the caller subscribes.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BusinessChangeModel extends BaseModel implements BusinessChangeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessChangeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears Gson and Application after BaseModel's teardown so the activity-scoped model stops
     * referencing the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls the service's getBizDetail, a different endpoint from the getBizToDetail used by
     * BusinessChangeApplyModel.getDetail.
     */
    @Override
    public Observable<BaseJson<BizInfoResponse>> getDetail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getBizDetail(map);
    }

    /**
     * The contract's toCheck maps to the service's toCheckSchedule. The names differ, so trace it
     * by the endpoint name.
     */
    @Override
    public Observable<BaseJson<Object>> toCheck(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).toCheckSchedule(map);
    }

    /**
     * Returns an Object body, so only the BaseJson wrapper's fields are available to the caller.
     */
    @Override
    public Observable<BaseJson<Object>> cancelApply(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).cancelApply(map);
    }
}
