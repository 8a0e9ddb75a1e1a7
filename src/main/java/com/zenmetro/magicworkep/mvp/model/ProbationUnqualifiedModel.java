/*
 * Loads tags of a given type from the common service and sends two order-service requests,
 * probationUnqualified and submitProbationUnqualified. Each method takes its Retrofit service from
 * the repository manager and returns the service Observable without change. The string-valued
 * params are passed through as given, so the caller supplies every key. onDestroy releases the
 * Gson and Application references after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicworkep.mvp.contract.ProbationUnqualifiedContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProbationUnqualifiedModel extends BaseModel implements ProbationUnqualifiedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProbationUnqualifiedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Tags come from CommonService while the other two calls use OrderService. Which tag type is
     * fetched is decided entirely by the params the caller builds.
     */
    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getTagsByType(params);
    }

    /**
     * Returns a raw BaseJson with no type argument, so callers get no typed payload and can rely
     * only on the wrapper's own fields.
     */
    @Override
    public Observable<BaseJson> probationUnqualified(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .probationUnqualified(params);
    }

    /**
     * Unlike probationUnqualified, this call's response carries a typed ProbationUnqualified
     * payload.
     */
    @Override
    public Observable<BaseJson<ProbationUnqualified>> submitProbationUnqualified(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .submitProbationUnqualified(params);
    }
}
