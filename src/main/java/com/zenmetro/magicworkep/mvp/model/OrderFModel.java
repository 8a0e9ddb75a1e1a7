/*
 * Fragment-scoped model for the order fragment's contract. It makes two OrderService requests: one
 * lists project groups as ProjectGroupListNew, and one checks whether a project group's payment is
 * finished. Each forwards the parameter map as given and returns the service Observable for the
 * presenter to subscribe to. Gson and Application are held until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupListNew;
import com.zenmetro.magicworkep.mvp.contract.OrderFContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderFModel extends BaseModel implements OrderFContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderFModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs first, then the references are dropped once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The payload is a list of ProjectGroupListNew, the type OrderService.getProjectGroupList
     * declares.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectGroupListNew>>> getProjectGroupList(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getProjectGroupList(param);
    }

    /**
     * The payment-finished check returns its answer as a String in the envelope, not as a boolean,
     * so callers must read that string.
     */
    @Override
    public Observable<BaseJson<String>> verifyProjectGroupIsPaymentFinish(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .verifyProjectGroupIsPaymentFinish(param);
    }
}
