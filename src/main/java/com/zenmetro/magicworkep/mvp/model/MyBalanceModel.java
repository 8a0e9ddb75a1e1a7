/*
 * Activity-scoped data layer for the balance screen. It draws on two Retrofit services from the
 * repository manager. The wallet service handles the bank-card check and the wallet detail, and
 * the user service handles the company status. Each method forwards the caller's string map
 * unchanged and returns that service's Observable directly. Gson and Application are injected and
 * then cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.mvp.contract.MyBalanceContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyBalanceModel extends BaseModel implements MyBalanceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyBalanceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The fields are nulled only after the superclass teardown has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> isHaveBank(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).isHaveBank(parames);
    }

    @Override
    public Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyWalletDetail(parames);
    }

    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(parames);
    }
}
