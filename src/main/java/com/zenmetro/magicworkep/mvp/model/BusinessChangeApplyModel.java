/*
 * Provides three network calls for a business-change application. Two go through FindTeamService:
 * loading the apply-to detail and submitting the application. The third, computing a displayed
 * price, goes through FindProjectService. Each method fetches its Retrofit service from the
 * inherited repository manager and returns the Observable unsubscribed, so requests run only when
 * the caller subscribes.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.BizApplyToInfo;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeApplyContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BusinessChangeApplyModel extends BaseModel implements BusinessChangeApplyContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessChangeApplyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Drops the Gson and Application references after BaseModel cleans up, so the destroyed
     * activity-scoped model does not keep the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards to the service's getBizToDetail endpoint, whose name differs from this method's;
     * search for that name when tracing the request.
     */
    @Override
    public Observable<BaseJson<BizApplyToInfo>> getDetail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getBizToDetail(map);
    }

    @Override
    public Observable<BaseJson<Object>> toApplyBiz(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).toApplyBiz(map);
    }

    /**
     * Unlike the other two calls, this takes a map with Object values, so entries such as numbers
     * can reach the price computation without being turned into strings first.
     */
    @Override
    public Observable<BaseJson<PlanTaxBackInfo>> computeShowPrice(HashMap<String, Object> paramMap) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).computeShowPrice(paramMap);
    }

}
