/*
 * Data layer for the system-message screen. It forwards the caller's string parameter map to the
 * order Retrofit service from the repository manager and returns the resulting Observable without
 * transforming it. Gson and Application are injected into fields, and onDestroy nulls them after
 * the base cleanup.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.mvp.contract.MessageSystemContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageSystemModel extends BaseModel implements MessageSystemContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageSystemModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The fields are cleared only after the superclass has done its own teardown; nothing here
        // should touch them afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<MessageSystem>>> getSystemMessageList(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getSystemMessageList(parames);
    }

    @Override
    public Observable<BaseJson> setMsgHadRead(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).setMsgHadRead(parames);
    }
}
