/*
 * Data source for MessageContract.Model with a single request. promptGetList forwards its string
 * map to UserService.homeMsgInfo and returns that Observable, carrying a HomeMsgInfo payload,
 * unchanged. Gson and Application are held until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;
import com.zenmetro.magicworkep.mvp.contract.MessageContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears both references once base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract name promptGetList and the service name homeMsgInfo differ. params reaches the
     * service without checks, so an empty map is sent as is.
     */
    @Override
    public Observable<BaseJson<HomeMsgInfo>> promptGetList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).homeMsgInfo(params);
    }
}
