/*
 * Fetches cost detail for the cost detail screen through the order service, using a Retrofit
 * service obtained from the injected repository manager. The Observable is returned as is, so
 * subscription and error handling belong to the caller.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CostItemTrans;
import com.zenmetro.magicworkep.mvp.contract.CostDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CostDetailModel extends BaseModel implements CostDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CostDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<CostItemTrans>> getCostDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCostDetailInfo(params);
    }
}
