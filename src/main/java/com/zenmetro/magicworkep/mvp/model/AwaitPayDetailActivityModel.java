/*
 * Gathers the network calls for one payment detail screen across four Retrofit services:
 * WorkerService for the order detail, UserService for money info, OrderService for the settlement
 * order, and PayService for the WeChat, Alipay and balance payment calls. Each method asks the
 * repository manager for its service and forwards the parameter map unchanged. None of the methods
 * call one another, so the order of calls is decided entirely by the caller.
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
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail2;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.mvp.contract.AwaitPayDetailActivityContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance serves a component with that scope.
 */
@ActivityScope
public class AwaitPayDetailActivityModel extends BaseModel implements AwaitPayDetailActivityContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AwaitPayDetailActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The model method and the service method have different names. This one forwards to
     * pendingSettlementPaymentDetails2, and the result is typed as OrderDetail2.
     */
    @Override
    public Observable<BaseJson<OrderDetail2>> pendingSettlementPaymentDetails(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).pendingSettlementPaymentDetails2(params);
    }

    /**
     * Comes from UserService, not PayService, even though it sits beside the payment calls.
     */
    @Override
    public Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMoneyInfo(params);
    }

    /**
     * Returns an Order payload, unlike balancePay, whose raw BaseJson carries no typed data.
     */
    @Override
    public Observable<BaseJson<Order>> sagePendingSettlementOrder(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sagePendingSettlementOrder(params);
    }

    /**
     * Forwards to getWeixinPayInfo, spelled with a lower-case x on PayService. The result arrives
     * typed as WechatInfo.
     */
    @Override
    public Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getWeixinPayInfo(params);
    }

    /**
     * The Alipay info comes back as a plain String payload rather than a structured object.
     */
    @Override
    public Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getAlipayInfo(params);
    }

    /**
     * Raw BaseJson: only the response wrapper itself is typed here.
     */
    @Override
    public Observable<BaseJson> balancePay(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).balancePay(params);
    }
}
