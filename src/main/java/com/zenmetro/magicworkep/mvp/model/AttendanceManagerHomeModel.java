/*
 * Keeps only the injected repository manager, Gson and Application for this screen's model
 * contract. It declares no request methods of its own, so construction and teardown are all it
 * does.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.AttendanceManagerHomeContract;

import javax.inject.Inject;

/**
 * Activity-scoped: one instance per component with that scope.
 */
@ActivityScope
public class AttendanceManagerHomeModel extends BaseModel implements AttendanceManagerHomeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceManagerHomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the local references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
