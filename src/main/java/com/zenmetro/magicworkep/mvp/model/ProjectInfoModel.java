/*
 * Fetches project info lists and closes projects through OrderService. It forwards the caller's
 * parameter map and returns Retrofit's Observable without subscribing. It is injected with
 * fragment scope, and the stored Gson and Application are cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.mvp.contract.ProjectInfoContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fragment-scoped, and constructed by Dagger from the repository manager, Gson and Application.
 */
@FragmentScope
public class ProjectInfoModel extends BaseModel implements ProjectInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectInfoModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
     * The list type is written fully qualified as java.util.ArrayList even though ArrayList is
     * imported; both name the same class.
     */
    @Override
    public Observable<BaseJson<java.util.ArrayList<ProjectInfo>>> getProjectInfoList(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectInfoList(parameter);
    }

    /**
     * Returns a raw BaseJson with no type argument, so any payload comes back untyped and callers
     * cast it themselves.
     */
    @Override
    public Observable<BaseJson> closeProject(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).closeProject(parameter);
    }
}
