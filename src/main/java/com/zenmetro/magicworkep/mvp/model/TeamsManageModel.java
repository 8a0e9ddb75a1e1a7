/*
 * Model for managing a team's workers: listing team members and cooperating workers, inviting
 * people to the current project, setting wages, switching projects and renaming the team. Every
 * method fetches OrderService from the repository manager and returns the service's Observable as
 * is. The two list methods call the same endpoint, so they differ only in the map they are given.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;
import com.zenmetro.magicworkep.mvp.contract.TeamsManageContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class TeamsManageModel extends BaseModel implements TeamsManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeamsManageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * After the base teardown, nulls both injected fields so they no longer point at the Gson or
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reads workers through getMyWorkersTeamList using the caller's map.
     */
    @Override
    public Observable<BaseJson<TeamWorkersData>> getMyTeamList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMyWorkersTeamList(map);
    }

    /**
     * Identical call to getMyTeamList; only the map the caller builds can change the response.
     */
    @Override
    public Observable<BaseJson<TeamWorkersData>> getCooperationList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMyWorkersTeamList(map);
    }

    /**
     * The response data is typed as a String inside BaseJson.
     */
    @Override
    public Observable<BaseJson<String>> inviteToCurrentProject(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).inviteWorkerToJoin(map);
    }

    /**
     * Uses the raw BaseJson type, so only the wrapper is typed and the data field has no type
     * argument.
     */
    @Override
    public Observable<BaseJson> setWorkersWages(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).setWorkersWages(map);
    }

    /**
     * Returns the data as a Gson JsonObject, so its fields must be read by key at the call site.
     */
    @Override
    public Observable<BaseJson<JsonObject>> changeProject(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).changeProject(map);
    }

    /**
     * Like setWorkersWages, this answers with a raw BaseJson.
     */
    @Override
    public Observable<BaseJson> setTeamName(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).setTeamName(map);
    }
}
