/*
 * Fetches detail records for two kinds of payment entry from UserService: getPayCancelDetail
 * yields a CancelPayInfo and getPayBackDetail yields a BackPayInfo, each wrapped in BaseJson. Both
 * pass the caller's parameter map through unchanged and return the service Observable as it is, so
 * subscription, threading and errors are the caller's concern. The Gson and Application references
 * are released in onDestroy after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BackPayInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CancelPayInfo;
import com.zenmetro.magicworkep.mvp.contract.PayCommonDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayCommonDetailModel extends BaseModel implements PayCommonDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayCommonDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<CancelPayInfo>> getPayCancelDetail(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayCancelDetail(parmas);
    }

    /**
     * This works the same way as the cancel detail call. The two calls share no state here and can
     * be issued in either order.
     */
    @Override
    public Observable<BaseJson<BackPayInfo>> getPayBackDetail(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayBackDetail(parmas);
    }
}
