/*
 * Activity-scoped model that adds no requests of its own. It only keeps the repository manager via
 * BaseModel, plus the injected Gson and Application, which onDestroy releases.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.ProjectDesContract;

import javax.inject.Inject;

@ActivityScope
public class ProjectDesModel extends BaseModel implements ProjectDesContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectDesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override//管理退出的时候清空资源
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after super.onDestroy, and no method in this class reads them
        // afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
