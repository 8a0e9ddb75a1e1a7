/*
 * Supplies the reward list screen's two wallet queries as RxJava Observables, both sent through
 * WalletService from the repository manager. No request runs until the caller subscribes, and the
 * Gson and Application references are cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.AwardData;
import com.zenmetro.magicworkep.common.data.entity.BalanceDetail;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.RewardListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RewardListModel extends BaseModel implements RewardListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RewardListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AwardData>> getAwardDetailList(HashMap<String, String> hashMap) {
        // Returns a single AwardData object rather than a list, so any paging or item list must
        // come from inside that payload.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getAwardDetailList(hashMap);
    }

    @Override
    public Observable<BaseJson<ArrayList<BalanceDetail>>> getMyBalanceDetailList(HashMap<String, String> hashMap) {
        // Returns the balance entries as a list in the envelope; the map's keys decide which
        // entries the server includes.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyBalanceDetailList(hashMap);
    }
}
