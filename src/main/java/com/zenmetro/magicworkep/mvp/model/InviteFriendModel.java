/*
 * Backs InviteFriendContract.Model with two UserService calls: one reads an InviteResult and the
 * other submits an invite code. Both get the service from the repository manager inherited from
 * BaseModel and forward the caller's map unchanged.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteResult;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteFriendModel extends BaseModel implements InviteFriendContract.Model {
    /**
     * Kept from construction until onDestroy, which nulls them after the base cleanup.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteFriendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String, String> map) {
        // Returned unsubscribed, so the caller decides when the request runs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteResult(map);
    }

    @Override
    public Observable<BaseJson> setInviteCode(HashMap<String, String> map) {
        // Typed as raw BaseJson, so callers receive only the response envelope with no typed
        // payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setInviteCode(map);
    }
}
