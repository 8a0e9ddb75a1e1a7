/*
 * Provides four UserService calls for handling company invitations: listing CompanyInviteInfo
 * records, agreeing or refusing, an out-apply action and cancelling an invite. Each gets the
 * Retrofit service from the inherited repository manager and returns its Observable without
 * subscribing. The list call takes a string map. The three actions take Object-valued maps and
 * return a raw BaseJson with no type argument.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteInfo;
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageFContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CWorkerManageFModel extends BaseModel implements CWorkerManageFContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CWorkerManageFModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears Gson and Application after BaseModel's teardown, so the activity-scoped model drops
     * its Application reference once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The list arrives as an ArrayList inside BaseJson; this model does no filtering or paging of
     * its own.
     */
    @Override
    public Observable<BaseJson<ArrayList<CompanyInviteInfo>>> getCompanyDoList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyDoList(params);
    }

    /**
     * Forwards to the service method spelled agreeOrRefuseds. The model adds nothing to the map,
     * so the caller must supply every field.
     */
    @Override
    public Observable<BaseJson> agreeOrRefused(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).agreeOrRefuseds(params);
    }


    /**
     * The raw BaseJson return leaves the payload untyped, so any caller reading its data must cast
     * it.
     */
    @Override
    public Observable<BaseJson> outApplyDo(HashMap<String, Object> paramMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).outApplyDo(paramMap);
    }

    @Override
    public Observable<BaseJson> cancelInvite(HashMap<String, Object> paramMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelInvite(paramMap);
    }
}
