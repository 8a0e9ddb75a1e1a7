/*
 * Holds the address selection screen's Gson and Application references and releases them in
 * onDestroy. It declares no network calls of its own, so any data this screen shows comes from
 * elsewhere.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.SelectAddressContract;

import javax.inject.Inject;

@ActivityScope
public class SelectAddressModel extends BaseModel implements SelectAddressContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
