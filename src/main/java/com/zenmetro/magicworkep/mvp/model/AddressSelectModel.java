/*
 * Holds the injected repository manager, Gson and Application for the address selection screen. It
 * declares no request methods of its own and only keeps these references until it releases them on
 * destroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.AddressSelectContract;

import javax.inject.Inject;

/**
 * 地址选择
 */
@ActivityScope
public class AddressSelectModel extends BaseModel implements AddressSelectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddressSelectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears both fields after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
