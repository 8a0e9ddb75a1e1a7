/*
 * Activity-scoped MVP model for ending a cooperation. Both request methods obtain FindTeamService
 * from the repository manager, pass their own parameter map unchanged and return the service's
 * Observable. One method ends the cooperation, and the other fetches a detail record typed as
 * SureCompeletedResponse.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.SureCompeletedResponse;
import com.zenmetro.magicworkep.mvp.contract.EndCooperationContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EndCooperationModel extends BaseModel implements EndCooperationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EndCooperationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * The BaseModel teardown runs first, then the Gson and Application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The response payload is typed as Object, so the body has no specific type for callers to
     * read.
     */
    @Override
    public Observable<BaseJson<Object>> endCooperation(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).endCooperation(params);
    }

    /**
     * getDetail maps to the service's getSureCompeletedDetail endpoint, so the method name and the
     * endpoint name differ. Its map is separate from the one passed to endCooperation.
     */
    @Override
    public Observable<BaseJson<SureCompeletedResponse>> getDetail(HashMap<String, String> params) {
        return   mRepositoryManager.obtainRetrofitService(FindTeamService.class).getSureCompeletedDetail(params);

    }

}
