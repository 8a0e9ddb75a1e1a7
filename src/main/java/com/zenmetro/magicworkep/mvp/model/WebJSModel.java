/*
 * Model for the WebJS screen with no data calls of its own. It passes the repository manager to
 * BaseModel, holds the injected Gson and Application, and clears those references in onDestroy
 * when the activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.WebJSContract;

import javax.inject.Inject;

@ActivityScope
public class WebJSModel extends BaseModel
        implements WebJSContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebJSModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
