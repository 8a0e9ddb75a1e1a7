/*
 * Model for the checking-manager screen. It keeps the repository manager through BaseModel plus
 * the injected Gson and Application, and declares no data calls of its own.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.CheckingManagerContract;

import javax.inject.Inject;

@ActivityScope
public class CheckingManagerModel extends BaseModel implements CheckingManagerContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CheckingManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. After that, mGson and mApplication are null, so nothing may
        // use them once this method returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
