/*
 * Loads the wage-change history list for its screen. It passes the caller's map to
 * OrderService.getChangeWageHistoryList through the inherited repository manager and returns a
 * BaseJson that wraps an ArrayList of ChangeWageHistoryItem. The activity-scoped model clears its
 * Gson and Application references in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageHistoryItem;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesHistoryContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangeWagesHistoryModel extends BaseModel implements ChangeWagesHistoryContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public ChangeWagesHistoryModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
  public Observable<BaseJson<ArrayList<ChangeWageHistoryItem>>> getChangeWageHistoryList(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).getChangeWageHistoryList(map);
  }
}
