/*
 * Fetches the invite log, a list of InviteLogParent entries wrapped in BaseJson, by forwarding a
 * request map to UserService through the repository manager inherited from BaseModel.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteLogParent;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendLogContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteFriendLogModel extends BaseModel implements InviteFriendLogContract.Model {
    /**
     * Both are set by the constructor and nulled in onDestroy, so any read after destruction sees
     * null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteFriendLogModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<InviteLogParent>>> getInviteListResult(HashMap<String, String> map) {
        // The map reaches the service unchanged. Nothing here subscribes, so the caller picks the
        // threads and when the request goes out.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteListResult(map);
    }
}
