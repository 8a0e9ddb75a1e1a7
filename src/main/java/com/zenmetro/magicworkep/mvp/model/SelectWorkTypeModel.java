/*
 * Model for SelectWorkTypeContract that adds no requests. It gives the repository manager to
 * BaseModel and keeps the injected Gson and Application until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.SelectWorkTypeContract;

import javax.inject.Inject;

@ActivityScope
public class SelectWorkTypeModel extends BaseModel implements SelectWorkTypeContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public SelectWorkTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
      super(repositoryManager);
      this.mGson = gson;
      this.mApplication = application;
   }

   /**
    * Calls the base cleanup before nulling both fields, so no Application reference survives
    * destruction.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mGson = null;
      this.mApplication = null;
   }

}
