/*
 * Data layer for the order-message screen. Each request method passes the caller's string
 * parameter map, unchanged, to the order Retrofit service obtained from the repository manager. It
 * returns that call's Observable as is, with no threading, mapping or error handling added here.
 * The injected Gson and Application are held in fields that onDestroy clears after the base
 * cleanup.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.mvp.contract.MessageOrderContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity scope ties one instance to the activity's injection component, so both request methods
 * share it.
 */
@ActivityScope
public class MessageOrderModel extends BaseModel implements MessageOrderContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The parameter map goes through untouched, so the request fields are whatever keys the caller
     * put in; the reply is a BaseJson holding a list of MessageOrder.
     */
    @Override
    public Observable<BaseJson<ArrayList<MessageOrder>>> getUsersMessageList(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getUsersMessageList(parames);
    }

    @Override
    public Observable<BaseJson<String>> getProjectGroupStatus(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectGroupStatus(parames);
    }

    @Override
    public Observable<BaseJson> setMsgHadRead(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).setMsgHadRead(parames);
    }
}
