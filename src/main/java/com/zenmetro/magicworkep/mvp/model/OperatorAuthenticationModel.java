/*
 * Backs operator authentication with three calls: an image upload to CommonService and binding or
 * updating operator info on UserService. Each method fetches its service from the repository
 * manager and returns the Observable unchanged; nothing here links the upload result to the later
 * binding request. Gson and Application are held until onDestroy sets them to null.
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
import com.zenmetro.magicworkep.mvp.contract.OperatorAuthenticationContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 运营者认证
 */
@ActivityScope
public class OperatorAuthenticationModel extends BaseModel implements OperatorAuthenticationContract.Model {
    /**
     * Released in onDestroy together with mApplication.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger reaches this via the matching factory; super stores the repository manager used by
     * all three calls.
     */
    @Inject
    public OperatorAuthenticationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs before the fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> header, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(header, file);
    }

    @Override
    public Observable<BaseJson> bindOperatorInfo(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindOperatorInfo(header);
    }

    @Override
    public Observable<BaseJson> updateOperatorInfo(HashMap<String, String> header) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateOperatorInfo(header);
    }
}
