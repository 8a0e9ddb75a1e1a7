/*
 * Activity-scoped model for a project detail screen that reads from two services. getProjectDetail
 * and getSubProjectInfo go to FindProjectService. getProjectDetail2 goes to FindTeamService and
 * chooses between getProjectDetail2 and getFinishProjectDetail2 by a position index. Every call
 * forwards the caller's map and returns the service Observable unchanged.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.SubProjectInfo;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetail2Contract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectDetail2Model extends BaseModel implements ProjectDetail2Contract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectDetail2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Reads the joined-project detail endpoint into SubProjectInfo, while getSubProjectInfo
     * returns ProjectInfo, so check the return types rather than the method names.
     */
    @Override
    public Observable<BaseJson<SubProjectInfo>> getProjectDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getJoinProjectDetail(params);
    }

    /**
     * Only pos == 0 selects getProjectDetail2. Every other value, such as 1 or -1, selects
     * getFinishProjectDetail2, the same call ProjectDetailFinishModel makes. Both branches send
     * the same params.
     */
    @Override
    public Observable<BaseJson<ProjProjectItem>> getProjectDetail2(HashMap<String, String> params, int pos) {
        if (pos == 0) {
            return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getProjectDetail2(params);
        } else {
            return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getFinishProjectDetail2(params);
        }
    }

    @Override
    public Observable<BaseJson<ProjectInfo>> getSubProjectInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getSubProjectInfo(params);
    }
}
