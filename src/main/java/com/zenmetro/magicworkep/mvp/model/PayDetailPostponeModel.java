/*
 * Backs a pending-settlement payment flow using four services: WorkerService for the pending
 * order's details, UserService for money info, OrderService to save the pending order, and
 * PayService for three payment requests. Every method is a one-line pass-through that forwards the
 * parameter map and returns the service Observable untouched. Any sequencing between these calls
 * is therefore left to the caller. Gson and Application are held only until onDestroy.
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
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.mvp.contract.PayDetailPostponeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayDetailPostponeModel extends BaseModel implements PayDetailPostponeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayDetailPostponeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<OrderDetail>> pendingSettlementPaymentDetails(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).pendingSettlementPaymentDetails(parmas);
    }

    @Override
    public Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMoneyInfo(parmas);
    }

    /**
     * The name is spelled sagePendingSettlementOrder in both the contract and OrderService.
     * Renaming it here alone would break the override.
     */
    @Override
    public Observable<BaseJson<Order>> sagePendingSettlementOrder(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sagePendingSettlementOrder(parmas);
    }

    /**
     * The contract spells this getWeiXinPayInfo, while PayService spells it getWeixinPayInfo. The
     * same kind of mismatch exists between getAliPayInfo and getAlipayInfo below.
     */
    @Override
    public Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getWeixinPayInfo(parmas);
    }

    @Override
    public Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getAlipayInfo(parmas);
    }

    /**
     * This returns a raw BaseJson with no type argument, so the payload is untyped for the caller.
     * It differs from balancePay in PayDetailsProceedModel, which goes through OrderService and
     * returns BaseJson<String>.
     */
    @Override
    public Observable<BaseJson> balancePay(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).balancePay(parmas);
    }

}
