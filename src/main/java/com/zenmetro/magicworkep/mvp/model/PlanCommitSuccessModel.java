/*
 * Holds the repository manager, Gson and Application for the plan-commit success screen and
 * exposes no network calls of its own. onDestroy drops the Gson and Application references after
 * the base teardown, so the instance no longer keeps the Application reachable.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.PlanCommitSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class PlanCommitSuccessModel extends BaseModel implements PlanCommitSuccessContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PlanCommitSuccessModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
