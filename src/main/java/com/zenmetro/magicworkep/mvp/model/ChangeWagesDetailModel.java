/*
 * Fetches one wage-change record for its detail screen. It forwards the caller's map to
 * OrderService.getChangeWagesInfo through the inherited repository manager and returns the
 * BaseJson Observable typed as ChangeWageInfo. The activity-scoped instance clears its Gson and
 * Application references in onDestroy.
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
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangeWagesDetailModel extends BaseModel implements ChangeWagesDetailContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public ChangeWagesDetailModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
  public Observable<BaseJson<ChangeWageInfo>> getChangeWagesInfo(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).getChangeWagesInfo(map);
  }
}
