/*
 * Data layer for a compensation payment flow that uses three services. OrderService handles
 * cancelling or firing, saving that order and balance payment, UserService handles money info, and
 * PayService handles WeChat and Alipay pay info. Each method gets its service from the repository
 * manager and returns that call's Observable. The model does not enforce any order between
 * cancelling, saving and paying; the caller decides it. Gson and Application are held until
 * onDestroy clears them.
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
import com.zenmetro.magicworkep.mvp.contract.PaymentCompensateContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PaymentCompensateModel extends BaseModel implements PaymentCompensateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PaymentCompensateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> cancalTheOrder(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).dismissalWorker(map);
    }

    @Override
    public Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMoneyInfo(map);
    }

    @Override
    public Observable<BaseJson<Order>> saveCancelTheOrder(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).saveFireAlreadyJoinedWorkmanOrder(map);
    }

    @Override
    public Observable<BaseJson<WechatInfo>> getWeiXinPayInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getWeixinPayInfo(map);
    }

    @Override
    public Observable<BaseJson<String>> balancePay(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).balancePay(map);
    }

    @Override
    public Observable<BaseJson<String>> getAliPayInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getAlipayInfo(map);
    }

}
