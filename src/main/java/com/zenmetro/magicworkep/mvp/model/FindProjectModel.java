/*
 * Backs the project search screen: it lists project groups, sends join requests, toggles a
 * project's saved state and checks the user's company status. Project calls go to the find-project
 * Retrofit service and the status check goes to the user service, all obtained through the
 * repository manager from BaseModel. Each method forwards its map and returns the Observable
 * unsubscribed.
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
import com.zenmetro.magicworkep.mvp.contract.FindProjectContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FindProjectModel extends BaseModel implements FindProjectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindProjectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The interface method getProjectGroupList maps onto the service method getFindProjectList,
     * and the map is sent as given.
     */
    @Override
    public Observable<BaseJson<ArrayList<TeamProjectItem>>> getProjectGroupList(HashMap<String, String> projectListMap) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getFindProjectList(projectListMap);
    }

    @Override
    public Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> applyToJoinMap) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyToJoin(applyToJoinMap);
    }

    /**
     * One map serves both directions: true sends it to collectProject and false sends it to
     * unCollectProject, so the flag alone picks the endpoint.
     */
    @Override
    public Observable<BaseJson<Object>> collectProject(HashMap<String, String> collectProjectMap, boolean isCollect) {
        if (isCollect) {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).collectProject(collectProjectMap);
        } else {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).unCollectProject(collectProjectMap);
        }
    }

    /**
     * The company status comes back as a plain String inside BaseJson, not as a typed entity.
     */
    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> usersCompanyStatusMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(usersCompanyStatusMap);
    }
}
