/*
 * Supplies the data for a list of company invitations and join applications. getList fetches
 * CompanyInviteItem entries, agreeOrRefused sends a response, and cancelApplyIn withdraws an
 * application. Each one forwards the caller's parameter map unchanged to a UserService call and
 * returns its Observable. The caller provides every request field and schedules the subscription.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;
import com.zenmetro.magicworkep.mvp.contract.ApplyInCompanyListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 申请加入企业列表
 */
@ActivityScope
public class ApplyInCompanyListModel extends BaseModel implements ApplyInCompanyListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyInCompanyListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, then the Gson and Application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only the values in params decide whether the response is an agreement or a refusal; this
     * method makes no choice of its own.
     */
    @Override
    public Observable<BaseJson> agreeOrRefused(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).agreeOrRefusedCompanyInvite(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<CompanyInviteItem>>> getList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyInviteList(params);
    }

    /**
     * Returns a raw BaseJson with no typed payload, so the caller can only check the wrapper.
     */
    @Override
    public Observable<BaseJson> cancelApplyIn(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelApplyIn(params);
    }
}
