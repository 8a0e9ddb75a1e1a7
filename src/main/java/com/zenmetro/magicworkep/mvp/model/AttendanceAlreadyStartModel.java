/*
 * Supplies the data for attendance orders that are in progress. getlistWorkAttendance fetches an
 * AttendanceManager payload, and two confirm methods send finish-work confirmations. Each one
 * passes the caller's parameter map unchanged to OrderService, which it gets from the injected
 * repository manager, and returns the Observable. Requests start only when the caller subscribes.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.AttendanceManager;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.AttendanceAlreadyStartContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 进行中考勤订单
 */
@ActivityScope
public class AttendanceAlreadyStartModel extends BaseModel implements AttendanceAlreadyStartContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceAlreadyStartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, then the Gson and Application references are dropped so the model
     * holds neither afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The payload is a single AttendanceManager object, not a list, so the caller unwraps it from
     * BaseJson.
     */
    @Override
    public Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getlistWorkAttendance(params);
    }

    /**
     * confirmGoOffWork and confirmAllGoOffWork take the same parameter map and return a raw
     * BaseJson; they differ only in the OrderService endpoint they call.
     */
    @Override
    public Observable<BaseJson> confirmGoOffWork(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmGoOffWork(params);
    }

    @Override
    public Observable<BaseJson> confirmAllGoOffWork(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmAllGoOffWork(params);
    }
}
