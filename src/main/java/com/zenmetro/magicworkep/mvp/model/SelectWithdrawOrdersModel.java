/*
 * Backs the withdraw-orders selection screen with one network request. getWithdrawList obtains the
 * OrderService from the repository manager, forwards the caller's parameter map to it and returns
 * the resulting Observable. The injected Gson and Application are kept only until onDestroy clears
 * them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicworkep.mvp.contract.SelectWithdrawOrdersContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SelectWithdrawOrdersModel extends BaseModel implements SelectWithdrawOrdersContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public SelectWithdrawOrdersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The map goes through unchanged, so any keys the endpoint needs must be set by the caller.
     * The reply arrives as a BaseJson holding a list of WithdrawItemInfo.
     */
    @Override
    public Observable<BaseJson<ArrayList<WithdrawItemInfo>>> getWithdrawList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getWithdrawList(params);
    }

}
