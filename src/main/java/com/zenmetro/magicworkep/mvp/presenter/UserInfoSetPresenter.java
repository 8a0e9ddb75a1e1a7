/*
 * Presenter for the user-info settings screen. A picture change takes two requests: a multipart
 * upload of the local file, then a picture update that sends the file id the server returned. The
 * view shows the new image only after both requests succeed. The presenter also edits the
 * nickname, loads the user's info, and opens a picture-source dialog after a camera check. Each
 * request runs off the main thread, retries on error, shows and hides loading, is bound to the
 * view's lifecycle, and sends errors to the injected RxErrorHandler.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MineUserInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.UserInfoSetContract;
import com.zenmetro.magicworkep.mvp.ui.fragment.MineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UserInfoSetPresenter extends BasePresenter<UserInfoSetContract.Model, UserInfoSetContract.View> {
    /**
     * Given to every ErrorHandleSubscriber below and to checkCameraP, so stream errors reach this
     * handler instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UserInfoSetPresenter(UserInfoSetContract.Model model, UserInfoSetContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        // The base class keeps these as mModel and mRootView, which every request method below
        // reads.
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the injected references are then dropped so the presenter
        // no longer holds them once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //上传图片到服务器
    public void commitImage(final LocalMedia media) {
        // The media path must name a readable file; its file name is also sent as the form-data
        // filename.
        File file = new File(media.getPath());
        // The whole file becomes the request body, typed multipart/form-data.
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The file travels in the form field named "file".
        MultipartBody.Part photoRequestBody = MultipartBody.Part.createFormData("file", file.getName(), photo);
        // Fixed text fields sent with every upload, as role and type.
        RequestBody roleId = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");


        // The text parts are keyed by form field name and sent alongside the file part.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", roleId);
        params.put("type", type);

        // The first subscribeOn(io) decides where the upload runs. The later
        // subscribeOn(mainThread) makes doOnSubscribe call showLoading on the main thread.
        // retryWhen resubscribes up to REQUEST_RETRY_COUNT times, spaced by REQUEST_RETRY_DELAY,
        // before an error reaches the subscriber. doFinally hides loading on completion, error or
        // disposal.
        mModel.commitImage(params, photoRequestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> result) {
                        if (result.isSuccess()) {
                            // A successful upload starts the second step. The returned id is
                            // passed twice: once as the request's file id, once as the id the view
                            // receives. For a returned id "42", the update request sends id=42 and
                            // showImage later gets (path, "42").
                            commitImage(result.getResult().getId(), media.getPath(), result.getResult().getId());
                        } else {
                            // A server-reported failure only shows its message, so the picture
                            // update is never sent.
                            mRootView.showMessage(result.getMessage());
                        }

                    }
                });
    }


    /**
     * Second step of a picture change: it sends fileId under "id" with the common parameters.
     * media is the local path, passed back to the view untouched.
     */
    public void commitImage(String fileId, String media, String id) {

        HashMap<String, String> requestParams = RequestHelper.getParams();
        requestParams.put("id", fileId);

        // Same threading, retry, loading and lifecycle chain as the upload.
        mModel.updatePic(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // The view first gets the local path and id to display, then a
                            // separate success notice.
                            mRootView.showImage(media, id);

                            mRootView.showUpdatePicSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }

                    }
                });
    }


    /**
     * The lambda goes to checkCameraP with the error handler and view. When it runs, it opens a
     * two-option list dialog tagged with MineFragment's RESULT_CODE_PIC.
     */
    public void checkPermissionAndSelectPic(final Activity activity) {
        UIUtilsKt.checkCameraP(activity, mErrorHandler, mRootView, () -> {
            UIUtilsKt.showListSelectDialogUI("请选择图片", activity, MineFragment.Companion.getRESULT_CODE_PIC(), "拍照", "相册选择");
            // Returning null satisfies the Kotlin function type this lambda implements, whose
            // result Java code must return.
            return null;
        });
    }

    /**
     * name is final so onNext can hand it back to the view. It is sent as given, with no check for
     * empty text.
     */
    public void editNickName(final String name) {
        HashMap<String, String> mMaps = RequestHelper.getParams();
        mMaps.put("name", name);

        mModel.editNickName(mMaps)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // The view receives the locally entered name, not a value read from
                            // the response.
                            mRootView.editNickNameSuccess(name);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }

                    }
                });
    }

    /**
     * Only the common parameters from RequestHelper are sent.
     */
    public void getInfo() {
        HashMap<String, String> mMaps = RequestHelper.getParams();
        mModel.getUserInfo(mMaps)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MineUserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MineUserInfo> result) {
                        if (result.isSuccess()) {
                            // The result object is passed on as is, without a null check.
                            mRootView.getUserInfoSuccess(result.getResult());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }

                    }
                });
    }
}
