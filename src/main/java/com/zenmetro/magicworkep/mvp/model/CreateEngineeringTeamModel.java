/*
 * Serves the create-engineering-team screen with four requests spread across two Retrofit services
 * from the injected repository manager. Award info and operator profile updates go to the user
 * service, while the full worker-type list and team-name checks go to the worker service. Each
 * method forwards its String params unchanged and returns the service's Observable without
 * subscribing.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.mvp.contract.CreateEngineeringTeamContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CreateEngineeringTeamModel extends BaseModel implements CreateEngineeringTeamContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateEngineeringTeamModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardInfo(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getAllWorkType(params);
    }

    @Override
    public Observable<BaseJson> checkTeamName(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).checkTeamName(params);
    }

    @Override
    public Observable<BaseJson> updateOperatorInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateOperatorInfo(params);
    }
}
