/*
 * Supplies InputPayPwdContract with three calls. Two of them, withdrawing balance and verifying
 * the pay password, go to WalletService. The third, checking whether a pay password exists, goes
 * to UserService. Each method only passes the request map through and returns the service
 * Observable. The model does not order the calls, so any sequence, such as checking before
 * verifying or verifying before withdrawing, is up to the caller.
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
import com.zenmetro.magicworkep.mvp.contract.InputPayPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InputPayPwdModel extends BaseModel implements InputPayPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InputPayPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The map is sent to WalletService.balanceWithdraw as given. The response is an untyped
     * BaseJson.
     */
    @Override
    public Observable<BaseJson> balanceWithdraw(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).balanceWithdraw(params);
    }

    /**
     * This call does a server-side check through WalletService. Its BaseJson carries a String
     * payload.
     */
    @Override
    public Observable<BaseJson<String>> verifyPayPassword(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).verifyPayPassword(params);
    }

    /**
     * This call goes to UserService, not WalletService, even though it sits beside the wallet
     * calls.
     */
    @Override
    public Observable<BaseJson<String>> verifyIsHavePayPassword(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).verifyIsHavePayPassword(params);
    }
}
