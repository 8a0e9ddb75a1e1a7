/*
 * Fragment-scoped data layer for the user's own page. It forwards a string parameter map to the
 * user Retrofit service's company-status call and returns the Observable as is. The injected Gson
 * and Application are kept only until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.MineContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(parames);
    }
}
