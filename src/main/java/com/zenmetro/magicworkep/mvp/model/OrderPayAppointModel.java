/*
 * Activity-scoped model for OrderPayAppointContract that turns each data request into a Retrofit
 * call. Every query method obtains a service interface through the inherited repository manager
 * and forwards the caller's parameter map unchanged. The appointment pay detail and balance
 * payment requests go to OrderService, and the WechatInfo request goes to PayService. MoneyInfo,
 * the default PayInfoNew, AddBankInfoNew and the PayInfoNew list come from UserService. Gson and
 * Application are only held until onDestroy.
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
import com.zenmetro.magicworkep.common.data.entity.AppointPayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.mvp.contract.OrderPayAppointContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderPayAppointModel extends BaseModel implements OrderPayAppointContract.Model {

    /**
     * Assigned in the constructor and cleared in onDestroy; none of the request methods below read
     * these fields.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * The repository manager is handed to BaseModel, which every request method then reads as
     * mRepositoryManager.
     */
    @Inject
    public OrderPayAppointModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup before nulling the two fields held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract name getOrderDetailInfo maps to OrderService.getProjectAppointPayInfo, so trace
     * the endpoint by the service method name. The method only builds the Observable; under
     * Retrofit's RxJava adapter, each subscription sends the request.
     */
    @Override
    public Observable<BaseJson<AppointPayDetailInfo>> getOrderDetailInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectAppointPayInfo(param);
    }

    /**
     * The payload type is String, not a parsed entity, so callers interpret the returned value
     * themselves.
     */
    @Override
    public Observable<BaseJson<String>> balancePay(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).balancePay(param);
    }

    /**
     * This is the one call here routed through PayService instead of OrderService or UserService.
     */
    @Override
    public Observable<BaseJson<WechatInfo>> getWxPayInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getWxPayInfo(param);
    }


    /**
     * This and the three methods after it share one pattern: the map is passed through as is, so
     * which keys are required is decided by the service, not checked here.
     */
    @Override
    public Observable<BaseJson<MoneyInfo>> getMoneyInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMoneyInfo(param);
    }

    @Override
    public Observable<BaseJson<PayInfoNew>> getDefaultPayInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDefaultPayInfo(param);
    }

    @Override
    public Observable<BaseJson<AddBankInfoNew>> getAddBankInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddBankInfo(param);
    }

    /**
     * Returns every PayInfoNew entry as a list, where getDefaultPayInfo above yields a single one.
     */
    @Override
    public Observable<BaseJson<ArrayList<PayInfoNew>>> getPayInfoList(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayInfoList(param);
    }


}
