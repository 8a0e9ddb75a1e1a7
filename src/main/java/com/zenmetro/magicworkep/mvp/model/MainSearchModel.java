/*
 * Data source for MainSearchContract.Model. It makes two action calls and three list queries
 * spread across FindTeamService, FindProjectService and OrderService. Each list query checks
 * LoginHelper.homeRequest() every time it is called: it uses the logged-in endpoint when that
 * returns true and the unlogin endpoint otherwise. All methods return the service Observable as
 * is. Gson and Application are held until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo;
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.contract.MainSearchContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MainSearchModel extends BaseModel implements MainSearchContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops both references after base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * opsInProject goes to FindTeamService while applyToJoin goes to FindProjectService. Both take
     * a string map, and neither is switched on login state.
     */
    @Override
    public Observable<BaseJson<Object>> opsInProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).opsInProject(params);
    }

    @Override
    public Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyToJoin(params);
    }

    /**
     * Both branches send the same params and return the same type, so callers cannot tell which
     * endpoint served the list. For example, with homeRequest() false the call goes to
     * OrderService.getUnloginWorkersList.
     */
    @Override
    public Observable<BaseJson<ArrayList<MainWorkerInfo>>> getWorkersList(HashMap<String, String> params) {
        // Falls back to the not-logged-in endpoint when homeRequest() is false
        if (LoginHelper.homeRequest()) {
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkersList(params);
        }
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getUnloginWorkersList(params);
    }

    /**
     * Same switch as the workers list, here choosing between getProjectsList and
     * getUnloginProjectsList on FindProjectService.
     */
    @Override
    public Observable<BaseJson<ArrayList<MainProjectInfo>>> getProjectsList(HashMap<String, String> params) {
        // Falls back to the not-logged-in endpoint when homeRequest() is false
        if (LoginHelper.homeRequest()) {
            return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjectsList(params);
        }
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getUnloginProjectsList(params);
    }

    /**
     * Same switch again, this time on FindTeamService. Because the check runs on every call, lists
     * fetched before and after homeRequest() changes can come from different endpoints.
     */
    @Override
    public Observable<BaseJson<ArrayList<MainTeamInfo>>> getTeamsList(HashMap<String, String> params) {
        // Falls back to the not-logged-in endpoint when homeRequest() is false
        if (LoginHelper.homeRequest()) {
            return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getTeamsList(params);
        }
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getUnloginTeamsList(params);
    }
}
