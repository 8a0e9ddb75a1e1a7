/*
 * Supplies the network calls for bank payment and bank-card binding. Each method takes a
 * string-keyed parameter map, gets a Retrofit service interface from the repository manager
 * inherited from BaseModel, and returns that service's Observable without subscribing to it.
 * Payment, bank-code and binding calls go through UserService. The sub-package pay-info lookup
 * goes through FindTeamService. No request runs here; the caller decides when to subscribe and on
 * which threads.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BankCodeInfoBack;
import com.zenmetro.magicworkep.common.data.entity.BankPayBack;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.BindBankId;
import com.zenmetro.magicworkep.common.data.entity.SubpkgBankPayBack;
import com.zenmetro.magicworkep.mvp.contract.BankInputCodeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BankInputCodeModel extends BaseModel implements BankInputCodeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BankInputCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references after BaseModel's own teardown, so this
     * activity-scoped model stops holding the Application once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is passed to the service unchanged; this model adds or checks no keys, so the caller
     * must supply every field the endpoint needs.
     */
    @Override
    public Observable<BaseJson<BankPayBack>> toSubpkgPay(HashMap<String,String> paramMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).toSubpkgPay(paramMap);
    }

    @Override
    public Observable<BaseJson<SubpkgBankPayBack>> getSubpkgPayInfo(HashMap<String,String> paramMap){
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getSubpkgPayInfo(paramMap);
    }

    @Override
    public Observable<BaseJson<BankCodeInfoBack>> getBankCodeInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBankCodeInfo(map);
    }

    @Override
    public Observable<BaseJson<BankPayBack>> toPayByBank(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).toPayByBank(map);
    }

    /**
     * Only oper 0 picks the private-account bind-code endpoint. Any other value, such as 1 or -1,
     * falls through to the public-account endpoint, so an unexpected oper is not rejected.
     */
    @Override
    public Observable<BaseJson<BindBankId>> getBindBankCode(HashMap<String, String> map, int oper) {
        if (oper == 0) {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getBindBankCodePrivate(map);
        } else {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getBindBankCodePublic(map);
        }
    }

    /**
     * The response body is typed as Object, so callers can only inspect the BaseJson wrapper, not
     * a parsed payload.
     */
    @Override
    public Observable<BaseJson<Object>> bindBankPrivate(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindBankPrivate(map);
    }

    /**
     * Same shape as bindBankPrivate but sent to the public-account bind endpoint.
     */
    @Override
    public Observable<BaseJson<Object>> bindBankPublic(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindBankPublic(map);
    }
}
