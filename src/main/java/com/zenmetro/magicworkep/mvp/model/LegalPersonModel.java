/*
 * Data source behind LegalPersonContract.Model. It sends a multipart image upload through
 * CommonService and two company-info calls, bind and edit, through UserService, each reached via
 * the repository manager from BaseModel. Every method returns the service Observable as is,
 * leaving subscription, threading and error handling to the caller. The injected Gson and
 * Application are kept only until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.LegalPersonContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class LegalPersonModel extends BaseModel implements LegalPersonContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LegalPersonModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first, then both references are dropped so a destroyed model holds
     * neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes fileParams and photo straight to the same CommonService.ossUploadUniversal upload,
     * with no validation here.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> fileParams, MultipartBody.Part photo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(fileParams, photo);
    }

    /**
     * bindCompanyInfo and editCompanyInfo take the same string map and differ only in the
     * UserService call they hit. The raw BaseJson result carries no typed payload.
     */
    @Override
    public Observable<BaseJson> bindCompanyInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindCompanyInfo(param);
    }

    @Override
    public Observable<BaseJson> editCompanyInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).editCompanyInfo(param);
    }
}
