/*
 * Activity-scoped MVP model whose single request passes an Object-valued parameter map to
 * UserService through the repository manager's Retrofit service and returns that Observable.
 * onDestroy clears the Gson and Application references after the BaseModel teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceNewContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EditCompanyIntroduceNewModel extends BaseModel implements EditCompanyIntroduceNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditCompanyIntroduceNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Despite the class name, this calls UserService.updateCompanyIntroduction, the same endpoint
     * EditCompanyBaseModel uses, while EditCompanyIntroduceModel calls
     * updateCompanyIntroductionNew. The map is passed through unchanged.
     */
    @Override
    public Observable<BaseJson> updateCompanyIntroduction(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateCompanyIntroduction(params);
    }
}
