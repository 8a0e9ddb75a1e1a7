/*
 * Data layer for the company invitation list. getList fetches invitations as a list of
 * CompanyInviteItem, and agreeOrRefused sends the user's answer to one of them. Both are
 * UserService calls built from string maps supplied by the caller, and the observables are
 * returned without any transformation. Gson and Application are stored but not read by these
 * methods, and onDestroy sets them to null.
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
import com.zenmetro.magicworkep.mvp.contract.CompanyInviteListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CompanyInviteListModel extends BaseModel implements CompanyInviteListContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CompanyInviteListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> agreeOrRefused(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).agreeOrRefusedCompanyInvite(map);
    }

    @Override
    public Observable<BaseJson<ArrayList<CompanyInviteItem>>> getList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyInviteList(map);
    }
}
