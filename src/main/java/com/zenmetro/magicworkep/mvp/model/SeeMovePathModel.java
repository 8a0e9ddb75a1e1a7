/*
 * Supplies the movement-path screen's single location query as an RxJava Observable, sent through
 * OrderService from the repository manager. The call is deferred until subscription, and the Gson
 * and Application references live until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.LocationResult;
import com.zenmetro.magicworkep.mvp.contract.SeeMovePathContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SeeMovePathModel extends BaseModel implements SeeMovePathContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SeeMovePathModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<LocationResult>>> getLocationMoveData(HashMap<String, String> hashMap) {
        // Returns the LocationResult list in the envelope. Which points it holds, and in what
        // order, comes from the server's reply to the map's parameters, not from this class.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getLocationMoveData(hashMap);
    }
}
