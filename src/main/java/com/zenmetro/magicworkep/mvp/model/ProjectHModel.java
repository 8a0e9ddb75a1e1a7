/*
 * Supplies the network calls for a fragment that lists project groups and acts on them. Each
 * method forwards the caller's parameter map to a Retrofit service from the repository manager and
 * returns its Observable untouched, leaving subscription and threading to the caller. Requests go
 * to FindProjectService, except opsInProject, which uses FindTeamService, and
 * isHavaNotFinaceOrder, which uses OrderService. The stored Gson and Application are dropped in
 * onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectManageItem;
import com.zenmetro.magicworkep.mvp.contract.ProjectHContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class ProjectHModel extends BaseModel implements ProjectHContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectHModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the two held references after the base teardown. The request methods read only
     * mRepositoryManager.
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
     * The contract and service names differ here: getProjectGroupList calls the service's
     * getProjectList, which returns a list of ProjectManageItem.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectManageItem>>> getProjectGroupList(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjectList(parameter);
    }

    @Override
    public Observable<BaseJson<Object>> applyChange(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyChange(parameter);
    }

    @Override
    public Observable<BaseJson<Object>> applyCancel(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyCancel(parameter);
    }

    @Override
    public Observable<BaseJson<Object>> toDelete(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).toDelete(parameter);
    }

    /**
     * The answer from OrderService is a bare String body, and interpreting it is left to the
     * caller.
     */
    @Override
    public Observable<BaseJson<String>> isHavaNotFinaceOrder(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).isHavaNotFinaceOrder(parameter);
    }

    /**
     * Returns a single ProjectInfo from FindProjectService, whereas ProjectInfoModel gets
     * ProjectInfo lists from OrderService.
     */
    @Override
    public Observable<BaseJson<ProjectInfo>> getSubProjectInfo(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getSubProjectInfo(parameter);
    }
}
