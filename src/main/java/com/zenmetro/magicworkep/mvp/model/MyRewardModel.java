/*
 * Provides the reward screen's data calls. Each request method asks the repository manager
 * inherited from BaseModel for a Retrofit service and returns that service's Observable unchanged,
 * so the caller picks threads, subscribes and unwraps BaseJson. The wallet calls go to
 * WalletService and the company-status call goes to UserService. Gson and Application are held
 * from construction until onDestroy sets both fields to null.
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
import com.zenmetro.magicworkep.common.data.entity.RewardInfo;
import com.zenmetro.magicworkep.mvp.contract.MyRewardContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One instance serves injections within a single activity component's scope.
 */
@ActivityScope
public class MyRewardModel extends BaseModel implements MyRewardContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger reaches this constructor through MyRewardModel_Factory; the repository manager passed
     * to super becomes mRepositoryManager for every request below.
     */
    @Inject
    public MyRewardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references are dropped so no Application is kept once
        // the screen is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<RewardInfo>> getRewardInfo(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getRewardInfo(header);
    }

    @Override
    public Observable<BaseJson> withdrawToWx(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).withdrawToWx(map);
    }

    @Override
    public Observable<BaseJson> bindWithdrawOpenid(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).bindWithdrawOpenid(map);
    }

    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(header);
    }

    @Override
    public Observable<BaseJson> checkHavePayPwd(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).checkHavePayPwd(header);
    }
}
