/*
 * Fragment-scoped data layer for the messages home view. Its one request hands the caller's string
 * map to the user Retrofit service's home message call and returns the Observable unchanged. The
 * injected Gson and Application live in fields that onDestroy clears after the base class has
 * cleaned up.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;
import com.zenmetro.magicworkep.mvp.contract.MessagesHomeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MessagesHomeModel extends BaseModel implements MessagesHomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessagesHomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the superclass teardown before dropping the two references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<HomeMsgInfo>> promptGetList(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).homeMsgInfo(parames);
    }
}
