/*
 * Data source for the withdrawal detail screen, injected with a repository manager, a Gson and the
 * Application. getWithdrawDetail forwards the caller's parameter map to the WalletService detail
 * endpoint and returns its Observable without subscribing. onDestroy releases the held references
 * when the activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WithdrawDetail;
import com.zenmetro.magicworkep.mvp.contract.WithdrawDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WithdrawDetailModel extends BaseModel
        implements WithdrawDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WithdrawDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, so any use of the model after this
        // call finds mGson and mApplication null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<WithdrawDetail>> getWithdrawDetail(HashMap<String, String> body){
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWithdrawDetail(body);
    }
}
