/*
 * Supplies the project-detail screen's network calls. Each method passes the caller's string
 * parameter map unchanged to a Retrofit service obtained from the repository manager. It returns
 * that service's Observable as is, so subscribing and threading are left to the caller. Most calls
 * use FindProjectService, but opsInProject uses FindTeamService and usersCompanyStatus uses
 * UserService. Only getProjectDetailProject1 branches, choosing between two endpoints with
 * LoginHelper.homeRequest(). The Gson and Application received at construction are released in
 * onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.SubProjectDetail;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectDetailModel extends BaseModel implements ProjectDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectDetailModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's teardown first, then drops the two held references. The request methods
     * below go only through mRepositoryManager, so clearing these fields does not change which
     * service they reach.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> opsInProject(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).opsInProject(parameter);
    }

    /**
     * Both branches receive the same parameter map and return BaseJson<TeamProjectItem>, so the
     * caller gets one result type whatever the login state. The check runs on every call, so a
     * login change between calls switches the endpoint on the next request.
     */
    @Override
    public Observable<BaseJson<TeamProjectItem>> getProjectDetailProject1(HashMap<String, String> parameter) {
        // 判断是否登录
        if (LoginHelper.homeRequest()) {
            // 登录后-项目详情1
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjectDetailProject1(parameter);
        } else {
            // 未登录-项目详情
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getUnloginSubpkgInfoById2(parameter);
        }
    }

    /**
     * Despite the method's name, this calls the service's getSubProjectDetail and yields a
     * SubProjectDetail, not a TeamProjectItem.
     */
    @Override
    public Observable<BaseJson<SubProjectDetail>> getProjectDetail(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getSubProjectDetail(parameter);
    }

    /**
     * Team1 and Team2 both call the same service method getProjectDetail, so any difference in
     * their results comes only from the parameter map the caller builds.
     */
    @Override
    public Observable<BaseJson<TeamProjectItem>> getProjectDetailTeam1(HashMap<String, String> parameter) {
        // 团队项目详情-1
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjectDetail(parameter);
    }

    @Override
    public Observable<BaseJson<TeamProjectItem>> getProjectDetailTeam2(HashMap<String, String> parameter) {
        // 团队项目详情-2
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjectDetail(parameter);
    }

    /**
     * applyToJoin returns a JsonObject payload, while the cancel calls below return untyped Object
     * bodies.
     */
    @Override
    public Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyToJoin(parameter);
    }

    @Override
    public Observable<BaseJson<Object>> cancelApply(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).cancelApply(parameter);
    }

    @Override
    public Observable<BaseJson<Object>> cancelSend(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).cancelSend(parameter);
    }

    /**
     * Goes to UserService rather than FindProjectService, and the payload comes back as a plain
     * String.
     */
    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(parameter);
    }
}
