/*
 * Activity-scoped model for the cancel-order contract, with three pass-through requests. One
 * fetches a tag list from CommonService. Two call OrderService: one submits a cancellation and one
 * cancels the order outright. Each method hands the parameter map to the service unchanged and
 * returns its Observable. Services come from BaseModel's repository manager, and Gson and
 * Application are cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderCancelModel extends BaseModel implements OrderCancelContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderCancelModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs first, then both held references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses CommonService rather than OrderService, so the tag list comes from a shared endpoint.
     * The map is sent as given, and the result is an ArrayList of DissmissalTag in the envelope.
     */
    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getTagsByType(param);
    }

    /**
     * Returns an OrderCancelNew payload. This is the typed variant, unlike cancalTheOrder below,
     * which gives only the bare envelope.
     */
    @Override
    public Observable<BaseJson<OrderCancelNew>> submitCancelTheOrder(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .submitCancelTheOrder(param);
    }

    /**
     * The contract spelling cancalTheOrder maps to the service method cancelTheOrder.
     */
    @Override
    public Observable<BaseJson> cancalTheOrder(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .cancelTheOrder(param);
    }
}
