/*
 * Model for the WifiJoin screen with no data methods. It stores the injected Gson and Application
 * and hands the repository manager to BaseModel. In onDestroy it runs the base cleanup first and
 * then drops both references, so the model no longer holds the Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.WifiJoinContract;

import javax.inject.Inject;

@ActivityScope
public class WifiJoinModel extends BaseModel
        implements WifiJoinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WifiJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
