/*
 * Provides the FindTeamService calls for replying to business-change applications: loading
 * application detail through one of two endpoints, checking an application, and cancelling one.
 * Each method passes its string map to the Retrofit service from the inherited repository manager
 * and returns the Observable unsubscribed. The caller controls when the request runs.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.BizApplyInfoResponse;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeReplyContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BusinessChangeReplyModel extends BaseModel implements BusinessChangeReplyContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessChangeReplyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Releases Gson and Application after BaseModel's cleanup, so the destroyed model does not
     * keep the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * oper must equal exactly 2 to reach getMyCheckBizInfo; for example 0, 1 or 3 all go to
     * getCheckBizInfo. The same map is sent either way.
     */
    @Override
    public Observable<BaseJson<BizApplyInfoResponse>> getDetail(HashMap<String, String> map, int oper) {
        // 2 loads the caller's own check info, anything else the general one
        if (oper == 2) {
            return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getMyCheckBizInfo(map);
        } else {
            return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getCheckBizInfo(map);
        }
    }

    /**
     * Goes to toCheckBiz, whereas BusinessChangeModel.toCheck goes to toCheckSchedule, so the two
     * same-named methods reach different endpoints.
     */
    @Override
    public Observable<BaseJson<Object>> toCheck(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).toCheckBiz(map);
    }

    /**
     * Uses the same FindTeamService.cancelApply endpoint as BusinessChangeModel.cancelApply, so
     * both models cancel through one request.
     */
    @Override
    public Observable<BaseJson<Object>> cancelApply(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).cancelApply(map);
    }
}
