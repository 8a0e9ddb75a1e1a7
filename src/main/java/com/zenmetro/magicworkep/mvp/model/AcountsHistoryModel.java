/*
 * Model for the account-history screen, built with the injected repository manager, Gson and
 * Application and torn down with its activity scope. Its one query, getProjectGroupList, takes
 * request parameters as a string map. Its signature is typed to return an Observable of a
 * BaseJson-wrapped list of ProjectGroupList.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.AcountsHistoryContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AcountsHistoryModel extends BaseModel implements AcountsHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AcountsHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Lets the base class tear down first, then clears the Gson and Application references
        // held here.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String, String> params) {
        return null;
    }
}
