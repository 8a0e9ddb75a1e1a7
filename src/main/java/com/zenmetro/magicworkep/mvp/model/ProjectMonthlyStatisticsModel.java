/*
 * Fetches a project's monthly statistics list and its title data, both from OrderService. It
 * forwards the caller's parameter map to the Retrofit service from the repository manager and
 * returns the Observable untouched. Nothing here links the two calls, so a caller can issue them
 * in either order or together. Gson and Application are held from injection and nulled in
 * onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsTitleInfo;
import com.zenmetro.magicworkep.mvp.contract.ProjectMonthlyStatisticsContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectMonthlyStatisticsModel extends BaseModel implements ProjectMonthlyStatisticsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectMonthlyStatisticsModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
     * Returns one ProjectMonthlyStatisticsInfo wrapped in BaseJson rather than a list; whatever
     * the entity holds is filled in by the response.
     */
    @Override
    public Observable<BaseJson<ProjectMonthlyStatisticsInfo>> getProjectMonthlyStatisticsList(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectMonthlyStatisticsList(parameter);
    }

    /**
     * The contract method getTitleInfo maps to the service's getProjectMonthlyStatisticsTitleInfo.
     */
    @Override
    public Observable<BaseJson<ProjectMonthlyStatisticsTitleInfo>> getTitleInfo(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectMonthlyStatisticsTitleInfo(parameter);
    }
}
