/*
 * Data source for ManagersContract.Model, annotated with a fragment scope rather than an activity
 * scope. It forwards two string-map requests to UserService through the repository manager from
 * BaseModel and returns their Observables untouched. The injected Gson and Application are held
 * until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HomeManageInfo;
import com.zenmetro.magicworkep.mvp.contract.ManagersContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class ManagersModel extends BaseModel implements ManagersContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ManagersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases both references after base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Makes the same UserService.usersCompanyStatus call that MainModel makes. The String payload
     * is left for the caller to read.
     */
    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(params);
    }

    /**
     * Passes params unchanged to UserService.getHomeManageData; the result carries a
     * HomeManageInfo payload.
     */
    @Override
    public Observable<BaseJson<HomeManageInfo>> getHomeManageData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHomeManageData(params);
    }
}
