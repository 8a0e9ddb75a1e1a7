/*
 * Fetches and saves a company's skill list through the user service, behind the company-skills
 * contract's Model interface. Each call takes the Retrofit service from the injected repository
 * manager and returns its Observable untouched, so subscribing, threading and error handling stay
 * with the caller.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.mvp.contract.CompanySkillsContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CompanySkillsModel extends BaseModel implements CompanySkillsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanySkillsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getCompanySkills(HashMap<String, String> params) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getCompanySkills(params);
    }

    @Override
    public Observable<BaseJson<Object>> saveCompanySkills(HashMap<String, String> params) {
        // Saving goes to the same service as the read, but its response data is typed only as
        // Object.
        return  mRepositoryManager.obtainRetrofitService(UserService.class).saveCompanySkills(params);
    }
}
