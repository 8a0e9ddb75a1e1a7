/*
 * Activity-scoped model that relays two requests to FindTeamService through the repository
 * manager. getDetail loads check info for a schedule, and toCheck posts a check. Each method
 * passes the caller's parameter map unchanged and returns the service Observable as is. The
 * injected Gson and Application are held until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProgressCheckInfoResponse;
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustCheckContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProgressAdjustCheckModel extends BaseModel implements ProgressAdjustCheckContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProgressAdjustCheckModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override//管理退出的时候清空资源
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then both references are dropped so the model keeps neither
        // alive after teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ProgressCheckInfoResponse>> getDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getCheckScheduleInfo(params);
    }

    /**
     * Same endpoint as ProgressManagerModel.toCheck, and the response body is untyped Object, so
     * callers can rely only on the BaseJson wrapper.
     */
    @Override
    public Observable<BaseJson<Object>> toCheck(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).toCheckSchedule(params);
    }
}
