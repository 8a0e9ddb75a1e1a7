/*
 * Supplies the company workers screen with team lists and membership actions, delegating each call
 * to a Retrofit service taken from the injected repository manager. Both team-list reads go to the
 * order service, while inviting a worker into the company and dissolving a relation go to the user
 * service. Each method returns the service's Observable unchanged and leaves subscribing to the
 * caller.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamListInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerInfo;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CompanyWorkersFModel extends BaseModel implements CompanyWorkersFContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyWorkersFModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Drops the Gson and Application references after the base teardown so neither outlives
        // the activity scope.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取我的所有工作团队列表
     */
    @Override
    public Observable<BaseJson<TeamListInfo>> getMyTeamList(HashMap<String, String> params){
        return  mRepositoryManager.obtainRetrofitService(OrderService.class).getMyTeamListNew(params);
    }

    @Override
    public Observable<BaseJson> inviteJoinCompany(HashMap<String, Object> params){
        return  mRepositoryManager.obtainRetrofitService(UserService.class).inviteJoinCompany(params);
    }

    @Override
    public Observable<BaseJson> dismissRelation(HashMap<String, Object> params){
        return  mRepositoryManager.obtainRetrofitService(UserService.class).dismissRelation(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<TeamWorkerInfo>>> getMyTeamList2(HashMap<String, String> params){
        return  mRepositoryManager.obtainRetrofitService(OrderService.class).getMyTeamListNew2(params);
    }

}
