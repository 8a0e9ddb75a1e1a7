/*
 * Backs a screen that submits an adjustment request and can attach photos. toApplyChange sends a
 * caller-built parameter map and closes the view on success. requestPermissions runs the
 * PermissionUtil camera request before offering capture or gallery. commitImage uploads a picked
 * image as a multipart request and can step through several images by calling back into the view.
 * All requests retry on failure, show a loading indicator and are bound to the view's lifecycle,
 * and a failed BaseJson shows the server message.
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
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustContract;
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
public class ProgressAdjustPresenter extends BasePresenter<ProgressAdjustContract.Model, ProgressAdjustContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProgressAdjustPresenter(ProgressAdjustContract.Model model, ProgressAdjustContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * The caller builds the whole parameter map, so nothing is added or checked here; on success
     * the view is closed and then the confirmation message is shown.
     */
    public void toApplyChange(HashMap<String, String> params) {
        mModel.toApplyChange(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> value) {
                        if (value.isSuccess()) {
                            mRootView.killMyself();
                            mRootView.showMessage("调整成功");
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求相机权限,成功后弹出拍照/相册选择
     *
     * @param requestCode picture select request code
     */
    public void requestPermissions(int requestCode) {
        // RxPermissions is built on the view's activity, and mErrorHandler receives errors from
        // the permission request itself. requestCode is only passed on to the dialog, so the view
        // can tell which picker result belongs to this request.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"}, requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // The refused case and the never-ask-again case show the same prompt, and neither
                // opens the dialog.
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
     *
     * @param media 图片
     */
    public void commitImage(LocalMedia media) {
        // An index of -1 marks a single upload, so no follow-up upload is triggered.
        commitImage(media, -1);
    }

    /**
     * 上传图片
     *
     * @param media 图片
     * @param index 当前图片序号,不为-1时成功后继续上传第index+1张
     */
    public void commitImage(LocalMedia media, int index) {
        // The request has the image file under the form field file with its own file name, plus
        // two fixed text parts, role and type, sent with it.
        File file = new File(media.getPath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part
                .createFormData("file", file.getName(), fileBody);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        // retryWhen sits above doOnSubscribe, so a failed upload is retried without showing the
        // loading indicator again.
        mModel.commitImage(map, body).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> value) {
                        if (value.isSuccess()) {
                            // The server returns an id for the stored file, and the view pairs
                            // that id with the local media. With index 2, success asks the view to
                            // upload index 3, so a batch moves on only after each upload succeeds.
                            // A failed response or an error after the retries stops the chain
                            // there.
                            mRootView.showImage(media, value.getResult().getId());
                            if (index != -1) {
                                mRootView.commitImage(index + 1);
                            }
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }
}
