/*
 * Backs a feedback screen: it sends the text and an optional picture id read from the view,
 * uploads one chosen image as a multipart request, runs PermissionUtil.launchCamera's permission
 * check before offering a photo-or-album dialog, and opens the PictureSelector camera or gallery.
 * Requests run on the io scheduler, deliver on the main thread, retry through RetryWithDelay, and
 * are bound to the view's lifecycle, while errors left after retries go to the shared
 * RxErrorHandler. Both pickers return through the activity's result under request code 999.
 */
package com.zenmetro.magicworkep.mvp.presenter;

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
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.QuestionFeedbackContract;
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
public class QuestionFeedbackPresenter extends BasePresenter<QuestionFeedbackContract.Model, QuestionFeedbackContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below; like the other three fields it is only held
     * until onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QuestionFeedbackPresenter(QuestionFeedbackContract.Model model, QuestionFeedbackContract.View rootView,RxErrorHandler errorHandler,
                                     Application application, ImageLoader imageLoader,
                                     AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so none outlives the
        // screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Takes no arguments: content and file id are read from the view at call time; content is put
     * even if empty or null, while picPath is only added when getFileId returns non-null.
     */
    public void submitMyOpinion(){
        HashMap<String, String> param = RequestHelper.getParams();
        param.put("content",mRootView.getContent());
        if(mRootView.getFileId()!=null){
            param.put("picPath",mRootView.getFileId());
        }
        // Same chain shape as the other requests: retries resubscribe on io, showLoading runs on
        // the calling thread, and hideLoading follows success, error or disposal; the raw BaseJson
        // is enough because only isSuccess and the message are read.
        mModel.submitMyOpinion(param)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler){

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success hands control to the view's commitSuccess; a false isSuccess
                        // only shows the server text.
                        if(baseJson.isSuccess()){
                            mRootView.commitSuccess();
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * 上传图片
     */
    public void commitImage(final LocalMedia record){
        // Builds the same multipart form as the certificate screen: the file in a part named
        // "file" plus fixed role and type text fields.
        File file = new File(record.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileFile = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"),"1");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", role);
        params.put("type",type);
        // This chain has no doOnSubscribe or doFinally, so the view's loading indicator is not
        // shown during the upload; success passes the record and server file id to showImage, and
        // no further upload is chained.
        mModel.commitImage(params,fileFile)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler){

                    @Override
                    public void onNext(BaseJson<UploadFile> baseJson) {
                        if(baseJson.isSuccess()){
                            mRootView.showImage(record,baseJson.getResult().getId());
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * 请求相册权限
     */
    public void requestPermissions(){
        // Unlike the certificate screen, the dialog gets its two options as separate strings and
        // no request code; both denial callbacks only show the settings hint.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                mRootView.showListSelectDialog("上传图片","拍照","相册选择");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");

            }
        }, new RxPermissions(mRootView.getActivity()),mErrorHandler);

    }


    /**
     * Opens the camera for images only; the shot comes back through the activity's result under
     * request code 999, the same code the gallery uses.
     */
    public void toPhotoGraph(Activity activity){
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)// 最大图片选择数量
                .minSelectNum(1)//// 最小选择数量
                .forResult(999);
    }

    /**
     * The gallery is limited to exactly one image because min and max selection are both 1; the
     * result also arrives under request code 999, so the code alone does not tell a gallery pick
     * from a camera shot.
     */
    public void toAlum(Activity activity){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)//// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(999);

    }
}
