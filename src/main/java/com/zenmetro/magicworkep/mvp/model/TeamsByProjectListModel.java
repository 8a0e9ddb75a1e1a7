/*
 * Model for a project's list of teams, with actions to accept, invite again or remove. Each method
 * gets FindTeamService from the repository manager and returns its Observable directly. Accepting
 * and removing call the same service method, so the request map is the only thing that
 * distinguishes them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;
import com.zenmetro.magicworkep.mvp.contract.TeamsByProjectListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class TeamsByProjectListModel extends BaseModel implements TeamsByProjectListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeamsByProjectListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Loads the list through getTeamApplyList, passing the map on as given.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectByTeamList>>> getList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getTeamApplyList(map);
    }

    /**
     * Makes the same call as doOut; the keys and values in the map select the outcome.
     */
    @Override
    public Observable<BaseJson<Object>> sureJoin(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).agreeOrOutJoin(map);
    }

    /**
     * Sends the map to inviteAgain; the data comes back typed as Object.
     */
    @Override
    public Observable<BaseJson<Object>> inviteAgain(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).inviteAgain(map);
    }

    /**
     * Shares agreeOrOutJoin with sureJoin, so callers must put the removal choice in the map.
     */
    @Override
    public Observable<BaseJson<Object>> doOut(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).agreeOrOutJoin(map);
    }
}
