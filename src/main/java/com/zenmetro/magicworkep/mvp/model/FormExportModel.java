/*
 * Requests exports of clock records and salary forms by forwarding the caller's map to matching
 * methods on the order Retrofit service, obtained through the repository manager in BaseModel.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.FormExportContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FormExportModel extends BaseModel implements FormExportContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FormExportModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    /**
     * Both export calls return an untyped BaseJson and are not subscribed here, so the caller
     * starts the request and reads the result.
     */
    @Override
    public Observable<BaseJson> toExportClockForm(HashMap<String, String> clockFormMap) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).toExportClockForm(clockFormMap);
    }
    /**
     * Salary exports use a separate endpoint from clock exports, and the map is sent unchanged.
     */
    @Override
    public Observable<BaseJson> toExportSalaryForm(HashMap<String, String> salaryFormMap) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).toExportSalaryForm(salaryFormMap);
    }
    /**
     * Base cleanup runs first, then the Gson and Application references are released.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
