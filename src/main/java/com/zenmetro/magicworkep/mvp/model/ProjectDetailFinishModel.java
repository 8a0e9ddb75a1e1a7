/*
 * Activity-scoped model with one request. getProjectDetail forwards the caller's parameters to
 * FindTeamService.getFinishProjectDetail2 and returns that Observable unchanged, typed as a
 * ProjProjectItem response. Gson and Application are held until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailFinishContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectDetailFinishModel extends BaseModel implements ProjectDetailFinishContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectDetailFinishModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override//管理退出的时候清空资源
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Gives the same request as ProjectDetail2Model.getProjectDetail2 with any pos other than 0,
     * since both reach the same endpoint with the same map.
     */
    @Override
    public Observable<BaseJson<ProjProjectItem>> getProjectDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getFinishProjectDetail2(params);
    }
}
