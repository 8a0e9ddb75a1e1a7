/*
 * Activity-scoped MVP model with a single request. updateCompanyIntroduction passes the parameter
 * map to UserService.updateCompanyIntroduction through the repository manager's Retrofit service
 * and returns that Observable.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyBaseContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EditCompanyBaseModel extends BaseModel implements EditCompanyBaseContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditCompanyBaseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The BaseModel teardown runs first, then the Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * This map is Object-valued, unlike the String maps of the order requests, and its values go
     * to the service as given. The response is a raw BaseJson with no typed payload.
     */
    @Override
    public Observable<BaseJson> updateCompanyIntroduction(HashMap<String, Object> params) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).updateCompanyIntroduction(params);
    }

}
