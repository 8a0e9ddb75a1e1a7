/*
 * Supplies the data for inviting workers through a team. Each of its four request methods forwards
 * the caller's parameter map unchanged to an OrderService call, which it gets from the injected
 * repository manager, and returns that call's Observable. Team listings come back as BaseJson of
 * TeamWorkersData and the invite result as BaseJson of String. Requests start only when the caller
 * subscribes.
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
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByTeamContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 通过工队邀请工人
 */
@ActivityScope
public class AddWorkerByTeamModel extends BaseModel implements AddWorkerByTeamContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddWorkerByTeamModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs before the injected Gson and Application references are cleared, so
     * neither is reachable from this model afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TeamWorkersData>> getMyTeamList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMyTeamInviteList(params);
    }

    @Override
    public Observable<BaseJson<TeamWorkersData>> getCooperationList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMyTeamInviteList(params);
    }

    /**
     * The caller must put every request field in params, because this method adds no keys of its
     * own.
     */
    @Override
    public Observable<BaseJson<String>> inviteToCurrentProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).inviteToCurrentProject(params);
    }

    /**
     * The response body is typed as a raw Gson JsonObject, so the caller reads any fields from it
     * by name.
     */
    @Override
    public Observable<BaseJson<JsonObject>> pushToCurrentProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).pushToCurrentProject(params);
    }
}
