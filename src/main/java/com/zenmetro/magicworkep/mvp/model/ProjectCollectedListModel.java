/*
 * Activity-scoped model behind a list of collected projects. It loads the list, applies to join a
 * project, switches a project between collected and uncollected, and reads the user's company
 * status. Each method forwards the caller's parameter map to a Retrofit service from the
 * repository manager and hands back the Observable unchanged. The first three methods use
 * FindProjectService and the last uses UserService. Gson and Application are kept until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.contract.ProjectCollectedListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectCollectedListModel extends BaseModel implements ProjectCollectedListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectCollectedListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override//管理退出的时候清空资源
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Despite its name, this reads getCollectedProjectList and yields an ArrayList of
     * TeamProjectItem inside BaseJson.
     */
    @Override
    public Observable<BaseJson<ArrayList<TeamProjectItem>>> getProjectGroupList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getCollectedProjectList(params);
    }

    @Override
    public Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyToJoin(params);
    }

    /**
     * The flag picks the endpoint: true calls collectProject and false calls unCollectProject. For
     * example, isCollected=false with the same params sends the uncollect request. The same map is
     * passed either way.
     */
    @Override
    public Observable<BaseJson<Object>> collectProject(HashMap<String, String> params, boolean isCollected) {
        if (isCollected) {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).collectProject(params);
        } else {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).unCollectProject(params);
        }

    }

    /**
     * The only call here that goes to UserService; the response data is a plain String.
     */
    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(params);
    }
}
