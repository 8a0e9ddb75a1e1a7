/*
 * Implements IDSettingContract.Model with no request methods of its own. It passes the repository
 * manager to BaseModel and keeps Gson and Application until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.IDSettingContract;

import javax.inject.Inject;

@ActivityScope
public class IDSettingModel extends BaseModel implements IDSettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IDSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After base cleanup, both held references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
