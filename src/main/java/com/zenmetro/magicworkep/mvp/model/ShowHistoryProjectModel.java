/*
 * Supplies the history-project screen with one request. getHistoryProjectDetail obtains the
 * UserService from the repository manager, passes the caller's parameter map through unchanged and
 * returns an Observable carrying a BaseJson-wrapped HistoryProjectDetail. The injected Gson and
 * Application are kept until onDestroy releases them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectDetail;
import com.zenmetro.magicworkep.mvp.contract.ShowHistoryProjectContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ShowHistoryProjectModel extends BaseModel implements ShowHistoryProjectContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public ShowHistoryProjectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
      super(repositoryManager);
      this.mGson = gson;
      this.mApplication = application;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mGson = null;
      this.mApplication = null;
   }

    /**
     * The params map is forwarded as is, so the caller is responsible for whatever keys identify
     * the project. The request runs once the Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<HistoryProjectDetail>> getHistoryProjectDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getHistoryProjectDetail(params);
    }
}
