/*
 * Activity-scoped model for OrderPayDetailsContract that sends two OrderService requests through
 * the repository manager inherited from BaseModel. It passes each parameter map through untouched
 * and returns the Retrofit Observable. Gson and Application are held from construction until
 * onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderSendBack;
import com.zenmetro.magicworkep.mvp.contract.OrderPayDetailsContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderPayDetailsModel extends BaseModel implements OrderPayDetailsContract.Model {
    /**
     * Set in the constructor, nulled in onDestroy; the two request methods do not use it.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * BaseModel keeps the repository manager that both service calls below rely on.
     */
    @Inject
    public OrderPayDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, and then the locally held references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Results arrive typed as OrderSendBack. No request is sent until the Observable is subscribed
     * to.
     */
    @Override
    public Observable<BaseJson<OrderSendBack>> saveOrderSend(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).saveOrderSend(params);
    }

    /**
     * Unlike saveOrderSend, this returns a raw BaseJson with no type argument, so callers get no
     * typed payload.
     */
    @Override
    public Observable<BaseJson> updateOrderSend(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).updateOrderSend(params);
    }
}
