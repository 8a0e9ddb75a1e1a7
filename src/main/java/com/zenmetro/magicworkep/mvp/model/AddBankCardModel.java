/*
 * Model for adding a bank card, backed by WalletService. addBankCard picks its endpoint from the
 * login state. toAddBankCard and toAddBankCardP each call one fixed endpoint with the same
 * string-map parameters and return a string result. The service is fetched from the repository
 * manager on each call, and every method returns the Observable without subscribing.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.contract.AddBankCardContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddBankCardModel extends BaseModel implements AddBankCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddBankCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> addBankCard(HashMap<String, String> params) {
        // LoginHelper.isInCompany() is read on every call, not cached. When it returns true the
        // params go to addBankCard; otherwise the same params go to addBankCardPrivate. Both
        // return an untyped BaseJson.
        if(LoginHelper.isInCompany()){
            return mRepositoryManager.obtainRetrofitService(WalletService.class)
                    .addBankCard(params);
        }else {
            return mRepositoryManager.obtainRetrofitService(WalletService.class)
                    .addBankCardPrivate(params);
        }
    }

    @Override
    public Observable<BaseJson<String>> toAddBankCard(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class)
                .toAddBankCard(params);
    }

    @Override
    public Observable<BaseJson<String>> toAddBankCardP(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class)
                .toAddBankCardP(params);
    }
}
