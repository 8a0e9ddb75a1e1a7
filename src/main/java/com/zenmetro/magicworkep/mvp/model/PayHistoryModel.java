/*
 * Loads payment history: getPayHistoryList sends the caller's parameter map to FindTeamService and
 * returns its Observable unchanged. At this level the BaseJson holds a single PayManagerHistory
 * object rather than a list. Gson and Application are held until onDestroy releases them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayManagerHistory;
import com.zenmetro.magicworkep.mvp.contract.PayHistoryContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayHistoryModel extends BaseModel implements PayHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and after this method mGson and mApplication read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No schedulers or error mapping are added here, so the subscriber controls both.
     */
    @Override
    public Observable<BaseJson<PayManagerHistory>> getPayHistoryList(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getPayHistoryList(parmas);
    }
}
