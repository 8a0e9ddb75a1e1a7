/*
 * Loads company information for the view and asks for storage and camera permissions before
 * offering a picture source. It also uploads a chosen image in two steps: commitImage(LocalMedia)
 * sends the file as multipart, and on success it shows the image and passes the returned id to
 * commitImage(String), which reports that id through updatePic. The four helpers are
 * field-injected, so they are unset while the constructor runs and null again after onDestroy.
 * Every request retries with a delay, runs on an IO thread, is handled on the main thread and
 * shows the loading indicator while pending.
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
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CompanyBasicInfo1_0_1Contract;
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
public class CompanyBasicInfo1_0_1Presenter extends BasePresenter<CompanyBasicInfo1_0_1Contract.Model, CompanyBasicInfo1_0_1Contract.View> {
    /**
     * Field injection happens after the constructor returns, so these fields must not be used from
     * the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    public CompanyBasicInfo1_0_1Presenter(CompanyBasicInfo1_0_1Contract.Model model, CompanyBasicInfo1_0_1Contract.View rootView) {
        super(model, rootView);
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
     * 获取基本信息
     */
    public void initData(){
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getCompanyInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyInfo> json) {
                        // On success the result is passed to the view unchecked, even if it is
                        // null.
                        if(json.isSuccess()){
                            mRootView.showBasicInfo(json.getResult());
                        } else
                            mRootView.showMessage(json.getMessage());
                    }
                });
    }

    /**
     * 申请拍照、读写权限
     */
    public void requestPermissions(){
        // Only when all three permissions are granted does the view get the dialog with its two
        // choices; refusal and never-ask-again show the same message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showPicSelectDialog(mApplication.getString(R.string.text_upload_pic),
                        new String[]{mApplication.getString(R.string.text_take_photo),
                                mApplication.getString(R.string.text_select_from_album)});
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.text_permission_failure));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.text_permission_failure));
            }
        }, new RxPermissions((Activity) mRootView), mErrorHandler,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * 上传图片
     * @param media 选中的图片
     */
    public void commitImage(LocalMedia media){
        File file = new File(media.getPath());
        RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the part name "file" with its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), filePart);//"file" 上传文件的参数
        //请求参数
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        // Map keys become the multipart field names the model sends with the file part.
        HashMap<String, RequestBody> params = new HashMap();
        params.put("role", role);
        params.put("type", type);
        mModel.commitImage(params, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> json) {
                        if(json.isSuccess()){
                            // The view shows the local path with the server id before the second
                            // request confirms it. That second request opens its own loading
                            // cycle.
                            mRootView.showImage(media.getPath(), json.getResult().getId());
                            commitImage(json.getResult().getId());
                        } else{
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交图片
     * @param id 图片id
     */
    public void commitImage(String id){
        HashMap<String, String> params = RequestHelper.getParams();
        // The uploaded file's id is sent under the key "rubbishId".
        params.put("rubbishId", id);
        mModel.updatePic(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // Success only tells the view that the picture was updated; a failure
                        // shows the server message.
                        if(json.isSuccess()){
                            mRootView.showUpdatePicSuccess();
                        } else{
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
