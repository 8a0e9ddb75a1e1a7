/*
 * Activity-scoped data layer for the points screen. Both of its requests go to the wallet Retrofit
 * service from the repository manager. One fetches the list of point detail entries and the other
 * the wallet summary, each forwarding the caller's string map and returning the Observable
 * untouched. The injected Gson and Application are released in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.IntegralDetail;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.mvp.contract.MyIntegrationContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyIntegrationModel extends BaseModel implements MyIntegrationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyIntegrationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup comes first, then the two references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<IntegralDetail>>> getIntegralDetailList(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getIntegralDetailList(parames);
    }

    @Override
    public Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyWalletDetail(parames);
    }
}
