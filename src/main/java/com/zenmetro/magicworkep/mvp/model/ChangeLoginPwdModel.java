/*
 * Sends the requests for the login-password change screen. Code sending goes through CommonService
 * and the password update through UserService, both taken from the inherited repository manager.
 * Each request map passes through unchanged, and each result comes back as a raw BaseJson
 * Observable with no typed payload.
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
import com.zenmetro.magicworkep.mvp.contract.ChangeLoginPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangeLoginPwdModel extends BaseModel implements ChangeLoginPwdContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public ChangeLoginPwdModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    super(repositoryManager);
    this.mGson = mGson;
    this.mApplication = mApplication;
  }

  /**
   * Calls the base cleanup before clearing the two references, so the parent's teardown still runs
   * even though this model holds no further state.
   */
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
  public Observable<BaseJson> updatePwd(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).updatePwd(map);
  }
}
