/*
 * Data source for the screen that lists all wage statements, built by injection with a repository
 * manager, a Gson and the Application. getWageStatementList hands the caller's parameter map
 * straight to the OrderService list-all endpoint, and onDestroy releases the held references when
 * the activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WageStatementInfo;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListAllContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 全部的 Wage statement
 */
@ActivityScope
public class WageStatementListAllModel extends BaseModel
        implements WageStatementListAllContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WageStatementListAllModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<WageStatementInfo>> getWageStatementList(HashMap<String, String> body){
        // Nothing is subscribed here, so the request starts only when the caller subscribes, and
        // the caller chooses the threads.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWageStatementListAll(body);
    }
}
