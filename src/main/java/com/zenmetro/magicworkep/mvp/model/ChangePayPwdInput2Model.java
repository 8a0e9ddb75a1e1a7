/*
 * Submits the pay-password update for its screen by forwarding the caller's map to
 * UserService.updatePayPassword through the inherited repository manager. It returns the untyped
 * BaseJson Observable as is. The model is activity-scoped and clears its Gson and Application
 * references in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInput2Contract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangePayPwdInput2Model extends BaseModel implements ChangePayPwdInput2Contract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public ChangePayPwdInput2Model(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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

  @Override
  public Observable<BaseJson> updatePayPassword(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).updatePayPassword(map);
  }
}
