/*
 * Backs the contacts list screen with two order-service calls: a status check whose data arrives
 * as a raw Gson JsonObject, and an invite sent through the order invite endpoint. Both fetch the
 * Retrofit service from the repository manager on each call and return its Observable as is.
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
import com.zenmetro.magicworkep.mvp.contract.ContactsListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ContactsListModel extends BaseModel implements ContactsListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ContactsListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<JsonObject>> checkStatus(HashMap<String, String> params) {
        return  mRepositoryManager.obtainRetrofitService(OrderService.class).checkStatus(params);
    }

    @Override
    public Observable<BaseJson<String>> inviteAdd(HashMap<String, String> params) {
        return  mRepositoryManager.obtainRetrofitService(OrderService.class).orderInviteForBack(params);
    }
}
