/*
 * Implements InvitWorkerContract.Model with two calls. It fetches invited-worker entries as
 * OrderInviteInfo from OrderService and sends joinInviter to UserService. Each call hands over the
 * caller's map unchanged and returns the service Observable. Gson and Application are held until
 * onDestroy nulls them.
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
import com.zenmetro.magicworkep.common.data.entity.OrderInviteInfo;
import com.zenmetro.magicworkep.mvp.contract.InvitWorkerContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InvitWorkerModel extends BaseModel implements InvitWorkerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InvitWorkerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The contract name is getWorkersList, but the endpoint is OrderService.getInviteWorkersList.
     * This differs from HomeModel, where getWorkersList switches between two other OrderService
     * endpoints.
     */
    @Override
    public Observable<BaseJson<ArrayList<OrderInviteInfo>>> getWorkersList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getInviteWorkersList(params);
    }

    /**
     * This call goes to UserService, not OrderService, and returns an untyped BaseJson.
     */
    @Override
    public Observable<BaseJson> joinInviter(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinInviter(params);
    }
}
