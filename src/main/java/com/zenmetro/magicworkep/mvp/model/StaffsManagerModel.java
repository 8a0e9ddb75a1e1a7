/*
 * Routes the staff-management screen's three requests, getList, agreeOrRefusedIn and removeStaff,
 * to UserService endpoints obtained from the repository manager. Each method passes the caller's
 * parameter map through unchanged and returns the service's Observable. The list comes back typed
 * as StaffsInfo inside BaseJson, while the two actions return a BaseJson with no type argument.
 * The injected Gson and Application are cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.StaffsInfo;
import com.zenmetro.magicworkep.mvp.contract.StaffsManagerContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StaffsManagerModel extends BaseModel implements StaffsManagerContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public StaffsManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The reply is a BaseJson with no type argument, so callers get no typed payload from this
     * action.
     */
    @Override
    public Observable<BaseJson> agreeOrRefusedIn(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).agreeOrRefusedIn(params);
    }

    /**
     * Like agreeOrRefusedIn, it gets a fresh service reference from the repository manager and
     * forwards the map unchanged.
     */
    @Override
    public Observable<BaseJson> removeStaff(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).removeStaff(params);
    }

    /**
     * The contract's getList maps onto the service method getStaffsList; the names differ, but the
     * parameters pass straight through.
     */
    @Override
    public Observable<BaseJson<StaffsInfo>> getList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStaffsList(params);
    }
}
