/*
 * Supports creating a project through the find-team flow: it uploads an image as multipart form
 * data, loads all worker types, creates the project and fetches a pre-send id. Each method picks
 * one Retrofit service (common, worker or find-team) from the inherited repository manager. It
 * returns that service's Observable without subscribing or transforming the result.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.FindTeamProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.mvp.contract.FindTeamContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class FindTeamModel extends BaseModel implements FindTeamContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindTeamModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * The map of text parts and the file part travel together to the universal upload endpoint,
     * and the response wraps an UploadFile.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> requestbody, MultipartBody.Part part){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(requestbody, part);
    }

    /**
     * Interface and service names differ here: getAllWorkerType calls getAllWorkType.
     */
    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> workerTypeMap) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getAllWorkType(workerTypeMap);
    }

    /**
     * This is the only method here that takes Object values, so its map is not limited to String
     * values like the others.
     */
    @Override
    public Observable<BaseJson<FindTeamProjectInfo>> createProjectByFindTeam(HashMap<String, Object> createProjectMap) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).createProjectByFindTeam(createProjectMap);
    }

    @Override
    public Observable<BaseJson<String>> getPreSendPgId(HashMap<String, String> getPreSendPgIdMap) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getPreSendPgId(getPreSendPgIdMap);
    }

    /**
     * Base cleanup runs first, then the Gson and Application references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
