/*
 * Model for the about-us screen that makes no requests of its own. It holds the injected
 * repository manager, Gson and Application for its activity scope and lets go of the last two when
 * it is destroyed.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the Gson and Application references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
