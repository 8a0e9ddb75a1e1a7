/*
 * Data source for the withdraw money screen, injected with a repository manager, a Gson and the
 * Application. toBalanceWithdraw picks one of two WalletService withdraw endpoints from the login
 * state. extractServiceCharge asks WalletService for a WithdrawFee. Both methods forward the
 * caller's map unchanged and return the service's Observable. onDestroy releases the held
 * references when the activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WithdrawFee;
import com.zenmetro.magicworkep.common.data.entity.WithdrawInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.contract.WithdrawMoneyContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WithdrawMoneyModel extends BaseModel
        implements WithdrawMoneyContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WithdrawMoneyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<WithdrawInfo>> toBalanceWithdraw(HashMap<String, String> body){
        // This is checked on each call, so the endpoint follows the current LoginHelper state.
        // When isInCompany is true the company withdraw endpoint is used, otherwise the regular
        // one, and both share the WithdrawInfo response type.
        if (LoginHelper.isInCompany()){
            return mRepositoryManager.obtainRetrofitService(WalletService.class).toBalanceWithdrawForCompany(body);
        }
        return mRepositoryManager.obtainRetrofitService(WalletService.class).toBalanceWithdraw(body);
    }

    @Override
    public Observable<BaseJson<WithdrawFee>> extractServiceCharge(HashMap<String, String> body){
        return mRepositoryManager.obtainRetrofitService(WalletService.class).extractServiceCharge(body);
    }
}
