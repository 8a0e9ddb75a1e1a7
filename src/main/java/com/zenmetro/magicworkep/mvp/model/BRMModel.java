/*
 * Provides one call, getBRMInfo, which forwards the caller's map to FindProjectService and returns
 * its Observable of BRMManagerInfo without transforming it. The injected Gson and Application are
 * stored at construction and released in onDestroy after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.entity.BRMManagerInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.BRMContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped: one instance per component with that scope.
 */
@ActivityScope
public class BRMModel extends BaseModel implements BRMContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BRMModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Goes through FindProjectService rather than OrderService. The map is passed on exactly as
     * given.
     */
    @Override
    public Observable<BaseJson<BRMManagerInfo>> getBRMInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getBRMInfo(map);
    }
}
