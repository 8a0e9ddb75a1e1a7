/*
 * Handles the past-project form: it saves project details through one of two model calls, deletes
 * a project, asks for camera permission before offering an image source, and uploads images. Form
 * fields go into the map from RequestHelper.getParams(), while images are sent as multipart parts
 * with fixed role and type fields. Each request uses the same Rx chain of retry, I/O thread,
 * main-thread delivery, loading indicator and lifecycle binding, and results come back through
 * view callbacks such as doSuccess, showImage and killMyself. Uploading several images is a loop
 * shared with the view: each successful indexed upload asks the view to start the next index.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AddHistoryProjectContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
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
 * 历史项目
 */
@ActivityScope
public class AddHistoryProjectPresenter extends BasePresenter<AddHistoryProjectContract.Model, AddHistoryProjectContract.View> {
    /**
     * Given to each ErrorHandleSubscriber and to the permission request; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public AddHistoryProjectPresenter(AddHistoryProjectContract.Model model, AddHistoryProjectContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter no longer
     * holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 添加过往项目/编辑
     */
    public void EditProjectData(String historyProjectId, String name, String completionTime, String introduction, String deleteId, String projectAmount, String projectPeriod, String address, String addId) {
        // historyProjectId, deleteId and addId are added only when non-empty, so an empty or null
        // value leaves the key out of the request. The other six fields are put as given.
        HashMap<String, String> params = RequestHelper.getParams();
        if (!TextUtils.isEmpty(historyProjectId)) params.put("historyProjectId", historyProjectId);
        params.put("name", name);
        params.put("completionTime", completionTime);
        params.put("introduction", introduction);
        params.put("projectAmount", projectAmount);
        params.put("projectPeriod", projectPeriod);
        params.put("address", address);
        if (!TextUtils.isEmpty(deleteId)) params.put("deleteId", deleteId);
        if (!TextUtils.isEmpty(addId)) params.put("addId", addId);
        // On success the view's doSuccess runs; a reply that reports failure shows the server
        // message instead.
        mModel.EditProjectData(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.getMessage());
                        } else {
                            mRootView.doSuccess();
                        }
                    }
                });
    }

    /**
     * 添加过往项目
     */
    public void commitProjectData(String name, String completionTime, String introduction, String projectAmount, String projectPeriod, String address, String imgId) {
        // Unlike EditProjectData, every field here, imgId included, is put as given with no
        // emptiness check, and the request goes to the model's commitProjectData.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("name", name);
        params.put("completionTime", completionTime);
        params.put("introduction", introduction);
        params.put("imgId", imgId);
        params.put("projectAmount", projectAmount);
        params.put("projectPeriod", projectPeriod);
        params.put("address", address);
        mModel.commitProjectData(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.getMessage());
                        } else {
                            mRootView.doSuccess();
                        }
                    }
                });
    }

    /**
     * 请求权限，成功后弹出上传图片方式选择
     */
    public void requestPermissions(int requestCode) {
        // Asks through PermissionUtil.launchCamera with an RxPermissions built on the view's
        // activity. When permission is granted, the view shows a two-option dialog (take a photo
        // or choose from the album) and gets requestCode back, so it can tell which picker asked.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"}, requestCode);
            }

            // A plain denial and a denial with never-ask-again both show the same prompt, which
            // points the user to the system settings.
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
     * Single upload: the index -1 means no next upload is requested afterwards.
     */
    public void commitImage(LocalMedia media) {
        commitImage(media, -1);
    }

    /**
     * index is this image's position in the view's sequence; the view decides what index + 1
     * refers to and when to stop.
     */
    public void commitImage(LocalMedia media, int index) {
        // Reads the file at the media's path and sends it as the part named file under its own
        // file name, with role and type as extra form parts of fixed value.
        File file = new File(media.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);// 文件参数
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> paramsss = new HashMap<>();
        paramsss.put("role", role);
        paramsss.put("type", type);
        // Here subscribeOn(io) is nearest the source, so the upload itself runs on an I/O thread;
        // retryWhen resubscribes only the upload, so the loading indicator shows once and hides in
        // doFinally.
        mModel.commitImage(paramsss, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> baseJson) {
                        // On success the view gets the media with the server's file id. With an
                        // index, say 0, it is then asked to upload index 1. A reply that reports
                        // failure shows the message and asks for no next upload, so the sequence
                        // stops there.
                        if (baseJson.isSuccess()) {
                            mRootView.showImage(media, baseJson.getResult().getId());
                            if (index != -1) {
                                mRootView.commitImage(index + 1);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    // 删除历史工程项目
    public void deleteProjectData(String historyProjectId) {
        // Sends only the project id; on success the view shows a deletion notice and closes
        // through killMyself, and on failure it stays open and shows the server message.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("historyProjectId", historyProjectId);
        mModel.deleteHistoryProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.getMessage());
                        } else {
                            mRootView.showMessage("删除成功");
                            mRootView.killMyself();
                        }
                    }
                });
    }
}
