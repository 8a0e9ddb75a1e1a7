/*
 * Fetches the attendance list for a fragment: getAttendanceFList hands the caller's map to the
 * OrderService method of the same name and returns that Observable unchanged. The repository
 * manager, Gson and Application arrive through the injected constructor, and onDestroy releases
 * the last two.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeFShow;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.AttendanceFContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * FragmentScope is a Dagger scope, so a component with that scope keeps one instance of this
 * model.
 */
@FragmentScope
public class AttendanceFModel extends BaseModel implements AttendanceFContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceFModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so the
     * destroyed model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is parsed or mapped here. The map goes to the service method as-is, and the result
     * is typed as a list of AttendanceHomeFShow.
     */
    @Override
    public Observable<BaseJson<ArrayList<AttendanceHomeFShow>>> getAttendanceFList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getAttendanceFList(map);
    }
}
