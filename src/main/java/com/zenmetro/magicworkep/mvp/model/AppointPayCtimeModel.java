/*
 * Supplies a single list request for this screen. It forwards the caller's parameters to a
 * WalletService call, which it gets from the injected repository manager, and returns that call's
 * Observable of AppointInfoCtiem entries. Nothing is sent until the caller subscribes.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.mvp.contract.AppointPayCtimeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AppointPayCtimeModel extends BaseModel implements AppointPayCtimeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AppointPayCtimeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs before the Gson and Application references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls getAppointDetailList, whereas AppointPayShowListModel calls getAppointPayList and
     * returns the same element type, so the two screens differ only in which endpoint they call.
     */
    @Override
    public Observable<BaseJson<ArrayList<AppointInfoCtiem>>> getList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getAppointDetailList(params);
    }
}
