/*
 * Supplies the work-result screen's detail query as an RxJava Observable, sent through
 * OrderService from the repository manager. The request runs only when the caller subscribes, and
 * onDestroy drops the Gson and Application references.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkResultDetail;
import com.zenmetro.magicworkep.mvp.contract.SeeWorkResultContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SeeWorkResultModel extends BaseModel implements SeeWorkResultContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SeeWorkResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<WorkResultDetail>> getWorkResultDetail(HashMap<String, String> hashMap) {
        // Returns one WorkResultDetail object, not a list; the map must identify which result the
        // server should load.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkResultDetail(hashMap);
    }
}
