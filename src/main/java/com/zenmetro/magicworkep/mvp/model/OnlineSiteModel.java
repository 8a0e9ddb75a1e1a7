/*
 * Gives the online-site screen four UserService calls: two account and device binding checks, a
 * URL lookup and a device binding request. Each method fetches the service from the repository
 * manager and returns its Observable untouched, leaving subscription and BaseJson handling to the
 * caller. Gson and Application are kept until onDestroy nulls them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.OnlineSiteContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One instance per activity component.
 */
@ActivityScope
public class OnlineSiteModel extends BaseModel implements OnlineSiteContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger injects through OnlineSiteModel_Factory; the repository manager reaches BaseModel via
     * super.
     */
    @Inject
    public OnlineSiteModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Fields are cleared only after the base class has run its own teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<JsonObject>> checkHadBindAcount(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkHadBindAcount(header);
    }

    @Override
    public Observable<BaseJson<String>> getUrl(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUrl(header);
    }

    @Override
    public Observable<BaseJson<JsonObject>> checkHadBindDevices(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkHadBindDevices(header);
    }

    @Override
    public Observable<BaseJson<String>> bindDevice(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindDevice(map);
    }
}
