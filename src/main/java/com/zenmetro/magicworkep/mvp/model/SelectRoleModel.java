/*
 * Model for SelectRoleContract that defines no requests of its own. It passes the repository
 * manager to BaseModel and holds the injected Gson and Application until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.SelectRoleContract;

import javax.inject.Inject;

@ActivityScope
public class SelectRoleModel extends BaseModel implements SelectRoleContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public SelectRoleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
      super(repositoryManager);
      this.mGson = gson;
      this.mApplication = application;
   }

   /**
    * The base cleanup runs first, then both references are dropped so the destroyed model no
    * longer holds the Application.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mGson = null;
      this.mApplication = null;
   }

}
