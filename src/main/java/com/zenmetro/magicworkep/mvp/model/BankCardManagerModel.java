/*
 * Forwards bank-card and payment-password requests to WalletService. getMyBankCard is the only
 * method that makes a choice: it checks LoginHelper.isInCompany() each time it is called and picks
 * one of two endpoints. The same map can therefore reach different endpoints depending on that
 * state. The other four methods pass the map straight through and return raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BankCard;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.contract.BankCardManagerContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance is kept per component with that scope.
 */
@ActivityScope
public class BankCardManagerModel extends BaseModel implements BankCardManagerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BankCardManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears Gson and Application only after the base class has done its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * For example, with isInCompany() true the map goes to getMyBankCard. With it false, the same
     * map goes to getMyBankCardP.
     */
    @Override
    public Observable<BaseJson<BankCard>> getMyBankCard(HashMap<String, String> map) {
        // The branch is taken when this method runs, not when the Observable is subscribed. If the
        // state changes in between, the earlier choice stands.
        if (LoginHelper.isInCompany()) {
            return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyBankCard(map);
        } else {
            // The other endpoint takes the same map. Both branches return the same BankCard-typed
            // result, so callers need not know which one ran.
            return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyBankCardP(map);
        }
    }

    /**
     * Raw BaseJson: this call and the three that follow return no typed payload to the caller.
     */
    @Override
    public Observable<BaseJson> checkHavePayPwd(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).checkHavePayPwd(map);
    }

    /**
     * The map is forwarded unchanged. Which card is affected depends entirely on what the caller
     * put in it.
     */
    @Override
    public Observable<BaseJson> deleteBankCard(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).deleteBankCard(map);
    }

    /**
     * Straight pass-through to WalletService.editSubBranch.
     */
    @Override
    public Observable<BaseJson> editSubBranch(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).editSubBranch(map);
    }

    /**
     * Same shape as deleteBankCard but calls a separate endpoint, cancelBindBank.
     */
    @Override
    public Observable<BaseJson> cancelBindBank(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).cancelBindBank(map);
    }
}
