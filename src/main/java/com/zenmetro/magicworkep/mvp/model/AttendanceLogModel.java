/*
 * Loads attendance records for an activity-scoped screen: getAttendanceRecord passes the query map
 * to OrderService and returns its Observable of AttendanceLog entries as-is. The injected Gson and
 * Application are held until onDestroy nulls them after the base class tears down.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.AttendanceLog;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.AttendanceLogContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * ActivityScope ties this model to the lifetime of a component with that scope, with one instance
 * per such component.
 */
@ActivityScope
public class AttendanceLogModel extends BaseModel implements AttendanceLogContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceLogModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs before the local references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No filtering or paging logic lives here. Whatever the map holds is what the service method
     * receives.
     */
    @Override
    public Observable<BaseJson<ArrayList<AttendanceLog>>> getAttendanceRecord(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getAttendanceRecord(map);
    }
}
