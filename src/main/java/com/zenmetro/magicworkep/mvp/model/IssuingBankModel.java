/*
 * Loads the list of bank card types, each a BankCardType inside one BaseJson, from WalletService
 * via the repository manager inherited from BaseModel.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BankCardType;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.IssuingBankContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class IssuingBankModel extends BaseModel implements IssuingBankContract.Model {
    /**
     * Injected alongside the repository manager and released in onDestroy; later reads give null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IssuingBankModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<BankCardType>>> getBankCardTypeList(HashMap<String, String> map) {
        // The map is passed through as is. The Observable is returned without being subscribed,
        // which leaves scheduling to the caller.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getBankCardTypeList(map);
    }
}
