/*
 * Data source for the WebNew screen. Its four fetch methods each forward a parameter map to a
 * UserService endpoint and return that service's Observable unchanged. Share info arrives as a
 * typed ActivityShareInfo and the share picture as a String, while activity info and details come
 * back as raw Gson JsonArray and JsonObject trees that callers must read field by field. onDestroy
 * releases the injected Gson and Application references when the activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.ActivityShareInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.WebNewContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WebNewModel extends BaseModel implements WebNewContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ActivityShareInfo>> getShareInfo(HashMap<String, String> body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShareInfo(body);
    }

    @Override
    public Observable<BaseJson<String>> getSharePic(HashMap<String, String> body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSharePic(body);
    }

    @Override
    public Observable<BaseJson<JsonArray>> getActivityInfo(HashMap<String, String> body) {
        // The payload stays an untyped JsonArray, because no mapping to entity classes happens in
        // this model.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityInfo(body);
    }

    @Override
    public Observable<BaseJson<JsonObject>> getActivityDetails(HashMap<String, String> body) {
        // This payload is likewise returned as a JsonObject for the caller to parse.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityDetails(body);
    }

}
