/*
 * Backs a certificate edit screen: it submits a delete-id string and an add-id string with an
 * optional remark, runs PermissionUtil.launchCamera's permission check before offering a
 * photo-or-album dialog, and uploads chosen images as multipart requests. Every request runs on
 * the io scheduler, delivers on the main thread, retries through RetryWithDelay with the global
 * count and delay, and is bound to the view's lifecycle. A reply's isSuccess chooses between a
 * view callback and showing the server message, and errors left after retries go to the shared
 * RxErrorHandler. Multi-image uploads alternate with the view, which is asked to upload the next
 * index after each success.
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
import com.zenmetro.magicworkep.mvp.contract.QualificationCertificateEditContract;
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
public class QualificationCertificateEditPresenter extends BasePresenter<QualificationCertificateEditContract.Model, QualificationCertificateEditContract.View> {
    /**
     * Given to each ErrorHandleSubscriber so errors left after retries are reported centrally; it
     * is cleared with the other fields in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QualificationCertificateEditPresenter(QualificationCertificateEditContract.Model model, QualificationCertificateEditContract.View rootView,RxErrorHandler errorHandler,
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
        // Tears down the base class first, then drops the injected references so they are not held
        // past the screen's end.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 上传资质证书
     */
    public void commitQualificationCertificate(String deleteId,String addId,String remark){
        // Begins with RequestHelper's shared parameter map; both ids go in as given, so a null id
        // becomes a null value, not a missing key.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("deleteId",deleteId);
        params.put("addId",addId);
        // isEmpty is true for null and for "", so both omit the remark key, while a remark of " "
        // is still sent.
        if(!TextUtils.isEmpty(remark))
            params.put("remark",remark);

        // retryWhen sits above subscribeOn, so each retry resubscribes and repeats the call on io;
        // showLoading runs on the caller's thread and doFinally hides it after success, error or
        // disposal.
        mModel.commitQualificationCertificate(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // A false isSuccess keeps the screen open and shows the server text;
                        // success shows a fixed message and closes the screen through killMyself.
                        if(!baseJson.isSuccess())
                            mRootView.showMessage(baseJson.getMessage());
                        else{
                            mRootView.showMessage("操作成功");
                            mRootView.killMyself();
                        }

                    }
                });
    }

    /**
     * 请求相册权限
     */
    public void requestPermissions(int requestCode){
        // Uses RxPermissions on the view's activity; requestCode is passed untouched to the dialog
        // so the view's choice handler gets it back, while both denial callbacks only show the
        // same settings hint.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                mRootView.showListSelectDialog("上传图片",new String[]{"拍照","相册选择"},requestCode);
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
     * 上传图片
     */
    public void commitImage(final LocalMedia record){
        // Single-image form: index -1 tells the success handler not to request a follow-on upload.
        commitImage(record,-1);
    }

    /**
     * 上传图片
     */
    public void commitImage(final LocalMedia record, final int index){
        // The image goes in a part named "file" under its own file name, beside two text fields,
        // role and type, with fixed values.
        File file = new File(record.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileFile = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"),"1");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", role);
        params.put("type",type);

        // There are two subscribeOn calls: the upstream io one runs the request, while the later
        // main-thread one makes doOnSubscribe, and so showLoading, run on the main thread whatever
        // thread calls this method.
        mModel.commitImage(params,fileFile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler){

                    @Override
                    public void onNext(BaseJson<UploadFile> baseJson) {
                          // On success the view gets the record and the server's file id, then,
                          // unless index is -1, is asked to upload index+1 (index 0 leads to 1); a
                          // failed reply or an error ends the chain, since no next call is made.
                          if(baseJson.isSuccess()){
                              mRootView.showImage(record,baseJson.getResult().getId());
                              if(index!=-1)//index不为-1时，继续上传下一张
                                  mRootView.commitImage(index+1);
                          }else{
                              mRootView.showMessage(baseJson.getMessage());
                          }
                    }
                });

    }
}
