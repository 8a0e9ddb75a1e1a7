/*
 * Handles group membership and wages. It lists a project group's members and recommended workers,
 * accepts or ignores join requests, joins an inviter, reads and changes wages, and removes
 * workers. All calls except joinInviter go to OrderService; joinInviter goes to UserService. Each
 * method gets its service from the repository manager and returns that call's Observable with the
 * caller's map passed through unchanged. The model keeps no state about requests, so any required
 * order, such as reading wage info before changing wages, is up to the caller.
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
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;
import com.zenmetro.magicworkep.common.data.entity.PeopleManagerInfo;
import com.zenmetro.magicworkep.mvp.contract.PeopleJoinContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PeopleJoinModel extends BaseModel implements PeopleJoinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PeopleJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getProjectGroupMemberList(HashMap<String, String> map) {
        // Returns group members as an ArrayList of PeopleManagerInfo, the same element type that
        // getRecommendData returns.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectGroupMemberList(map);
    }

    @Override
    public Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getRecommendData(HashMap<String, String> map) {
        // getRecommendData maps to OrderService.getRecommendWorkers. PayResultModel instead calls
        // getRecommendWorkers2 and gets a RecommendWorkerInfo list.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getRecommendWorkers(map);
    }

    @Override
    public Observable<BaseJson<String>> ignoreOrAgreeJoinGroup(HashMap<String, String> map) {
        // One endpoint covers both ignoring and agreeing. Which one happens is decided by the map
        // contents the caller supplies, not by this method.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).ignoreOrAgreeJoinGroup(map);
    }

    @Override
    public Observable<BaseJson<ChangeWageInfo>> getChangeWagesInfo(HashMap<String, String> map) {
        // Reads the current wage data as ChangeWageInfo. chageWages below submits a change and
        // returns only a raw BaseJson.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getChangeWagesInfo(map);
    }

    @Override
    public Observable<BaseJson> joinInviter(HashMap<String, String> map) {
        // joinInviter, chageWages and removeWorkers all return a raw BaseJson with no type
        // argument, so callers get no typed payload from them.
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinInviter(map);
    }

    @Override
    public Observable<BaseJson> chageWages(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).chageWages(map);
    }

    @Override
    public Observable<BaseJson> removeWorkers(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).removeWorkers(map);
    }


}
