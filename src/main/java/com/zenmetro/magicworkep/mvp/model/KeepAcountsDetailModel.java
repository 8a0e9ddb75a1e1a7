/*
 * Reads pay details as PayDetailInfo and issues two more FindTeamService calls, keepAcountsCheck
 * and cancelkeepAcount. Each method fetches the service from the repository manager inherited from
 * BaseModel and passes the caller's map through unchanged.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo;
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class KeepAcountsDetailModel extends BaseModel implements KeepAcountsDetailContract.Model {
    /**
     * Set by the constructor and cleared in onDestroy, so they are null once the model is
     * destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public KeepAcountsDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<PayDetailInfo>> getDetail(HashMap<String, String> map) {
        // getDetail is served by the service's getPayInfoDetail endpoint.
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getPayInfoDetail(map);
    }

    @Override
    public Observable<BaseJson<Object>> keepAcountsCheck(HashMap<String, String> map) {
        // Typed BaseJson<Object>, so any payload stays untyped and callers must cast it or ignore
        // it.
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).keepAcountsCheck(map);
    }

    @Override
    public Observable<BaseJson<Object>> cancelkeepAcount(HashMap<String, String> map) {
        // Gives the same untyped BaseJson<Object> result as the check call.
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).cancelkeepAcount(map);
    }
}
