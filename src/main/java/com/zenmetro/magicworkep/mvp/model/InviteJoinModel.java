/*
 * Implements InviteJoinContract.Model with no request methods of its own. It only keeps the
 * injected repository manager, Gson and Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.InviteJoinContract;

import javax.inject.Inject;

@ActivityScope
public class InviteJoinModel extends BaseModel implements InviteJoinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then Gson and Application are nulled, so later reads see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
