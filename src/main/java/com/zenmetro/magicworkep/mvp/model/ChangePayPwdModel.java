/*
 * Sends the requests for the pay-password change screen. The code-sending request goes through
 * CommonService.sendCode, and the new pay password through UserService.updatePayPassword, both
 * taken from the inherited repository manager. Request maps pass through untouched, and both
 * results are raw BaseJson Observables.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangePayPwdModel extends BaseModel implements ChangePayPwdContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public ChangePayPwdModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
  public Observable<BaseJson> sendCodeNew(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(map);
  }

  @Override
  public Observable<BaseJson> updatePayPassword(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).updatePayPassword(map);
  }
}
