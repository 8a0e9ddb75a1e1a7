/*
 * Loads one operation-detail record: getDetail asks the repository manager for FindTeamService and
 * returns the Observable of its business-history detail call directly. Gson and Application are
 * held until onDestroy sets them to null after base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OperationDetailInfo;
import com.zenmetro.magicworkep.mvp.contract.OperationDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped to one activity component.
 */
@ActivityScope
public class OperationDetailModel extends BaseModel implements OperationDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Called by Dagger via the matching factory; super stores the repository manager that
     * getDetail reads.
     */
    @Inject
    public OperationDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<OperationDetailInfo>> getDetail(HashMap<String, String> headers) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getBizHistoryDetail(headers);
    }
}
