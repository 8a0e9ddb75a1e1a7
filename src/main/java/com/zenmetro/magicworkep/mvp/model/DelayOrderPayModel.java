/*
 * Activity-scoped MVP model that receives only the repository manager through its constructor.
 * Gson and Application arrive afterwards by field injection, and onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.DelayOrderPayContract;

import javax.inject.Inject;

@ActivityScope
public class DelayOrderPayModel extends BaseModel implements DelayOrderPayContract.Model {
    /**
     * These fields are package-visible and non-final so the members injector in this package can
     * assign them. Both stay null until it does.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DelayOrderPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
