/*
 * Holds the injected Gson and Application for the company workers screen's Model contract but
 * issues no requests of its own, so its only behavior is teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersContract;

import javax.inject.Inject;

@ActivityScope
public class CompanyWorkersModel extends BaseModel implements CompanyWorkersContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyWorkersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
