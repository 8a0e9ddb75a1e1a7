/*
 * Model for the completed-payment screen, with no data calls of its own. It keeps the injected
 * repository manager through BaseModel, and it holds Gson and Application until onDestroy releases
 * them after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.PayCompeletedContract;

import javax.inject.Inject;

@ActivityScope
public class PayCompeletedModel extends BaseModel implements PayCompeletedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayCompeletedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
