/*
 * Model for SubBranchContract whose single request, getList, calls getSubBranchList on the
 * UserService from the repository manager with the caller's parameters. This one returns a bare
 * Gson JsonObject rather than a BaseJson wrapper, so the caller reads the fields itself. The
 * injected Gson and Application are cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.mvp.contract.SubBranchContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SubBranchModel extends BaseModel implements SubBranchContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public SubBranchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The reply is not mapped to an entity, so the caller must parse the JsonObject's structure
     * itself.
     */
    @Override
    public Observable<JsonObject> getList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSubBranchList(params);
    }
}
