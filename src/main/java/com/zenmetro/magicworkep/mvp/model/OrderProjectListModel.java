/*
 * Activity-scoped model for OrderProjectListContract that sends two OrderService requests. Each
 * request goes through the repository manager inherited from BaseModel with the caller's map
 * forwarded as is. Gson and Application are retained only until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderProjectInfo;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderProjectListModel extends BaseModel implements OrderProjectListContract.Model {
    /**
     * Assigned in the constructor and cleared in onDestroy; the requests below never read it.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * BaseModel stores the repository manager that both service calls depend on.
     */
    @Inject
    public OrderProjectListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup first, then the local references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Despite the list-style name, the payload type is a single OrderProjectInfo. The call maps to
     * the service method getOrderProjectList.
     */
    @Override
    public Observable<BaseJson<OrderProjectInfo>> getProjectInfoList(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderProjectList(param);
    }


    /**
     * No argument here chooses between the two outcomes the name suggests, so any such choice has
     * to travel in the parameter map. The response is a raw BaseJson.
     */
    @Override
    public Observable<BaseJson> startOrStopProject(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).startOrStopProject(param);
    }
}
