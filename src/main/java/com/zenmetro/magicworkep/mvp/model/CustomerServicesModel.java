/*
 * Activity-scoped MVP model that holds the repository manager through BaseModel, plus a Gson and
 * the Application. It offers no request methods of its own.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.CustomerServicesContract;

import javax.inject.Inject;

@ActivityScope
public class CustomerServicesModel extends BaseModel implements CustomerServicesContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CustomerServicesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * The BaseModel teardown runs first, then the Gson and Application references are dropped so
     * this model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
