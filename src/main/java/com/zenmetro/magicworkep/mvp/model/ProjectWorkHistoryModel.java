/*
 * Gives the project work history presenter two network calls: one fetches a ProjectWorkHistoryInfo
 * result, and one changes the status of several workers. Both calls get OrderService from the
 * inherited repository manager each time they run and forward the parameter map as given. Nothing
 * is sent until the returned Observable is subscribed, and onDestroy releases the held Gson and
 * Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkHistoryInfo;
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkHistoryContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectWorkHistoryModel extends BaseModel implements ProjectWorkHistoryContract.Model {

    /**
     * Assigned once in the constructor and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectWorkHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<ProjectWorkHistoryInfo>> getList(HashMap<String, String> map) {
        // The history result is wrapped in BaseJson, and whatever selects the records must already
        // be in the map.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectWorkHistoryList(map);
    }

    @Override
    public Observable<BaseJson> changeWorkersStatus(HashMap<String, String> map) {
        // This is the plural changeWorkersStatus endpoint. Its reply is a BaseJson with no type
        // argument, so only the envelope carries meaning for the caller.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).changeWorkersStatus(map);
    }

}
