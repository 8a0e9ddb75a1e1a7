/*
 * Keeps the injected repository manager, Gson and Application for its activity-scoped screen but
 * defines no request methods of its own. It only holds these references until onDestroy clears
 * them after the base cleanup.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInputContract;

import javax.inject.Inject;

@ActivityScope
public class ChangePayPwdInputModel extends BaseModel implements ChangePayPwdInputContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public ChangePayPwdInputModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    super(repositoryManager);
    this.mGson = mGson;
    this.mApplication = mApplication;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mGson = null;
    mApplication = null;
  }
}
