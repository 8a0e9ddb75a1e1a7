/*
 * Model that submits a work project. commitWorkProject sends a string map to OrderService and
 * returns the Observable of a BaseJson with a JsonObject payload, leaving subscription and parsing
 * to the caller. The injected Gson and Application are held for the activity scope and cleared in
 * onDestroy after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.AddWorkProjectContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddWorkProjectModel extends BaseModel implements AddWorkProjectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddWorkProjectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<JsonObject>> commitWorkProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .commitWorkProject(params);
    }
}
