/*
 * Backs InvitTeamsContract with two FindTeamService calls: one fetches a list of ProjectInviteInfo
 * and the other sends an invite decision. Both pass the caller's map through unchanged. Gson and
 * Application are kept until onDestroy sets them to null.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInviteInfo;
import com.zenmetro.magicworkep.mvp.contract.InvitTeamsContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InvitTeamsModel extends BaseModel implements InvitTeamsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InvitTeamsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The contract calls this getTeamsList, but it hits FindTeamService.getInvitTeamsList. It is
     * not HomeModel's getTeamsList endpoint.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectInviteInfo>>> getTeamsList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getInvitTeamsList(params);
    }

    /**
     * The map goes to inviteDispose on the same service, with an untyped BaseJson in return.
     */
    @Override
    public Observable<BaseJson> inviteDispose(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).inviteDispose(params);
    }
}
