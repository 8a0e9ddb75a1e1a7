/*
 * Fetches a plan's detail either by project or by team, and sends join, re-invite and leave
 * requests through the team service. Each method obtains FindTeamService from the repository
 * manager and returns its Observable directly. The string-valued params are passed along
 * untouched. onDestroy releases the Gson and Application references after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectPlanInfo;
import com.zenmetro.magicworkep.mvp.contract.PlanDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PlanDetailModel extends BaseModel implements PlanDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PlanDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The by-project and by-team detail calls use different service methods but both yield
     * ProjectPlanInfo, so a caller can handle either result the same way.
     */
    @Override
    public Observable<BaseJson<ProjectPlanInfo>> getDetailByProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class)
                .getProjectPlanDetail(params);
    }

    @Override
    public Observable<BaseJson<ProjectPlanInfo>> getDetailByTeam(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class)
                .getTeamPlanDetail(params);
    }

    /**
     * sureJoin and doOut both call agreeOrOutJoin. The only difference between the two requests is
     * what the caller puts into params.
     */
    @Override
    public Observable<BaseJson<Object>> sureJoin(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class)
                .agreeOrOutJoin(params);
    }

    @Override
    public Observable<BaseJson<Object>> inviteAgain(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class)
                .inviteAgain(params);
    }

    @Override
    public Observable<BaseJson<Object>> doOut(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class)
                .agreeOrOutJoin(params);
    }
}
