/*
 * Data access for a screen that loads a detail record and submits a confirmation. Both request
 * methods look up the FindTeamService Retrofit interface through the inherited repository manager
 * and return that service's Observable unchanged. Whoever subscribes handles the results and
 * errors.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.SureCompeletedResponse;
import com.zenmetro.magicworkep.mvp.contract.SureCompeletedContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SureCompeletedModel extends BaseModel implements SureCompeletedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SureCompeletedModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Clears the references the constructor stored once the base teardown has run; after this,
     * both fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The query map goes to getSureCompeletedDetail exactly as given; no keys are added or checked
     * here.
     */
    @Override
    public Observable<BaseJson<SureCompeletedResponse>> getDetail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getSureCompeletedDetail(map);
    }

    /**
     * The reply's data is typed only as Object, so its contents are not parsed into a model class
     * here.
     */
    @Override
    public Observable<BaseJson<Object>> sureCompeleted(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).SureCompeleted(map);
    }
}
