/*
 * Loads one day's cost detail for the cost detail screen by forwarding request params to the order
 * service. The Retrofit service comes from the injected repository manager, and its Observable is
 * returned unchanged for the caller to subscribe to.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CostDetailItem;
import com.zenmetro.magicworkep.mvp.contract.CostDetailInContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CostDetailInModel extends BaseModel implements CostDetailInContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CostDetailInModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<CostDetailItem>> getCostDetail(HashMap<String, String> params){
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCostDetailInfoByDay(params);
    }
}
