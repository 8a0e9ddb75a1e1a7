/*
 * Data layer for the company detail screen. Each method takes a string parameter map from the
 * caller and returns the matching Retrofit observable from a service obtained through the
 * repository manager. Most requests go through FindProjectService; image upload uses CommonService
 * and picture update uses UserService. Nothing is cached or transformed here, so whoever
 * subscribes decides threading and error handling. Gson and Application are stored but never read
 * by these methods, and onDestroy sets them to null.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.FindProjectService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce;
import com.zenmetro.magicworkep.common.data.entity.CompanyProjectItem;
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.CompanyDetailContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CompanyDetailModel extends BaseModel implements CompanyDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The repository manager goes to BaseModel, which exposes it as mRepositoryManager for
        // every request method below.
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    /**
     * The reply body is a raw JsonObject, so reading its fields is left to the caller.
     */
    @Override
    public Observable<BaseJson<JsonObject>> applyToJoin(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).applyToJoin(map);
    }

    /**
     * Returns the whole list in one emission. Any paging depends on the keys the caller puts into
     * map.
     */
    @Override
    public Observable<BaseJson<ArrayList<CompanyProjectItem>>> getProjects(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getProjects(map);
    }

    @Override
    public Observable<BaseJson<CompanyDetailInfo>> getPraiseInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getCompanyHomePraises(map);
    }

    @Override
    public Observable<BaseJson<CompanyHomeIntroduce>> getCompanyInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getCompanyHomeDetail(map);
    }

    /**
     * The upload has two parts: map carries the text form fields as RequestBody values, and file
     * carries the multipart file part.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map,file);
    }

    /**
     * Unlike the upload, this sends plain string fields. The reply is typed as BaseJson<Object>,
     * so any payload needs a cast by the subscriber.
     */
    @Override
    public Observable<BaseJson<Object>> updatePic(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateCompanyPic(map);
    }

    @Override
    public Observable<BaseJson<ArrayList<TeamHistoryPjInfo>>> getHistoryProjects(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindProjectService.class).getHistoryProjects(map);
    }
}
