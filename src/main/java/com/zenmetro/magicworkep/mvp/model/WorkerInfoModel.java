/*
 * Fetches a worker's profile data through UserService: head info, personal info and evaluations,
 * plus a call to join an inviter. Each method forwards the caller's parameter map and returns the
 * service's Observable. Only the evaluation call depends on outside state, choosing a logged-in or
 * logged-out endpoint from LoginHelper. The repository manager comes through the constructor,
 * while Gson and Application are field-injected afterwards, so those two stay null until the
 * factory's member injection runs. onDestroy drops both together with the workerInfo reference.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkerInfoContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkerInfoModel extends BaseModel implements WorkerInfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    private WorkerInfo workerInfo;

    @Inject
    public WorkerInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
        workerInfo = null;
    }

    @Override
    public Observable<BaseJson<PersonInfoHead>> getPersonalInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPersonalInfo2(params);
    }

    @Override
    public Observable<BaseJson<PersonalInfoLeft>> getUserInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPersonalInfo3(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(HashMap<String, String> params) {
        // The login state is checked on each call, not at construction, so logging in or out while
        // the screen is open changes which endpoint the next request uses.
        if (LoginHelper.isLogin()) {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getPraiseInfo(params);
        } else {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getUnloginPraiseInfo(params);
        }
    }

    @Override
    public Observable<BaseJson> joinInviter(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinInviter(params);
    }
}
