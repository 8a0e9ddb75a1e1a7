/*
 * Activity-scoped model for the order-correlations contract. Its one request forwards the
 * parameter map to FindTeamService.getOrdersByList and returns the resulting Observable of
 * OrderByTeamItem entries. The service is obtained from BaseModel's repository manager, and Gson
 * and Application are held until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;
import com.zenmetro.magicworkep.mvp.contract.OrderCorrelationsContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderCorrelationsModel extends BaseModel implements OrderCorrelationsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderCorrelationsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs first, and then the two fields are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract name says project groups, but the call goes to FindTeamService.getOrdersByList,
     * and the payload is a list of OrderByTeamItem. Anyone searching for the endpoint should look
     * under that service method.
     */
    @Override
    public Observable<BaseJson<ArrayList<OrderByTeamItem>>> getProjectGroupList(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class)
                .getOrdersByList(param);
    }
}
