/*
 * Makes no network calls of its own. It fills the CWorkerManageContract.Model role for injection,
 * keeping the repository manager through BaseModel plus a Gson and Application that onDestroy
 * clears after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageContract;

import javax.inject.Inject;

@ActivityScope
public class CWorkerManageModel extends BaseModel implements CWorkerManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CWorkerManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
