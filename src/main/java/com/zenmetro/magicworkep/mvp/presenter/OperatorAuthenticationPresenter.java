/*
 * Drives the operator authentication screen. It opens the PictureSelector gallery or camera for an
 * image, uploads the chosen image as a multipart request with fixed role and type parts, and hands
 * the server's file id to the view, routed by a type code. Company details are sent by
 * bindCompanyInfo for a new record or by updateOperatorInfo for an existing one. All three
 * requests share one chain: work on the io scheduler, retries with a delay, results on the main
 * thread, a loading indicator around the call, and disposal tied to the view's lifecycle.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OperatorAuthenticationContract;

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

/**
 * One instance per activity-scoped component. mModel and mRootView come from BasePresenter through
 * the constructor.
 */
@ActivityScope
public class OperatorAuthenticationPresenter extends BasePresenter<OperatorAuthenticationContract.Model, OperatorAuthenticationContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber, so errors from the request chains reach this handler
     * instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Injected and held only until onDestroy, which clears it together with the other
     * collaborators.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by Dagger through OperatorAuthenticationPresenter_Factory. model and rootView go to
     * BasePresenter, and the other four are stored on this presenter.
     */
    @Inject
    public OperatorAuthenticationPresenter(OperatorAuthenticationContract.Model model, OperatorAuthenticationContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown first, then drops the injected references so this presenter keeps
     * none of them after the screen is gone.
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
     * 调用系统相册
     */
    public void toAlum(Activity activity, int TYPE_TAKE_PHOTO) {
        // Opens the gallery in single-selection mode for exactly one image, compressed and without
        // cropping, with a camera tile in the four-column grid. The pick comes back through the
        // activity's onActivityResult with TYPE_TAKE_PHOTO as the request code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)// 1单选
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)
                .forResult(TYPE_TAKE_PHOTO);//结果回调onActivityResult code
    }

    /**
     * Opens the camera directly for an image, compressed, and returns it through onActivityResult
     * under the given request code, the same way toAlum does.
     */
    public void toPhotoGraph(Activity activity, int TYPE_TAKE_PHOTO) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)
                .minSelectNum(1)
                .compress(true)
                .forResult(TYPE_TAKE_PHOTO);
    }


    /**
     * 提交图片
     */

    public void commitImage(LocalMedia media, final int type) {
        // The file is only read when the request body is written, so a missing file fails inside
        // the request chain rather than here.
        File file = new File(media.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the image under the form field "file", with the local file name as
        // its filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Every upload carries the fixed text parts role "1003" and type "1". The map keys become
        // the part names, so the values sent never depend on the type argument, which is used only
        // for routing the result.
        RequestBody worktypeIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("role", worktypeIdBody);
        map.put("type", typeBody);
        // Retries up to REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between tries before an
        // error reaches mErrorHandler. doOnSubscribe sits below retryWhen, so the indicator is
        // shown once and stays up across retries. doFinally then hides it on success, on final
        // failure, or on disposal when the view's lifecycle ends.
        mModel.commitImage(map, part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())  //显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> uploadFileBaseJson) {
                        // A failed response shows the server message. A successful one reaches the
                        // view only for type 997 or 996; any other type drops the result silently.
                        if (uploadFileBaseJson.isSuccess()) {
                            // 997 goes to showPositiveImage and 996 goes to showReverseImage, each
                            // with the local path and the uploaded file id from the result.
                            switch (type) {
                                case 997:
                                    mRootView.showPositiveImage(media.getPath(), uploadFileBaseJson.getResult().getId());
                                    break;
                                case 996:
                                    mRootView.showReverseImage(media.getPath(), uploadFileBaseJson.getResult().getId());
                                    break;
                            }
                        } else {
                            mRootView.showMessage(uploadFileBaseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * 绑定公司信息
     */
    public void bindCompanyInfo(CompanyAuthInfo authInfo) {
        // Starts from RequestHelper's base parameters. Every field except extendTag is put
        // unconditionally, so a null getter value goes in as a null map entry. zPicId and fPicId
        // take the values of getZPicPath and getFPicPath.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("name", authInfo.getName());
        params.put("userName", authInfo.getUserName());
        params.put("idCard", authInfo.getUserIdCard());
        params.put("zPicId", authInfo.getZPicPath());
        params.put("fPicId", authInfo.getFPicPath());
        params.put("count", authInfo.getCount());
        // TextUtils.isEmpty is true for both null and "", so a blank extendTag is left out rather
        // than sent.
        if (!TextUtils.isEmpty(authInfo.getExtendTag())) {
            params.put("extendTag", authInfo.getExtendTag());
        }
        params.put("tagIds", authInfo.getTagIds());
        // Uses the same retry, threading, loading and lifecycle chain as commitImage. On success
        // it only calls showCommitSuccess and reads no result data.
        mModel.bindOperatorInfo(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())  //显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showCommitSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * 更新公司信息
     */

    public void updateOperatorInfo(CompanyAuthInfo authInfo) {
        HashMap<String, String> params = RequestHelper.getParams();
        // An update without an id never reaches the model. A snackbar is shown and the method
        // returns before any loading indicator appears.
        if (TextUtils.isEmpty(authInfo.getId())) {
            ArmsUtils.snackbarText("公司id不得为空");
            return;
        }
        params.put("id", authInfo.getId());
        params.put("name", authInfo.getName());
        params.put("userName", authInfo.getUserName());
        params.put("idCard", authInfo.getUserIdCard());
        // Unlike bindCompanyInfo, empty picture ids are omitted, so an update without new pictures
        // sends no zPicId or fPicId key at all.
        if (!TextUtils.isEmpty(authInfo.getZPicPath())) {
            params.put("zPicId", authInfo.getZPicPath());
        }
        if (!TextUtils.isEmpty(authInfo.getFPicPath())) {
            params.put("fPicId", authInfo.getFPicPath());
        }
        params.put("count", authInfo.getCount());
        if (!TextUtils.isEmpty(authInfo.getExtendTag())) {
            params.put("extendTag", authInfo.getExtendTag());
        }
        params.put("tagIds", authInfo.getTagIds());
        // Same pipeline and callbacks as bindCompanyInfo; only the model call differs.
        mModel.updateOperatorInfo(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())  //显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showCommitSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }


}
