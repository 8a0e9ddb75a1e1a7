/*
 * Model with one request, inviteStaffIn, which sends a string map of parameters to UserService and
 * returns the untyped BaseJson Observable. Besides that it holds the injected Gson and Application
 * and clears them when its activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.AddStaffContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddStaffModel extends BaseModel implements AddStaffContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddStaffModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> inviteStaffIn(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .inviteStaffIn(params);
    }
}
