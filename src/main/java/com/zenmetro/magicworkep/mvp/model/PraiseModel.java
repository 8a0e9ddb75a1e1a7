/*
 * Keeps the repository manager, Gson and Application for the praise screen without defining any
 * requests. onDestroy calls the base teardown, then clears the Gson and Application fields so they
 * are no longer held.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.PraiseContract;

import javax.inject.Inject;

@ActivityScope
public class PraiseModel extends BaseModel implements PraiseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PraiseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
