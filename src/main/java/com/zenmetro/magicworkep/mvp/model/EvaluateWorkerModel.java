/*
 * Fetches and submits worker evaluations, routing each request to one of three Retrofit services
 * from the inherited repository manager. The common service handles tag lists, the worker service
 * handles worker-level evaluations, and the find-project service handles the sub variants. Every
 * method forwards the caller's map unchanged and returns the service Observable without
 * subscribing, so threading and error handling stay with the caller.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.GoToComment;
import com.zenmetro.magicworkep.mvp.contract.EvaluateWorkerContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EvaluateWorkerModel extends BaseModel implements EvaluateWorkerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EvaluateWorkerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls base cleanup before clearing the local references, so the model holds nothing after
     * the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTagsByType(requestMap);
    }

    @Override
    public Observable<BaseJson> commitEvaluate(HashMap<String, String> map, int type) {
        // Only type 0 posts to commitEvaluate; any other value, such as 1 or -1, falls through to
        // commitSubEvaluate with the same map.
        if (type == 0) {
            return mRepositoryManager.obtainRetrofitService(WorkerService.class).commitEvaluate(map);
        } else {
            return mRepositoryManager.obtainRetrofitService(WorkerService.class).commitSubEvaluate(map);
        }
    }

    @Override
    public Observable<BaseJson<GoToComment>> getEvaluateInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getEvaluateInfo(map);
    }

    @Override
    public Observable<BaseJson<EvaluateInfo>> getEvaluatedById(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getEvaluatedById(map);
    }

    /**
     * Unlike getEvaluatedById, this lookup goes through the find-project service, although both
     * yield EvaluateInfo.
     */
    @Override
    public Observable<BaseJson<EvaluateInfo>> getEvaluatedBySub(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getEvaluatedBySub(map);
    }

    /**
     * Sub counterpart of getEvaluateInfo, also on the find-project service and returning the same
     * GoToComment payload.
     */
    @Override
    public Observable<BaseJson<GoToComment>> getEvaluateInfoSub(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getEvaluateInfoSub(map);
    }
}
