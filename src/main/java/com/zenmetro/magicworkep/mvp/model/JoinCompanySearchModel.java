/*
 * Serves a join-company search through UserService: one call lists matching companies as
 * SearchJoinCompanyInfo items and another sends a request to join. Both use the repository manager
 * inherited from BaseModel and forward the caller's map without change.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.SearchJoinCompanyInfo;
import com.zenmetro.magicworkep.mvp.contract.JoinCompanySearchContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class JoinCompanySearchModel extends BaseModel implements JoinCompanySearchContract.Model {
    /**
     * Assigned once in the constructor and set to null in onDestroy after the base cleanup.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public JoinCompanySearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<SearchJoinCompanyInfo>>> getList(HashMap<String, String> map) {
        // getList maps onto the service's getJoinCompanyList endpoint, and the list comes back
        // inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJoinCompanyList(map);
    }

    @Override
    public Observable<BaseJson> applyJoinCompany(HashMap<String, String> map) {
        // Raw BaseJson here, so only the envelope is typed for callers.
        return mRepositoryManager.obtainRetrofitService(UserService.class).applyJoinCompany(map);
    }
}
