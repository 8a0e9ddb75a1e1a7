/*
 * Activity-scoped data layer for a clock-in settings screen covering several workers. It sends the
 * caller's string parameter map through the order Retrofit service's commitWorkSet call and
 * returns that Observable without extra handling. The injected Gson and Application are held until
 * onDestroy clears them after the base cleanup.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.MultiWorkerClockInSetContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MultiWorkerClockInSetModel extends BaseModel implements MultiWorkerClockInSetContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MultiWorkerClockInSetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then both references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> commitWorkSet(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).commitWorkSet(parames);
    }
}
