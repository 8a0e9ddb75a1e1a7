/*
 * Supports editing a qualification certificate through two calls, which the caller performs in
 * turn. The first uploads an image through CommonService's ossUploadUniversal and returns an
 * UploadFile. The second submits the certificate fields through UserService. This class does not
 * link the two, so the caller must put any upload result that the submission needs into the params
 * map.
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
import com.zenmetro.magicworkep.mvp.contract.QualificationCertificateEditContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class QualificationCertificateEditModel extends BaseModel implements QualificationCertificateEditContract.Model {

    /**
     * Set in the constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QualificationCertificateEditModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<Object>> commitQualificationCertificate(HashMap<String, String> params) {
        // The reply payload is typed as Object, so the caller gets no typed shape for the data
        // field.
        return mRepositoryManager.obtainRetrofitService(UserService.class).commitQualificationCertificate(params);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part parts) {
        // The RequestBody map carries the multipart text fields and parts carries the single file
        // part. Both are passed to the shared upload endpoint unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(params, parts);
    }

}
