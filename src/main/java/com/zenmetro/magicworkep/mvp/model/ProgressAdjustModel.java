/*
 * Activity-scoped model with two network calls. commitImage sends a file part plus form fields
 * through CommonService's universal upload. toApplyChange posts the caller's parameters to
 * FindTeamService's schedule-add endpoint. Both return the service Observable untouched, so
 * threading and error handling belong to the subscriber. Gson and Application are only held until
 * onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ProgressAdjustModel extends BaseModel implements ProgressAdjustContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProgressAdjustModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override//管理退出的时候清空资源
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so nothing in this model outlives the activity.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * map carries the RequestBody form fields and imgs the single multipart file part, both
     * forwarded unchanged. The reply is read as UploadFile.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part imgs) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map, imgs);
    }

    /**
     * The method name differs from the endpoint it calls, toAddSchedule, so search by both names
     * when tracing this request.
     */
    @Override
    public Observable<BaseJson<Object>> toApplyChange(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).toAddSchedule(params);
    }
}
