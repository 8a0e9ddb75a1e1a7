/*
 * Supplies the data for inviting workers through an order. Each of its three request methods
 * passes the caller's parameter map unchanged to the matching OrderService call, which it gets
 * from the injected repository manager, and returns that call's Observable. Nothing is sent until
 * the caller subscribes. The model itself does no threading, caching or parsing.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderWorkerInfo;
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByOrderContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 通过订单邀请工人
 */
@ActivityScope
public class AddWorkerByOrderModel extends BaseModel implements AddWorkerByOrderContract.Model {
    /**
     * Injected together with the repository manager and set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddWorkerByOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references so the model
     * holds neither after its activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * getCanAddList and getHistoryList return the same BaseJson list type and differ only in which
     * OrderService endpoint they call.
     */
    @Override
    public Observable<BaseJson<ArrayList<OrderWorkerInfo>>> getCanAddList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCanAddList(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<OrderWorkerInfo>>> getHistoryList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getHistoryList(params);
    }

    @Override
    public Observable<BaseJson> addToProjectByOrder(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).addToProjectByOrder(params);
    }
}
