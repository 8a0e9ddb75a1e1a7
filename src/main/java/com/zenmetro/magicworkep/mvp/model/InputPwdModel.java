/*
 * Implements InputPwdContract.Model, whose one request is a login call through UserService from
 * the repository manager. Gson and Application are held until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.mvp.contract.InputPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InputPwdModel extends BaseModel implements InputPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InputPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Returns the UserInfo-typed response from UserService.login. This model neither stores nor
     * inspects the result, so keeping the logged-in user is the caller's job.
     */
    @Override
    public Observable<BaseJson<UserInfo>> login(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(params);
    }
}
