/*
 * Backs a screen that submits a parameter map in one request and uploads picked images one at a
 * time. Each request comes from the model as an Observable that runs on the IO scheduler and
 * delivers on the main thread. The view's loading state is shown while the request is active, the
 * request is disposed with the view's lifecycle, and transport errors go to the shared
 * RxErrorHandler. A response whose isSuccess is false is not an Rx error, so it is not retried and
 * its message is shown instead. Image uploads can be chained: after a successful upload with an
 * index, the view is asked to upload index + 1.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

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
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsContract;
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

@ActivityScope
public class KeepAcountsPresenter extends BasePresenter<KeepAcountsContract.Model, KeepAcountsContract.View> {
    /**
     * Given to every ErrorHandleSubscriber and to the permission request; set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public KeepAcountsPresenter(KeepAcountsContract.Model model, KeepAcountsContract.View rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the injected helpers so the destroyed presenter
     * keeps no reference to them.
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
     * Sends params unchanged. retryWhen re-subscribes a failed call up to REQUEST_RETRY_COUNT
     * times, REQUEST_RETRY_DELAY apart, before the error reaches mErrorHandler. doFinally hides
     * the loading state after success, error or disposal alike.
     */
    public void keepAcounts(HashMap<String, String> params) {
        mModel.keepAcounts(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.keepAcountsSuccess();
                        } else
                            mRootView.showMessage(baseJson.getMessage());
                    }
                });
    }

    /**
     * requestCode is passed through to the view's two-option picker (take photo, choose from
     * album) so the view can tell which slot the choice is for. Both denial callbacks show the
     * same message.
     */
    public void requestPermissions(int requestCode) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"}, requestCode);
            }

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
     * @param localMedia
     */
    public void commitImage(LocalMedia localMedia){
        // Index -1 uploads the image without asking the view for a next upload.
        commitImage(localMedia,-1);
    }

    /**
     * 上传图片
     * @param localMedia
     * @param index -1 不回调
     */
    public void commitImage(LocalMedia localMedia, int index) {
        // OkHttp reads the file when the request body is written, so the path must still point to
        // a readable file when the upload runs, including on retries.
        File file = new File(localMedia.getPath());
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        // The role and type parts carry fixed values on every upload from this presenter.
        RequestBody roleType = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", roleType);
        params.put("type", type);
        mModel.commitImage(params, part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The server id is reported together with the LocalMedia it came from,
                            // so the view can pair the picked image with its uploaded file.
                            mRootView.showImage(localMedia, baseJson.getResult().getId());
                            // Example: an upload with index 0 that succeeds calls
                            // view.commitImage(1). An unsuccessful response or an error never
                            // reaches this line, so the chain stops there.
                            if (index != -1) {
                                mRootView.commitImage(index + 1);
                            }
                        } else
                            mRootView.showMessage(baseJson.getMessage());
                    }
                });
    }
}
