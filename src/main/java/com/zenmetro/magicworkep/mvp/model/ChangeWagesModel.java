/*
 * Backs the wage-change screen with two OrderService calls, both obtained from the inherited
 * repository manager. getChangeWagesInfo reads the current wage-change data typed as
 * ChangeWageInfo, and changeWages submits a change and returns an untyped BaseJson. Both pass the
 * caller's map through unchanged. The activity-scoped model clears its Gson and Application
 * references in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangeWagesModel extends BaseModel implements ChangeWagesContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public ChangeWagesModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
  public Observable<BaseJson> changeWages(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).changeWages(map);
  }

  @Override
  public Observable<BaseJson<ChangeWageInfo>> getChangeWagesInfo(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).getChangeWagesInfo(map);

  }
}
