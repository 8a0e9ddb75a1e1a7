/*
 * Fetches data for a payment screen: WeChat pay info, a default payment entry and a list of them,
 * data for adding a bank, and a computed display price. Each method gets FindTeamService or
 * UserService from the repository manager and returns that call's Observable. The model keeps no
 * state about requests, so the methods may be called in any order, and the caller's map passes
 * through untouched. Gson and Application are held until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.mvp.contract.PayContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<WechatInfo>> getWxPayInfo(HashMap<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getSubpkgPayInfoWX(map);
    }

    @Override
    public Observable<BaseJson<PayInfoNew>> getDefaultPayInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSubpkgDefaultPayInfo(map);
    }

    @Override
    public Observable<BaseJson<AddBankInfoNew>> getAddBankInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddBankInfo(map);
    }

    @Override
    public Observable<BaseJson<ArrayList<PayInfoNew>>> getPayInfoList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayInfoList(map);
    }

    @Override
    public Observable<BaseJson<SubPayPriceComputeInfo>> computeShowPrice(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).computeShowPrice(map);
    }
}
