/*
 * Fetches the work-record list for the record management screen. getWorkRecordList forwards its
 * parameter map to OrderService.getMineProjectWorkList and returns that call's Observable. Gson
 * and Application are taken in the constructor alongside the repository manager. onDestroy runs
 * the base cleanup before nulling both, so neither may be used after destruction.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MineProjectWorkInfo;
import com.zenmetro.magicworkep.mvp.contract.WorkRecordManageListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkRecordManageListModel extends BaseModel implements WorkRecordManageListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WorkRecordManageListModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<MineProjectWorkInfo>> getWorkRecordList(HashMap<String, String> params){
        // Whatever keys the params map holds are passed to the service untouched; no defaults or
        // paging values are added here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMineProjectWorkList(params);
    }
}
