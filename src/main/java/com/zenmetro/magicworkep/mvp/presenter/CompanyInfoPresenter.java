/*
 * Presenter for a company-information form. It opens the image gallery or the camera, uploads a
 * picked image as a multipart request, loads a dictionary list for a company-type picker, asks for
 * storage and camera permissions before the view's licence step, fetches award info and checks a
 * company name with the server. Each network method follows the same chain: it builds parameters
 * and calls the model, and it retries with GlobalConfiguration's count and delay. It shows loading
 * on subscribe, hides it in doFinally and binds to the view's lifecycle. A successful BaseJson
 * then goes to a view callback, and any other response goes to showMessage.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.Dictionary;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoContract;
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
public class CompanyInfoPresenter extends BasePresenter<CompanyInfoContract.Model, CompanyInfoContract.View> {
    /**
     * mErrorHandler is handed to every ErrorHandleSubscriber and to the permission request, so
     * transport and permission errors reach the shared handler rather than the view callbacks
     * below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private int status;

    /**
     * Created by CompanyInfoPresenter_Factory. The base class keeps model and rootView as mModel
     * and mRootView, which every method below calls.
     */
    @Inject
    public CompanyInfoPresenter(CompanyInfoContract.Model model, CompanyInfoContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the injected references so a destroyed presenter no
     * longer holds the application or the app manager.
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
     * Opens the gallery with selectTpye as the request code, so the picked images come back to the
     * activity's onActivityResult under that same code. Only code 998 allows more than one image,
     * and its limit is the slots left out of three: with photoNum 1 already chosen, maxNum is 3 -
     * 1 = 2. Every other code allows one.
     */
    public void toAlum(Activity activity , int selectTpye , int photoNum) {
        int maxNum = 1;
        if (selectTpye == 998) {
            maxNum = 3 - photoNum;
        }
        // Cropping and compression are off here, so each returned LocalMedia path is the original
        // file, and that file is what commitImage uploads when given that media.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置 具体参考 values/styles
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(selectTpye);//结果回调onActivityResult code
    }

    /**
     * Same result route as toAlum, but it opens the camera directly with compression on, and the
     * shot returns to onActivityResult under request code selectTpye.
     */
    public void toPhotoGraph(Activity activity, int selectTpye) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)
                .minSelectNum(1)
                .compress(true)
                .forResult(selectTpye);
    }


 /**
  * Uploads one image as multipart form data. The file part is named file and keeps the file's own
  * name, and two fixed text parts, role and type, travel alongside it in a map. The type argument
  * is never sent; it only decides what happens on success.
  */
 public   void commitImage(final LocalMedia media, final int type) {
    final File file = new File(media.getPath());
    RequestBody requestFile =
            RequestBody.create(MediaType.parse("multipart/form-data"), file);

    // MultipartBody.Part is used to send also the actual file name
    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

    RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
    RequestBody imageType = RequestBody.create(MediaType.parse("multipart/form-data"), "1");

    HashMap<String, RequestBody> params = new HashMap<>();
    params.put("role", role);
    params.put("type", imageType);

    // The upload runs on the io scheduler because that is the subscribeOn nearest the source. The
    // later subscribeOn(mainThread) only moves the subscribe signal below it, so showLoading in
    // doOnSubscribe runs on the main thread. doFinally hides the indicator after success, error or
    // disposal.
    mModel.commitImage(params, body)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<UploadFile> responeData) {
                    // On success the view is told only when type is 999, and it receives the media
                    // and the id the server assigned to the upload. Any other type ends silently,
                    // and a failed response shows the server's message.
                    if (responeData.isSuccess()) {
                        if (type == 999)
                            mRootView.showBusinessImage(media , responeData.getResult().getId());
                    } else {
                        mRootView.showMessage(responeData.getMessage());
                    }

                }
            });
}

     /**
      * Loads the dictionary list the model returns for "8" and passes it to the view's
      * company-type picker. A null or empty list opens no picker and shows no message, though
      * doFinally still hides the loading indicator. Here doOnSubscribe sits below subscribeOn, so
      * showLoading runs on the thread that called this method.
      */
     public void showCompanyTypePicker() {

        mModel.getAllDictionary("8")
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Dictionary>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Dictionary> response) {
                        if (response != null && response.size() != 0) {
                            mRootView.showCompanyTypePicker(response);
                        }

                    }
                });

    }

    /**
     * Asks for write storage, camera and read storage in one request, and the view moves on to
     * orcLicence only through the success callback. A plain refusal and a refusal with
     * never-ask-again show the same prompt to enable the permission in settings, so the view
     * cannot tell the two apart.
     */
    public void requestPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.orcLicence();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * Requests award info with the shared RequestHelper parameters plus client set to "2".
     */
    public void getAwardInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("client" , "2");
        mModel.getAwardInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AwardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AwardInfo> responeData) {
                        // Both checks must hold: a response flagged as successful but carrying any
                        // error code other than the string "0" still ends in showMessage.
                        if (responeData.isSuccess() && responeData.getErrorCode().equals("0")) {
                            mRootView.getAwardInfoBack(responeData.getResult());
                        } else {
                            mRootView.showMessage(responeData.getMessage());
                        }

                    }
                });
    }

    /**
     * Keys differ from the argument names: companyName is sent as name, userId as userName and
     * licenceName as licenceCode, so renaming an argument does not change what the server
     * receives.
     */
    public void checkCompanyName(String companyName , String userId , String licenceName) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("name" , companyName);
        params.put("userName" , userId);
        params.put("licenceCode" , licenceName);
        mModel.checkCompanyName(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson responeData) {
                        // A passing check reaches the view as checkCompanyNameBack with no data,
                        // and a failing one shows the server's message.
                        if (responeData.isSuccess()) {
                            mRootView.checkCompanyNameBack();
                        } else {
                            mRootView.showMessage(responeData.getMessage());
                        }

                    }
                });
    }
}
