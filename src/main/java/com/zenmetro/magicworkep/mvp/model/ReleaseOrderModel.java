/*
 * Supplies the order-release screen's network calls as RxJava Observables, each forwarded to a
 * Retrofit service that the repository manager provides. The calls cover work-type lookups, a
 * multipart image upload and project group confirmation. Two public static maps carry
 * per-work-type values that outlive any single instance.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.mvp.contract.ReleaseOrderContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ReleaseOrderModel extends BaseModel implements ReleaseOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReleaseOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, and then the instance references are dropped; the static
        // maps below are not touched.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Static, so every ReleaseOrderModel and any other class that reads it see the same map for
     * the life of the process. onDestroy does not clear it, so its entries remain after the screen
     * closes.
     */
    public static HashMap<String, String> workTypePersonCount = new HashMap<>();
    /**
     * Shares the static lifetime of workTypePersonCount: values stay in place until some code
     * removes them.
     */
    public static HashMap<String, String> workTypeSalary = new HashMap<>();

    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> hashMap) {
        // Reads work types from WorkerService. getAllWorktypes below returns the same type but
        // calls a different endpoint on OrderService, so the two are not interchangeable.
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getAllWorkType(hashMap);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> requestBodyHashMap, MultipartBody.Part part) {
        // A multipart upload: each RequestBody in the map becomes a named form part and the single
        // Part carries the file. The UploadFile payload describes the stored result.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(requestBodyHashMap, part);
    }

    @Override
    public Observable<BaseJson<ConfirmProjectInfo>> confirmProjectGroup(HashMap<String, String> map) {
        // The ConfirmProjectInfo payload holds the server's view of the project group built from
        // the map.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmProjectGroup(map);
    }

    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorktypes(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getAllWorkTypeData(map);
    }
}
