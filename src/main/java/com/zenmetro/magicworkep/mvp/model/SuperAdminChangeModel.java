/*
 * Serves the super-admin change screen with two UserService requests obtained from the repository
 * manager. getList fetches candidate staff as a BaseJson-wrapped list of StaffsItemInfo through
 * getStaffsListByChangeAdmin. changeSuperAdmin submits the change and returns a BaseJson with no
 * type argument. Both pass the caller's parameter map through unchanged. The injected Gson and
 * Application are cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo;
import com.zenmetro.magicworkep.mvp.contract.SuperAdminChangeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SuperAdminChangeModel extends BaseModel implements SuperAdminChangeContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public SuperAdminChangeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The contract's getList maps onto a dedicated service method, getStaffsListByChangeAdmin,
     * rather than the staff-management list endpoint. Its result is a list of StaffsItemInfo, not
     * a StaffsInfo.
     */
    @Override
    public Observable<BaseJson<ArrayList<StaffsItemInfo>>> getList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStaffsListByChangeAdmin(params);
    }

    /**
     * Returns a BaseJson with no type argument, so callers see only the reply wrapper and no typed
     * payload.
     */
    @Override
    public Observable<BaseJson> changeSuperAdmin(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeSuperAdmin(params);
    }
}
