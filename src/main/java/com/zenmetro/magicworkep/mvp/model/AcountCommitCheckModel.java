/*
 * Model that uploads one file for the account-commit-check screen. commitImage passes the form
 * fields and the file part straight to CommonService's universal upload endpoint. It returns that
 * Observable unsubscribed, so the caller handles the UploadFile result or any error.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.AcountCommitCheckContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class AcountCommitCheckModel extends BaseModel implements AcountCommitCheckContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AcountCommitCheckModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * params maps field names to RequestBody values and part carries the file. The service is
     * fetched from the repository manager on every call, and this method adds no checks of its
     * own.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .ossUploadUniversal(params,part);
    }

}
