/*
 * Model for adding someone to an order by phone, using two OrderService calls. checkStatus returns
 * a JsonObject payload, and inviteAdd sends the invitation and returns a string. Both take a
 * string map and return the service Observable as is.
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
import com.zenmetro.magicworkep.mvp.contract.AddToOrderByPhoneContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddToOrderByPhoneModel extends BaseModel implements AddToOrderByPhoneContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddToOrderByPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<JsonObject>> checkStatus(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .checkStatus(params);
    }

    @Override
    public Observable<BaseJson<String>> inviteAdd(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderInviteForBack(params);
    }
}
