/*
 * Activity-scoped MVP model for dismissing workers. Each request method passes its parameter map
 * unchanged to a Retrofit service obtained from the repository manager and returns the resulting
 * Observable. The dismissal and firing calls use OrderService, and the tag lookup uses
 * CommonService. The constructor takes all three dependencies directly, and onDestroy releases
 * Gson and Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.FireWorkerBack;
import com.zenmetro.magicworkep.mvp.contract.DismissalWorkerContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class DismissalWorkerModel extends BaseModel implements DismissalWorkerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DismissalWorkerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The return type is the raw BaseJson, so callers get no compile-time type for the response
     * payload.
     */
    @Override
    public Observable<BaseJson> dismissalWorker(HashMap<String,String> map) {
        return  mRepositoryManager.obtainRetrofitService(OrderService.class).dismissalWorker(map);
    }

    /**
     * The response payload is a list of DissmissalTag. The map goes to CommonService as the
     * request parameters, with no checks here.
     */
    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(
            HashMap<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getTagsByType(map);
    }

    /**
     * Unlike dismissalWorker, this request's response is parsed into a FireWorkerBack payload.
     */
    @Override
    public Observable<BaseJson<FireWorkerBack>> submitFireAlreadyJoinedWorkman(HashMap<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(OrderService.class).submitFireAlreadyJoinedWorkman(map);
    }

}
