/*
 * Supplies the evaluation-list screen with its data by turning a request map into a call on the
 * order Retrofit service, which it gets from the repository manager inherited from BaseModel.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateList;
import com.zenmetro.magicworkep.mvp.contract.EvaluateListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EvaluateListModel extends BaseModel implements EvaluateListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EvaluateListModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Passes the request map through unchanged; the returned Observable is not subscribed here, so
     * the caller chooses when the request runs and on which thread.
     */
    @Override
    public Observable<BaseJson<ArrayList<EvaluateList>>> getToBeEvaluatedByProjectGroupId(HashMap<String, String> requestMap) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getToBeEvaluatedByProjectGroupId(requestMap);
    }

    /**
     * Runs base cleanup first, then drops the Gson and Application references held by this
     * activity-scoped model.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
