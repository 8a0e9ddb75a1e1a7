/*
 * Provides three calls for the history-project screen: listing entries, deleting them and updating
 * their position. Each forwards the caller's parameter map to FindProjectService, obtained from
 * the repository manager, and returns the resulting Observable unchanged. The injected Gson and
 * Application are only stored here and are nulled in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectInfo;
import com.zenmetro.magicworkep.mvp.contract.ProjectHistoryContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectHistoryModel extends BaseModel implements ProjectHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectHistoryModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
     * The list arrives wrapped in BaseJson, so callers check the wrapper before reading the
     * ArrayList of HistoryProjectInfo.
     */
    @Override
    public Observable<BaseJson<ArrayList<HistoryProjectInfo>>> getProjectHistoryList(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjectHistoryList(parameter);
    }

    @Override
    public Observable<BaseJson<Object>> deleteHistoryProject(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).deleteHistoryProject(parameter);
    }

    /**
     * Like the delete call, this sends only what the caller put in the map and returns an untyped
     * Object body.
     */
    @Override
    public Observable<BaseJson<Object>> updateHistoryProjectPosition(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).updateHistoryProjectPosition(parameter);
    }
}
