/*
 * Activity-scoped presenter for the account commit-check screen that asks for permissions before
 * an image is picked and uploads the picked images as multipart requests. When requestPermissions
 * succeeds, the view shows a two-choice upload dialog tagged with a position. commitImage posts
 * the file through the model with fixed role and type fields and shows the view's loading state
 * while the request runs. It then reports the returned upload id to the view together with the
 * media.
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
import com.zenmetro.magicworkep.mvp.contract.AcountCommitCheckContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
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
public class AcountCommitCheckPresenter
        extends BasePresenter<AcountCommitCheckContract.Model, AcountCommitCheckContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AcountCommitCheckPresenter(AcountCommitCheckContract.Model model,
            AcountCommitCheckContract.View rootView, RxErrorHandler handler, Application application,
            ImageLoader imageLoader, AppManager appManager) {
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
     * The position plays no part in the permission flow; it is only passed on, unchanged, to
     * showListSelectDialog when permission is granted.
     */
    public void requestPermissions(int position) {
        // RxPermissions is built from the view's Activity, so this must be called while the view
        // is attached to a live Activity.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片",
                        new String[] { "拍照", "相册选择" },
                        position);
            }

            // A denial and a permanent denial show the same hint to enable storage access in
            // settings, and neither opens the dialog.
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
     * Single upload: -1 is the sentinel that stops the follow-up commitImage(position + 1) call to
     * the view.
     */
    public void commitImage(LocalMedia media){
        commitImage(media,-1);
    }

    public void commitImage(LocalMedia media, int position) {

        //1.构建body
        File file = new File(media.getPath());
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        // role and type are sent as fixed text form parts next to the file part, keyed by the map
        // entries built below.
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"),
                "1");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", role);
        params.put("type", type);

        // The first subscribeOn runs the upload on the io scheduler. The later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, so showLoading runs on
        // the main thread. Failures are retried with GlobalConfiguration's retry count and delay
        // before they reach the error handler.
        mModel.commitImage(params, photo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                            mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                            // Hides the loading state after success, error or disposal alike, so
                            // it always pairs with showLoading.
                            mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<BaseJson<UploadFile>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> stringBaseJson) {
                        // A success reply carries the upload id, which goes to the view with the
                        // media. For example, if position 2 succeeds, the view is told to commit
                        // position 3. A failed reply only shows the server message and ends the
                        // chain.
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showImage(media, stringBaseJson.getResult().getId());
                            if (position != -1) mRootView.commitImage(position + 1);
                        } else {
                            mRootView.showMessage(stringBaseJson.getMessage());
                        }
                    }
                });

    }

}
