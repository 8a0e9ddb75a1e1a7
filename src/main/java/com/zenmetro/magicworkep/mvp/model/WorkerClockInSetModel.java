/*
 * Loads and saves a worker's clock-in settings through OrderService. getClockInfo reads the
 * current settings and commitWorkerSet submits changes; each passes the caller's parameter map
 * through and returns the service's Observable untouched. The Gson and Application dependencies
 * come in through the constructor and are cleared in onDestroy after the base class's cleanup.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerClockInfo;
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInSetContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkerClockInSetModel extends BaseModel implements WorkerClockInSetContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WorkerClockInSetModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<WorkerClockInfo>> getClockInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getClockInfo(params);
    }

    @Override
    public Observable<BaseJson> commitWorkerSet(HashMap<String, String> params) {
        // The reply is typed as plain BaseJson, with no payload type parameter for the caller to
        // read.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).commitWorkerSet(params);
    }
}
