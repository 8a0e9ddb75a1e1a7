/*
 * Routes three OrderService requests. The first loads the team invite list through one of two
 * endpoints, chosen by a string type. The second sends a join invite, and the third loads
 * SelectOrder choices. Each call fetches the service from the repository manager inherited from
 * BaseModel and forwards the caller's map unchanged.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.mvp.contract.InviteWorkerJoinContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteWorkerJoinModel extends BaseModel implements InviteWorkerJoinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteWorkerJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * str is compared with equals, so a null type throws NullPointerException before any request
     * is built. The match is exact and case-sensitive.
     */
    @Override
    public Observable<BaseJson<ArrayList<InviteWorkerInfo>>> getMyTeamList(HashMap<String, String> hashMap, String str) {
        // Type "1" uses the first invite list endpoint, anything else the second
        if (str.equals("1")){
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectsInviteList(hashMap);
        }else {
            // Any other value lands here: "2", "" and " 1" with a leading space all use
            // getProjectsInviteList2.
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectsInviteList2(hashMap);
        }
    }

    @Override
    public Observable<BaseJson> inviteWorkerJoin(HashMap<String, String> hashMap) {
        // inviteWorkerJoin is served by the service's getJoinInvite endpoint and returns only the
        // raw BaseJson envelope.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getJoinInvite(hashMap);
    }
    @Override
    public Observable<BaseJson<ArrayList<SelectOrder>>> getInvitationChoiceJob(HashMap<String, String> hashMap) {
        // Returns the selectable orders as SelectOrder items; the Observable is handed back
        // unsubscribed.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).invitationChoiceJob(hashMap);
    }
}
