/*
 * Exposes one network call, bindLechange, which passes its parameter map to UserService (taken
 * from the inherited repository manager) and returns the resulting Observable with a String
 * payload inside BaseJson. Nothing is sent until the caller subscribes.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.BindLechangeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BindLechangeModel extends BaseModel implements BindLechangeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindLechangeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Releases Gson and Application after the base teardown, so the activity-scoped model no
     * longer references the Application after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> bindLechange(HashMap<String, String> paramMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindLechange(paramMap);
    }
}
