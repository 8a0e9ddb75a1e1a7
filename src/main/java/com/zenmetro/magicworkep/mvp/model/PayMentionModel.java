/*
 * Model for the pay mention screen with no request methods of its own. It passes the repository
 * manager to BaseModel and holds the injected Gson and Application until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.PayMentionContract;

import javax.inject.Inject;

@ActivityScope
public class PayMentionModel extends BaseModel implements PayMentionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayMentionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After onDestroy, mGson and mApplication are null, so any code later added here that
        // reads them must not run after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
