/*
 * Supplies the network calls for the plan-commit screen: uploading an image file, submitting a
 * plan, and fetching plan detail, tax information and a computed display price. Each method takes
 * a Retrofit service from the repository manager held by BaseModel and returns that service's
 * Observable unchanged. The caller therefore chooses threading, subscription and error handling.
 * The Gson and Application references are kept until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.PlanCommitContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PlanCommitModel extends BaseModel implements PlanCommitContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PlanCommitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references after the base teardown has run. Any later use of
     * these fields on this instance would find null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the multipart form fields in requestMap and the file part File through the common
     * upload endpoint, not through the project service used by the other calls.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> requestMap, MultipartBody.Part File) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .ossUploadUniversal(requestMap, File);
    }

    /**
     * The commit, detail, tax and price calls all share the project service and pass params
     * through untouched, so the caller must set every required key.
     */
    @Override
    public Observable<BaseJson<Object>> commitPlan(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class)
                .commitPlan(params);
    }

    @Override
    public Observable<BaseJson<TeamPlanDetailResponse>> getPlanDetail(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class)
                .getPlanDetail(params);
    }

    @Override
    public Observable<BaseJson<PlanTaxInfo>> getTaxInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class)
                .getTaxInfo(params);
    }

    @Override
    public Observable<BaseJson<PlanTaxBackInfo>> computeShowPrice(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class)
                .computeShowPrice(params);
    }
}
