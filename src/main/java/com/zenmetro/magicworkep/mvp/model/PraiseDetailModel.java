/*
 * Holds the repository manager, Gson and Application for the praise detail screen and adds no
 * request methods. onDestroy runs the base teardown first, then nulls the Gson and Application
 * fields so the model stops referencing them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.PraiseDetailContract;

import javax.inject.Inject;

@ActivityScope
public class PraiseDetailModel extends BaseModel implements PraiseDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PraiseDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
