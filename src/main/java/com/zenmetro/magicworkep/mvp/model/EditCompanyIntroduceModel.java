/*
 * Activity-scoped MVP model that sends edits to a company introduction. Its one request passes the
 * parameter map to UserService through the repository manager and returns the Observable
 * untouched.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EditCompanyIntroduceModel extends BaseModel implements EditCompanyIntroduceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditCompanyIntroduceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * The Gson and Application references are cleared after the BaseModel teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract method is named updateCompanyIntroduction, but this model calls the service's
     * updateCompanyIntroductionNew endpoint. EditCompanyBaseModel calls updateCompanyIntroduction
     * instead, so changing one model does not change the other.
     */
    @Override
    public Observable<BaseJson> updateCompanyIntroduction(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateCompanyIntroductionNew(params);
    }
}
