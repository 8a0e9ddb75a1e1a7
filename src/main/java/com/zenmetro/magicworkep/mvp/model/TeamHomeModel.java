/*
 * Activity-scoped model for the team home screen. It keeps the inherited repository manager plus
 * the injected Gson and Application, and declares no request methods of its own.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.TeamHomeContract;

import javax.inject.Inject;

@ActivityScope
public class TeamHomeModel extends BaseModel implements TeamHomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeamHomeModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Releases the two injected references after the base class has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
