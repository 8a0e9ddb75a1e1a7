/*
 * Activity-scoped model for PDFViewerContract that declares no data requests of its own. It only
 * holds Gson and the Application from construction until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.PDFViewerContract;

import javax.inject.Inject;

@ActivityScope
public class PDFViewerModel extends BaseModel implements PDFViewerContract.Model {
    /**
     * Set in the constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * The repository manager is handed on to BaseModel.
     */
    @Inject
    public PDFViewerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base cleanup runs first, then both local references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
