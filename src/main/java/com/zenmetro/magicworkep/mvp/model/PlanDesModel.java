/*
 * Keeps the repository manager, Gson and Application for the plan description screen and defines
 * no requests. After the base teardown, onDestroy nulls the Gson and Application fields so they
 * are released along with the model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.PlanDesContract;

import javax.inject.Inject;

@ActivityScope
public class PlanDesModel extends BaseModel implements PlanDesContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PlanDesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
