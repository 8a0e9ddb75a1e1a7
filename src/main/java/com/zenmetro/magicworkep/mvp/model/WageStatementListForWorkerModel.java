/*
 * Data source for the per-worker wage-statement screen, injected with a repository manager, a Gson
 * and the Application. Its one fetch method passes the parameter map to the OrderService worker
 * endpoint, and onDestroy releases the held references when the activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WageStatementWorker;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForWorkerContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WageStatementListForWorkerModel extends BaseModel
        implements WageStatementListForWorkerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WageStatementListForWorkerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<WageStatementWorker>>> getWageStatementList(HashMap<String, String> body){
        // Unlike the all and appoint models, the payload here is an ArrayList of
        // WageStatementWorker, so callers receive a list inside BaseJson. Nothing is subscribed in
        // this method.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWageStatementListWorker(body);
    }
}
