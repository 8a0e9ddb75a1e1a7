/*
 * Activity-scoped MVP model for project info. createProject passes a String-valued parameter map
 * to OrderService.createProject through the repository manager's Retrofit service and returns the
 * Observable unchanged.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.EditProjectInfoContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EditProjectInfoModel extends BaseModel implements EditProjectInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditProjectInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The BaseModel teardown runs first, then the Gson and Application references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parameters go to the service exactly as given, with no checks here. The response is a
     * raw BaseJson, so callers get no typed payload.
     */
    @Override
    public Observable<BaseJson> createProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).createProject(params);
    }

}
