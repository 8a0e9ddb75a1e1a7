/*
 * Data source for LoginContract.Model that forwards each login-related request to a Retrofit
 * service taken from the repository manager in BaseModel. loginValidate, loginWeixin, loginQQ,
 * login, codeLogin and toRequestImgCode go to UserService, and only sendCodeNew goes to
 * CommonService. Each method hands back the service Observable untouched, so the caller decides
 * threading and handles failures. Gson and Application are held until onDestroy.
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
import com.zenmetro.magicworkep.common.data.entity.ImageCodeBack;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.mvp.contract.LoginContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears both references after base teardown, so a destroyed model keeps no Application or
     * Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns raw BaseJson with no typed payload, so the caller can read only the envelope.
     */
    @Override
    public Observable<BaseJson> loginValidate(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginValidate(params);
    }

    @Override
    public Observable<BaseJson<UserInfo>> loginWeixin(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginWeixin(params);
    }

    /**
     * The contract name and the service name differ here: sendCodeNew maps to
     * CommonService.sendCode, not to UserService like every other call in this class.
     */
    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(params);
    }

    /**
     * The four calls returning BaseJson<UserInfo> (loginWeixin, loginQQ, login, codeLogin) share
     * one payload type, so their results can be handled alike. This one maps to
     * UserService.loginQq.
     */
    @Override
    public Observable<BaseJson<UserInfo>> loginQQ(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginQq(params);
    }

    @Override
    public Observable<BaseJson<UserInfo>> login(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(params);
    }

    @Override
    public Observable<BaseJson<UserInfo>> codeLogin(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).codeLogin(params);
    }

    @Override
    public Observable<BaseJson<ImageCodeBack>> toRequestImgCode(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).toRequestImgCode(params);
    }
}
