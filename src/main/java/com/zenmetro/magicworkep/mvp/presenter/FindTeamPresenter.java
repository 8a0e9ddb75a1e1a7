/*
 * Drives the find-team screen: it loads worker-type tags, uploads chosen images, fetches a
 * pre-send id and submits a new project, passing each result back to the view. Every request runs
 * its network call on the io scheduler and retries failures using GlobalConfiguration's retry
 * count and delay. While subscribed it shows the view's loading state, and it is bound to the
 * view's lifecycle. Each response is a BaseJson wrapper whose isSuccess() chooses between the
 * view's success callback and showing the server message, while thrown errors go to the
 * RxErrorHandler. Worker types are also cached in ACache so a stored list can be shown before the
 * network answers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.FindTeamProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ACache;
import com.zenmetro.magicworkep.mvp.contract.FindTeamContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ================================================
 * 找团队界面
 * ================================================
 */
@ActivityScope
public class FindTeamPresenter extends BasePresenter<FindTeamContract.Model, FindTeamContract.View> {
    /**
     * These are the injected collaborators. onDestroy clears all four, so they must not be used
     * after the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FindTeamPresenter(FindTeamContract.Model model, FindTeamContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查找团队创建项目
     */
    public void createProjectByFindTeam(HashMap<String, Object> params) {
        // The caller's params go to the model unchanged, and no validation is done here.
        mModel.createProjectByFindTeam(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<FindTeamProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<FindTeamProjectInfo> baseJson) {
                        // A rejected response reports createProjectFail and then shows the server
                        // message.
                        if (baseJson.isSuccess()) {
                            mRootView.createProjectSuccess(baseJson.getResult());
                        } else {
                            mRootView.createProjectFail();
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }

                    // A thrown error also reports createProjectFail before the base class hands
                    // the throwable to the RxErrorHandler, so the view hears about failure from
                    // both paths.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.createProjectFail();
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询所有的工种标签
     *
     */
    public void getAllWorkerType() {
        // Reads the cached JSON first. A missing or empty entry skips straight to the request,
        // while a stored one is parsed and shown at once.
        String workerTypeStr = ACache.get(mRootView.getActivity()).getAsString("acache_key_woker_types");
        if (!TextUtils.isEmpty(workerTypeStr)) {
            // The TypeToken supplies the generic List<WorkerType> type so that Gson builds
            // WorkerType objects rather than maps.
            ArrayList<WorkerType> workTypes = new Gson().fromJson(workerTypeStr, new TypeToken<List<WorkerType>>(){}.getType());
            mRootView.setWorkTypes(workTypes);
        }
        // The request always runs, even when a cached list was shown, so the view can receive
        // setWorkTypes twice: once from the cache and once from the server.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", "0");
        mModel.getAllWorkerType(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkerType>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful result replaces the view's list and overwrites the
                            // cache entry, which the next call reads at its start. A rejected
                            // response leaves the cache untouched.
                            mRootView.setWorkTypes(baseJson.getResult());
                            ACache.get(mRootView.getActivity())
                                    .put("acache_key_woker_types", new Gson().toJson(baseJson.getResult()));
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求相册权限
     */
    public void requestPermissions(int requestCode) {
        // Permissions are requested through RxPermissions tied to the view's activity. Only when
        // they are granted does the view show its two-option picker, and requestCode is passed
        // through unchanged.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[] {"拍照","相册选择"}, requestCode);
            }

            // A plain denial and a never-ask-again denial both show the same settings message, and
            // no picker appears in either case.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler);
    }

    /**
     * 上传图片
     */
    public void commitImage(LocalMedia media) {
        // For a single upload, pos -1 means no follow-up upload is requested after success.
        commitImage(media, -1);
    }

    /**
     * Sends the file at media.getPath() as the multipart part named "file", together with fixed
     * "role" and "type" text fields.
     */
    public void commitImage(LocalMedia media, int pos) {
        File file = new File(media.getPath());
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photo);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", role);
        params.put("type", type);
        // The first subscribeOn(io) is nearest the source, so the upload runs on io. The later
        // subscribeOn(mainThread) only sets the thread on which subscription passes doOnSubscribe,
        // so showLoading runs on the main thread.
        mModel.commitImage(params, part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The view receives the local media together with the id the server
                            // assigned to it.
                            mRootView.showImage(media, baseJson.getResult().getId());
                            // When a position is given, success asks the view to upload the next
                            // index; for example, pos 2 leads to the view's commitImage(3). Files
                            // therefore go one at a time, and a rejected response or an error ends
                            // the chain.
                            if (pos != -1) {
                                mRootView.commitImage(pos + 1);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the common RequestHelper params are sent. isEdit is not part of the request; the
     * closure carries it and hands it back to the view along with the id.
     */
    public void getPreSendPgId(boolean isEdit) {
        mModel.getPreSendPgId(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getPreSendPgIdBack(baseJson.getResult(), isEdit);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
