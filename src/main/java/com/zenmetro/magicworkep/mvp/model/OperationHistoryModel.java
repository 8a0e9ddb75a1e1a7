/*
 * Supplies the operation-history list: getList fetches FindTeamService from the repository manager
 * and returns the Observable of its business-history list call without alteration. Gson and
 * Application are stored at construction and cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;
import com.zenmetro.magicworkep.mvp.contract.OperationHistoryContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model; one instance per activity component.
 */
@ActivityScope
public class OperationHistoryModel extends BaseModel implements OperationHistoryContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger injects this through OperationHistoryModel_Factory; super keeps the repository
     * manager.
     */
    @Inject
    public OperationHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the two fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<BizHistoryItem>>> getList(HashMap<String, String> headers) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getBizHistoryList(headers);
    }
}
