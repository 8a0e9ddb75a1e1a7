/*
 * Activity-scoped model for OrderProjectEditContract that exposes two OrderService calls, one per
 * contract method. Both obtain the service from the repository manager inherited from BaseModel,
 * forward the parameter map unchanged, and return a raw BaseJson. Gson and Application are kept
 * only until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectEditContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderProjectEditModel extends BaseModel implements OrderProjectEditContract.Model {
    /**
     * Held from construction until onDestroy; neither request method reads it.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * The repository manager is passed to BaseModel, where both request methods reach it as
     * mRepositoryManager.
     */
    @Inject
    public OrderProjectEditModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases the base resources, then clears the two locally held references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * The contract name editProject maps to OrderService.editOrderProject.
     */
    @Override
    public Observable<BaseJson> editProject(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).editOrderProject(param);
    }


    /**
     * Same shape as editProject but routed to createOrderProject. The method chosen, not the map,
     * selects the endpoint, since the map is forwarded unchanged in both.
     */
    @Override
    public Observable<BaseJson> createProject(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).createOrderProject(param);
    }
}
