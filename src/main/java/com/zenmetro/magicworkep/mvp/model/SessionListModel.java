/*
 * Model for SessionListContract with no requests of its own. It hands the repository manager to
 * BaseModel and retains the injected Gson and Application until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.SessionListContract;

import javax.inject.Inject;

@ActivityScope
public class SessionListModel extends BaseModel implements SessionListContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public SessionListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
      super(repositoryManager);
      this.mGson = gson;
      this.mApplication = application;
   }

   /**
    * Base cleanup runs first; clearing the two fields afterwards drops this model's hold on the
    * Application.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mGson = null;
      this.mApplication = null;
   }

}
