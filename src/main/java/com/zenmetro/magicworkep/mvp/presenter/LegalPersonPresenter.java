/*
 * Backs a company verification form. It opens the picture selector for one gallery image or a
 * camera shot, and uploads a picked image. It then routes the returned file id to the front or
 * back image slot of the view. It sends the filled CompanyAuthInfo either as an edit of an
 * existing record or as a new binding. Every request follows the same path: model Observable, IO
 * scheduler, retry with delay, main-thread delivery, loading shown while active, disposal with the
 * view's lifecycle, and transport errors passed to the shared RxErrorHandler. A response with
 * isSuccess false is shown as a message rather than treated as an error.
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
import com.zenmetro.magicworkep.mvp.contract.LegalPersonContract;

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
public class LegalPersonPresenter extends BasePresenter<LegalPersonContract.Model, LegalPersonContract.View> {
    /**
     * Given to every ErrorHandleSubscriber; cleared in onDestroy along with the other injected
     * helpers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LegalPersonPresenter(LegalPersonContract.Model model, LegalPersonContract.View rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first; afterwards the presenter holds null for all four injected helpers.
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
     * Opens the gallery for images only, with exactly one selection since min and max are both 1.
     * The grid shows a camera tile, compression is on, cropping is off and GIFs are excluded. The
     * picked media comes back through the activity's result under requestCode.
     */
    public void toAlum(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .previewEggs(true)
                .forResult(requestCode);
    }

    /**
     * Opens the camera directly for an image with compression on; the result comes back under
     * requestCode like the gallery path.
     */
    public void toPhotoGraph(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)
                .minSelectNum(1)
                .compress(true)
                .forResult(requestCode);
    }

    /**
     * 认证提交图片
     *
     * @param localMedia
     * @param type
     */
    public void commitImage(LocalMedia localMedia, int type) {
        // OkHttp reads this file when the body is written, so the path must stay readable until
        // the upload, and any retry, has finished.
        File file = new File(localMedia.getPath());
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        // role and type are fixed values; the method's type argument is never sent and only picks
        // the view callback below.
        RequestBody roleType = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody uploadtype = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", roleType);
        params.put("type", uploadtype);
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
                            // Example: type 997 shows the image as the front picture with the
                            // returned id, and 996 as the back picture. Any other value uploads
                            // the file but tells the view nothing.
                            switch (type) {
                                //正面图片
                                case 997:
                                    mRootView.showPositiveImage(localMedia.getPath(), baseJson.getResult().getId());
                                    break;
                                //反面图片
                                case 996:
                                    mRootView.showReverseImage(localMedia.getPath(), baseJson.getResult().getId());
                                    break;
                            }

                        } else
                            mRootView.showMessage(baseJson.getMessage());
                    }
                });
    }


    /**
     * 编辑信息
     * @param item
     */
    public void updateInfo(CompanyAuthInfo item) {
        // Starts from the shared base map from RequestHelper and adds the form fields on top.
        HashMap<String, String> params = RequestHelper.getParams();
        // TextUtils.isEmpty covers null as well as "", so a missing id shows a snackbar and
        // returns before any request or loading indicator.
        if (TextUtils.isEmpty(item.getId())) {
            ArmsUtils.snackbarText("公司id不得为空");
            return;
        } else
            params.put("id", item.getId());
        // These five keys are always put, even when the value is null or empty; HashMap accepts
        // null values.
        params.put("name", item.getName());
        params.put("type", item.getType());
        params.put("licenceCode", item.getLicenceCode());
        params.put("userName", item.getUserName());
        params.put("idCard", item.getUserIdCard());
        // Picture keys are added only when a value exists, so an edit that leaves a picture
        // unchanged omits that key instead of sending it empty. The values come from the path
        // getters but go under the id keys.
        if (!TextUtils.isEmpty(item.getZPicPath())) {
            params.put("zPicId", item.getZPicPath());
        }
        if (!TextUtils.isEmpty(item.getFPicPath())) {
            params.put("fPicId", item.getFPicPath());
        }
        if (!TextUtils.isEmpty(item.getLicenceCodePicPath())) {
            params.put("licenceCodePicId", item.getLicenceCodePicPath());
        }
        // Same pipeline as the upload: retries with delay, loading bracketed by doOnSubscribe and
        // doFinally, and disposal with the view.
        mModel.editCompanyInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showCommitSuccess();
                        } else
                            mRootView.showMessage(baseJson.getMessage());
                    }
                });

    }

    /**
     * 提交信息
     *
     * @param item
     */
    public void bindInfo(CompanyAuthInfo item) {
        // Unlike updateInfo, sends no id and puts all three picture keys unconditionally, so a
        // missing picture goes out as a null or empty value rather than being left out.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("name", item.getName());
        params.put("type", item.getType());
        params.put("licenceCode", item.getLicenceCode());
        params.put("userName", item.getUserName());
        params.put("idCard", item.getUserIdCard());
        params.put("zPicId", item.getZPicPath());
        params.put("fPicId", item.getFPicPath());
        params.put("licenceCodePicId", item.getLicenceCodePicPath());
        mModel.bindCompanyInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Both edit and bind end in the same showCommitSuccess call, so the view
                        // cannot tell them apart from the callback alone.
                        if (baseJson.isSuccess()) {
                            mRootView.showCommitSuccess();
                        } else
                            mRootView.showMessage(baseJson.getMessage());
                    }
                });
    }
}
