/*
 * Model for the settings screen. Its only request, getContract, gets the UserService from the
 * repository manager and sends the caller's parameter map to it. The reply is a string payload
 * wrapped in BaseJson. The injected Gson and Application are held until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.SettingContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Forwards the params map unchanged, so the caller supplies every key the endpoint needs. The
     * call is carried out when the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<String>> getContract(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getContract(params);
    }
}
