/*
 * Fetches wallet detail for its screen by asking the repository manager for WalletService and
 * returning that service's Observable as-is. Gson and Application are stored on construction and
 * set to null in onDestroy, after superclass teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.mvp.contract.MyWalletContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance backs a single activity component.
 */
@ActivityScope
public class MyWalletModel extends BaseModel implements MyWalletContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Injected by Dagger; super keeps the repository manager used by getMyWalletDetail.
     */
    @Inject
    public MyWalletModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup precedes nulling the two fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyWalletDetail(header);
    }
}
