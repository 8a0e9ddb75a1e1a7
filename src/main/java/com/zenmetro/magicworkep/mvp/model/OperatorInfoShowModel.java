/*
 * Serves the operator-info display with three UserService calls: reading company authentication
 * info, checking whether it may be deleted and deleting it. Each method fetches the service from
 * the repository manager and hands back its Observable unchanged. Gson and Application are kept
 * until onDestroy nulls them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.mvp.contract.OperatorInfoShowContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Single instance per activity component.
 */
@ActivityScope
public class OperatorInfoShowModel extends BaseModel implements OperatorInfoShowContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Injected by Dagger; super keeps the repository manager the three calls use.
     */
    @Inject
    public OperatorInfoShowModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CompanyAuthInfo>> getCompanyInfo(HashMap<String, String> headers) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyAuthInfo(headers);
    }

    @Override
    public Observable<BaseJson> deleteCompanyInfo(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteCompanyInfo(header);
    }

    @Override
    public Observable<BaseJson<String>> checkForDelete(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkForDeleteCompanyAuthInfo(header);
    }
}
