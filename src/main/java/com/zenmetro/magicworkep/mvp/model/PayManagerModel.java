/*
 * Gives the pay manager screen its data layer. Its one request method gets FindTeamService from
 * the repository manager passed to BaseModel and returns that call's Observable for the caller to
 * subscribe to. The injected Gson and Application are kept from construction until onDestroy sets
 * them to null.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayManagerInfo;
import com.zenmetro.magicworkep.mvp.contract.PayManagerContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayManagerModel extends BaseModel implements PayManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<PayManagerInfo>> getPayManagerInfo(HashMap<String,String> map) {
        // The caller's map goes to the service as it is. Nothing is added or checked here, so
        // whatever the caller puts in the map, including nothing, is what the service receives.
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getPayManagerInfo(map);
    }
}
