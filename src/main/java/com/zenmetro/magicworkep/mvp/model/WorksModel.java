/*
 * Fragment-scoped model that fetches the project work list through the OrderService Retrofit
 * interface, obtained from the repository manager. A caller passes its query map to getList and
 * subscribes to the Observable it gets back. Gson and Application are held only until onDestroy
 * clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkInfo;
import com.zenmetro.magicworkep.mvp.contract.WorksContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class WorksModel extends BaseModel implements WorksContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public WorksModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Hands params straight to getProjectWorkList and adds no defaults, so the caller must supply
   * every query key the request needs.
   */
  @Override public Observable<BaseJson<ArrayList<ProjectWorkInfo>>> getList(
      HashMap<String, String> params) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectWorkList(params);
  }
}
