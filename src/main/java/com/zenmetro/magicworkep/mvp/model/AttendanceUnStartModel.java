/*
 * Wraps OrderService calls for an attendance screen. The fetch returns a single AttendanceManager
 * inside BaseJson. The confirmation calls return a BaseJson with no declared payload type. Each
 * method forwards the caller's map unchanged and returns the service's Observable, so threading,
 * subscription and error handling stay with the caller.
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
import com.zenmetro.magicworkep.mvp.contract.AttendanceUnStartContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, giving one instance per component with that scope.
 */
@ActivityScope
public class AttendanceUnStartModel extends BaseModel implements AttendanceUnStartContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceUnStartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Unlike the list-based attendance models, the payload here is one AttendanceManager object
     * rather than an ArrayList.
     */
    @Override
    public Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getlistWorkAttendance(map);
    }

    /**
     * The response type is raw BaseJson, so no typed payload reaches the caller.
     */
    @Override
    public Observable<BaseJson> confirmWork(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmWork(map);
    }

    @Override
    public Observable<BaseJson> confirmAllWork(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmWork(map);
    }
}
