/*
 * Supplies the project selection list as an RxJava Observable, sent through OrderService from the
 * repository manager. The request runs only when the caller subscribes, and onDestroy clears the
 * Gson and Application references.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectSelectInfo;
import com.zenmetro.magicworkep.mvp.contract.SelectProjectListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SelectProjectListModel extends BaseModel implements SelectProjectListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectProjectListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<ArrayList<ProjectSelectInfo>>> getList(HashMap<String, String> hashMap) {
        // The contract method is named getList, but it calls the getProjectSelectInfoList endpoint
        // and returns its ProjectSelectInfo list unchanged; search for this endpoint name, not the
        // method name, when tracing the request.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectSelectInfoList(hashMap);
    }
}
