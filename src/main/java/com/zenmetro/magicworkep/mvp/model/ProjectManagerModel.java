/*
 * Model for the project-manager activity that declares no request methods of its own.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.ProjectManagerContract;

import javax.inject.Inject;

@ActivityScope
public class ProjectManagerModel extends BaseModel implements ProjectManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectManagerModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls the stored Gson and Application after BaseModel's teardown. Nothing else here reads
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
