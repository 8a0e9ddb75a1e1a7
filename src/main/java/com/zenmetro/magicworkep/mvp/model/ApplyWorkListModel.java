/*
 * Supplies the data for the work application list. queryApplyWorkman fetches ApplyWork entries and
 * confirmWork sends a confirmation. Both pass the caller's parameter map unchanged to
 * OrderService, which they get from the injected repository manager, and return the Observable
 * without subscribing to it.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.ApplyWorkListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 申请工作列表
 */
@ActivityScope
public class ApplyWorkListModel extends BaseModel implements ApplyWorkListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyWorkListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the injected Gson and Application after the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The result is a BaseJson that wraps an ArrayList of ApplyWork, and it is not unwrapped here.
     */
    @Override
    public Observable<BaseJson<ArrayList<ApplyWork>>> queryApplyWorkman(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).queryApplyWorkman(params);
    }

    /**
     * Returns a raw BaseJson, so the caller gets only the wrapper and no typed payload.
     */
    @Override
    public Observable<BaseJson> confirmWork(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmWork(params);
    }
}
