/*
 * Activity-scoped model for the order-cancel detail screen that turns each contract call into a
 * request on one of three Retrofit service interfaces: OrderService, UserService and PayService.
 * Every method passes its parameter map to the service unchanged and returns the service's
 * Observable, so the presenter chooses threads and when to subscribe. The service instances come
 * from the repository manager that BaseModel keeps. Gson and Application are held beside it and
 * released in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.api.service.PayService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderCancelDetailModel extends BaseModel implements OrderCancelDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderCancelDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs before the two fields are cleared. After this, no method here should
     * be called, since the model is tied to the finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract method is spelled cancalTheOrder, while the service method it forwards to is
     * cancelTheOrder. The BaseJson has no type argument, so callers can only inspect the envelope,
     * not a typed payload.
     */
    @Override
    public Observable<BaseJson> cancalTheOrder(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .cancelTheOrder(param);
    }

    /**
     * MoneyInfo is fetched from UserService rather than OrderService, so it can change
     * independently of the order endpoints.
     */
    @Override
    public Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMoneyInfo(param);
    }

    /**
     * Unlike cancalTheOrder, this returns the Order inside the envelope, so the caller gets the
     * saved order back from the same request.
     */
    @Override
    public Observable<BaseJson<Order>> saveCancelTheOrder(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .saveCancelTheOrder(param);
    }

    /**
     * PayService names this getWeixinPayInfo. The WeChat path yields a structured WechatInfo,
     * while the Alipay path below yields a plain String.
     */
    @Override
    public Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .getWeixinPayInfo(param);
    }

    /**
     * Balance payment goes through OrderService, not PayService, and its result is a String in the
     * envelope.
     */
    @Override
    public Observable<BaseJson<String>> balancePay(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .balancePay(param);
    }

    /**
     * The PayService method is getAlipayInfo, with a different case from this contract name, so a
     * search must use both spellings.
     */
    @Override
    public Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .getAlipayInfo(param);
    }
}
