/*
 * Data source for the appointment wage-statement screen, injected with a repository manager, a
 * Gson and the Application. Both fetch methods take the same parameter map and return the same
 * BaseJson<WageStatementAppoint> type, but they call different OrderService endpoints, so callers
 * pick the endpoint by choosing the method. onDestroy releases the held references when the
 * activity scope ends.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WageStatementAppoint;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForAppointContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WageStatementListForAppointModel extends BaseModel
        implements WageStatementListForAppointContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WageStatementListForAppointModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<WageStatementAppoint>> getWageStatementList(HashMap<String, String> body){
        // Forwards the map unchanged to the appoint-list endpoint, and the returned Observable is
        // not subscribed here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWageStatementListAppoint(body);
    }

    @Override
    public Observable<BaseJson<WageStatementAppoint>> getWageStatementList2(HashMap<String, String> body){
        // Same response type as getWageStatementList, but routed to the pay-detail endpoint.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWageStatementListForPayDetail(body);
    }
}
