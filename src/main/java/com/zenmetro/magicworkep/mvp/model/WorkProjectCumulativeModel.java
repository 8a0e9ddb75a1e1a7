/*
 * Supplies the project cumulative screen with data by forwarding a parameter map to
 * OrderService.getProjectCumulativeInfo and returning the resulting Observable. All dependencies
 * arrive through the constructor, so the object is complete once built. onDestroy runs the base
 * class's cleanup and then clears the Gson and Application references.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectCumulativeInfo;
import com.zenmetro.magicworkep.mvp.contract.WorkProjectCumulativeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkProjectCumulativeModel extends BaseModel implements WorkProjectCumulativeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WorkProjectCumulativeModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<ProjectCumulativeInfo>> getProjectCumulativeList(HashMap<String, String> params) {
        // The Observable is returned as obtained; nothing here subscribes to it, so scheduling and
        // error handling are left to the caller.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectCumulativeInfo(params);
    }
}
