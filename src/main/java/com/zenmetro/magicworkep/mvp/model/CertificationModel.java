/*
 * Supplies the network calls for the certification screen by passing each request map straight to
 * the UserService Retrofit interface, which it gets from the repository manager inherited from
 * BaseModel. Neither method builds, checks or copies the map, so the caller sets every request
 * parameter.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.CertificationContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CertificationModel extends BaseModel implements CertificationContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public CertificationModel(IRepositoryManager repositoryManager, Gson mGson,
      Application mApplication) {
    super(repositoryManager);
    this.mGson = mGson;
    this.mApplication = mApplication;
  }

  /**
   * Runs the base cleanup first, then clears the Gson and Application references so this
   * activity-scoped model keeps neither once its screen is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    mGson = null;
    mApplication = null;
  }

  @Override
  public Observable<BaseJson<String>> toCertificetion(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).toCertificetion(map);
  }

  @Override
  public Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardInfo(map);
  }
}
