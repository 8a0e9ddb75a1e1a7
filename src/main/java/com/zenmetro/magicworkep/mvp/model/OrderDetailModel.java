/*
 * Activity-scoped model for the order-detail contract, with two pass-through calls to
 * OrderService. One loads an order's detail as OrderDetailNew, and the other updates its status.
 * Both hand the caller's map to the service unchanged and return its Observable. Gson and
 * Application are held in fields and nulled in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderDetailNew;
import com.zenmetro.magicworkep.mvp.contract.OrderDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs before the held references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The presenter receives the OrderDetailNew payload inside the BaseJson envelope, and which
     * order it is depends only on the map's contents.
     */
    @Override
    public Observable<BaseJson<OrderDetailNew>> getOrderDetailInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getOrderDetailInfo(param);
    }

    /**
     * The result is an untyped BaseJson, so success has to be read from the envelope rather than
     * from a returned order.
     */
    @Override
    public Observable<BaseJson> updateOrderStatus(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .updateOrderStatus(param);
    }
}
