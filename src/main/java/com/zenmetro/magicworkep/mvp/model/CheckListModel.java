/*
 * Serves the check-list screen through FindTeamService, taken from the inherited repository
 * manager. getList fetches the items as a BaseJson-wrapped ArrayList of CheckItem, and setHadRead
 * sends a mark-as-read request. Both forward the caller's map unchanged. The activity-scoped model
 * clears its Gson and Application references in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CheckItem;
import com.zenmetro.magicworkep.mvp.contract.CheckListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CheckListModel extends BaseModel implements CheckListContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public CheckListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
  public Observable<BaseJson<ArrayList<CheckItem>>> getList(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getCheckList(map);
  }

  @Override
  public Observable<BaseJson<Object>> setHadRead(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(FindTeamService.class).setHadRead(map);
  }
}
