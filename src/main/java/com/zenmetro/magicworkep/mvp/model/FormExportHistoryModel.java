/*
 * Loads and deletes the history of exported forms, split into wage exports and work exports. All
 * three calls go to the order Retrofit service from the inherited repository manager, forwarding
 * the caller's map and returning the Observable without subscribing.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ExportFormInfo;
import com.zenmetro.magicworkep.mvp.contract.FormExportHistoryContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FormExportHistoryModel extends BaseModel implements FormExportHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FormExportHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    /**
     * Wage history goes to the service's getWagesList; both list calls share the ExportFormInfo
     * response type, so only the endpoint tells them apart.
     */
    @Override
    public Observable<BaseJson<ExportFormInfo>> getWagesFormExportList(HashMap<String, String> wagesFormExportMap) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWagesList(wagesFormExportMap);
    }
    @Override
    public Observable<BaseJson<ExportFormInfo>> getWorksFormExportList(HashMap<String, String> worksFormExportMap) {
        // Work history uses getWorksList with the same unchanged-map forwarding.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorksList(worksFormExportMap);
    }
    /**
     * Deletion returns an untyped BaseJson, so no typed payload comes back.
     */
    @Override
    public Observable<BaseJson> deleteExportHistory(HashMap<String, String> deleteExportHistoryMap) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).deleteExportHistory(deleteExportHistoryMap);
    }


    /**
     * Clears the local references after base cleanup.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
