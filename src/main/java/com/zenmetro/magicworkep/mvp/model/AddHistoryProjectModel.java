/*
 * Model for adding, editing and deleting a history project, spread over three services.
 * UserService stores new or edited project data, CommonService uploads an image, and
 * FindProjectService deletes an entry. Each method fetches its service from the repository manager
 * and returns the Observable with no extra processing, so request and response shapes come from
 * those service interfaces.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.AddHistoryProjectContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class AddHistoryProjectModel extends BaseModel implements AddHistoryProjectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddHistoryProjectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<Object>> commitProjectData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).commitProjectData(params);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(params,part);
    }

    @Override
    public Observable<BaseJson<Object>> EditProjectData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditProjectData(params);
    }

    @Override
    public Observable<BaseJson<Object>> deleteHistoryProject(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).deleteHistoryProject(params);
    }
}
