/*
 * Backs InputInviteCodeContract with a single network call that takes a UserService from the
 * repository manager. The Gson and Application passed in are held until onDestroy and then set to
 * null.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.InputInviteCodeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InputInviteCodeModel extends BaseModel implements InputInviteCodeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InputInviteCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The request map goes to UserService.bindInviteCode without changes. The result is a BaseJson
     * with no type argument, so this model does not fix the payload type.
     */
    @Override
    public Observable<BaseJson> bindInviteCode(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindInviteCode(params);
    }
}
