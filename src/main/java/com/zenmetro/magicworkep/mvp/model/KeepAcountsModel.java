/*
 * Data source behind KeepAcountsContract.Model with two requests: a multipart image upload sent
 * through CommonService and a string-map submission sent through FindTeamService. Both services
 * come from the repository manager inherited from BaseModel. Each method returns the service's
 * Observable unchanged, so subscribing, threading and error handling stay with the caller. The
 * injected Gson and Application are held only until onDestroy.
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
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class KeepAcountsModel extends BaseModel implements KeepAcountsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public KeepAcountsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs base teardown first, then drops both references so the model holds neither once its
     * scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both arguments go straight to CommonService.ossUploadUniversal with no checks, so an empty
     * map or a null part reaches the service as is.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> fileParams, MultipartBody.Part photo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(fileParams, photo);

    }

    /**
     * params is forwarded unchanged to FindTeamService.keepAcounts; the Object payload type gives
     * callers no typed result to read.
     */
    @Override
    public Observable<BaseJson<Object>> keepAcounts(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).keepAcounts(params);
    }
}
