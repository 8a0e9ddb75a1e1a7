/*
 * Provides the data calls for an in-progress payment screen through three services. OrderService
 * covers order details, re-saving an order and balance payment. PayService covers three
 * payment-info requests. UserService covers money info, the default payment info, add-bank info
 * and the payment info list. Each method forwards the parameter map unchanged and returns the
 * service Observable without threading or error handling, so ordering and combining calls is up to
 * the caller. The model keeps no request state, and Gson and Application are released in
 * onDestroy.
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
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.mvp.contract.PayDetailsProceedContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayDetailsProceedModel extends BaseModel implements PayDetailsProceedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayDetailsProceedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The contract's getOrderDetailInfo maps to OrderService.getProjectDetailInfo. The names
     * differ, but the result type is OrderDetail.
     */
    @Override
    public Observable<BaseJson<OrderDetail>> getOrderDetailInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectDetailInfo(parmas);
    }

    @Override
    public Observable<BaseJson<Order>> againSaveOrder(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).againSaveOrder(parmas);
    }

    /**
     * Two separate PayService endpoints return WechatInfo: getWeixinPayInfo here and getWxPayInfo
     * below. Callers must pick the method that matches their flow.
     */
    @Override
    public Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getWeixinPayInfo(parmas);
    }

    @Override
    public Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMoneyInfo(parmas);
    }

    @Override
    public Observable<BaseJson<WechatInfo>> getWxPayInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getWxPayInfo(parmas);
    }

    /**
     * Balance payment here goes through OrderService and yields BaseJson<String>.
     * PayDetailPostponeModel instead uses PayService and an untyped BaseJson.
     */
    @Override
    public Observable<BaseJson<String>> balancePay(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).balancePay(parmas);
    }

    @Override
    public Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getAlipayInfo(parmas);
    }

    /**
     * The default-pay call and the pay-list call share PayInfoNew: this one returns a single
     * object, while getPayInfoList returns an ArrayList of them.
     */
    @Override
    public Observable<BaseJson<PayInfoNew>> getDefaultPayInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDefaultPayInfo(parmas);
    }

    @Override
    public Observable<BaseJson<AddBankInfoNew>> getAddBankInfo(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddBankInfo(parmas);
    }

    @Override
    public Observable<BaseJson<ArrayList<PayInfoNew>>> getPayInfoList(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayInfoList(parmas);
    }
}
