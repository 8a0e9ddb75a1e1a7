/*
 * Activity-scoped model for the newer cancel-detail contract. Its one request forwards the
 * caller's parameter map to OrderService.cancelTheOrder and returns that Observable. The service
 * comes from the repository manager that BaseModel keeps. Gson and Application sit in fields until
 * onDestroy drops them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailNewContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderCancelDetailNewModel extends BaseModel implements OrderCancelDetailNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderCancelDetailNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown first, then both fields are nulled so the model stops referencing them once
     * its activity ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Same request and the same untyped BaseJson as the older cancel-detail model. Only the
     * envelope is available to the presenter.
     */
    @Override
    public Observable<BaseJson> cancalTheOrder(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .cancelTheOrder(param);
    }
}
