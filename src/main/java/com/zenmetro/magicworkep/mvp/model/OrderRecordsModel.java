/*
 * Activity-scoped model for OrderRecordsContract with two read requests on OrderService. Each
 * request obtains the service through the inherited repository manager and forwards the parameter
 * map unchanged. The Gson and Application references stay held until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.QueryAppeal;
import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.mvp.contract.OrderRecordsContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderRecordsModel extends BaseModel implements OrderRecordsContract.Model {
    /**
     * Set by the constructor and nulled in onDestroy; not used by either query.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * The repository manager goes to BaseModel and is read by both queries below.
     */
    @Inject
    public OrderRecordsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup, then drops the two references held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract name getProjectRecordsById forwards to getProjectGroupRecordsById and yields a
     * list of Record. The method takes no separate id argument, so any id must already be in the
     * map.
     */
    @Override
    public Observable<BaseJson<ArrayList<Record>>> getProjectRecordsById(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectGroupRecordsById(param);
    }

    /**
     * Returns a single QueryAppeal using the same pass-through pattern. Here too, any identifier
     * has to be placed in the map by the caller.
     */
    @Override
    public Observable<BaseJson<QueryAppeal>> queryAppealById(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).queryAppealById(param);
    }

}
