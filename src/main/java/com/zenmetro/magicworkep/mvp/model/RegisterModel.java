/*
 * Supplies the registration screen's network calls as RxJava Observables. Each method asks the
 * repository manager for a Retrofit service interface and passes the caller's parameter map
 * straight to one of its endpoints. No request is made here; the returned Observable carries the
 * call, so subscribing, threading and error handling belong to the caller. The Gson and
 * Application references are kept from construction until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;
import com.zenmetro.magicworkep.common.data.entity.ImageCodeBack;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.mvp.contract.RegisterContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity scope gives one instance per activity component, so the screens in that component share
 * this model.
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, and then the two references are dropped so a destroyed
        // model no longer keeps them alive.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> hashMap) {
        // The code request goes through the shared CommonService rather than UserService. Its
        // envelope is a raw BaseJson with no typed payload, so callers can only read the
        // envelope's own fields.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(hashMap);
    }

    @Override
    public Observable<BaseJson<ArrayList<CompanyInviteItem>>> getList(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyInviteList(hashMap);
    }

    @Override
    public Observable<BaseJson<UserInfo>> register(HashMap<String, String> hashMap) {
        // A successful registration returns the new user's UserInfo inside the BaseJson envelope;
        // the map must already hold every field the endpoint expects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).register(hashMap);
    }

    @Override
    public Observable<BaseJson<ImageCodeBack>> toRequestImgCode(HashMap<String, String> hashMap) {
        // Requests an image code through UserService, which is separate from the text code request
        // above; the ImageCodeBack payload is what the screen reads back.
        return mRepositoryManager.obtainRetrofitService(UserService.class).toRequestImgCode(hashMap);
    }
}
