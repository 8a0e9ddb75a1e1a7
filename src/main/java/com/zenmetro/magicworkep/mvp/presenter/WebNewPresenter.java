/*
 * Drives the network actions of a web page screen. Each public request method takes the common
 * parameter map from RequestHelper, adds its own fields, and asks the model for an observable. The
 * observable runs on an IO thread with retries and shows the view's loading state while it runs. A
 * successful BaseJson result goes to a matching view callback; an unsuccessful one shows the
 * server message. Fetching the share picture feeds into requestPermissions, which saves the
 * returned image only after the storage permission request succeeds. Every subscriber and the
 * permission request share the injected error handler, so all calls must happen before onDestroy
 * clears it.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.ActivityShareInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ScannerUtils;
import com.zenmetro.magicworkep.mvp.contract.WebNewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WebNewPresenter extends BasePresenter<WebNewContract.Model, WebNewContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and to the permission request, so both stream errors
     * and permission errors go through one handler; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model and view are handed to BasePresenter, from which mModel and mRootView are read in
     * the request methods below.
     */
    @Inject
    public WebNewPresenter(WebNewContract.Model model, WebNewContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base cleanup runs first, then the injected references are dropped; a request started
     * after this point would hand a null handler to its subscriber.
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
     * 获取推广图片
     */
    public void getSharePic(){
        HashMap<String, String> params = RequestHelper.getParams();
        // retryWhen sits above subscribeOn, so each retry re-runs the request on the IO scheduler.
        // showLoading sits below subscribeOn, so it runs on the caller's thread at subscription.
        // doFinally hides loading whether the stream completes, fails or is disposed by the
        // lifecycle binding.
        mModel.getSharePic(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // A response with isSuccess false still arrives in onNext, so the server's
                        // message is shown instead; transport errors never reach onNext and go to
                        // mErrorHandler.
                        if (json.isSuccess()) {
                            // The result string is passed on as the url for the gallery save,
                            // which only happens after the permission request succeeds.
                            requestPermissions(json.getResult());
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取分享信息
     */
    public void getShareInfo(final int type){
        HashMap<String, String> params = RequestHelper.getParams();
        // Same pipeline as getSharePic. type is not sent with the request; it is carried through
        // unchanged to getShareInfoSuccess, so the view can tell which call the result answers.
        mModel.getShareInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ActivityShareInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ActivityShareInfo> json) {
                        if (json.isSuccess()) {
                            mRootView.getShareInfoSuccess(json.getResult(),type);
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests write and read external storage together through RxPermissions bound to the view's
     * activity. Only the success callback saves the image at url to the gallery.
     */
    public void requestPermissions(final String url){
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ScannerUtils.saveImageToGallery(mRootView.getActivity(), url);
            }

            // Plain denial and denial with never-ask-again show the same settings prompt, and the
            // image is not saved in either case.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于保存图片");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于保存图片");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * 查询活动信息
     */
    public void getActivityInfo(){
        HashMap<String, String> params = RequestHelper.getParams();
        // Adds the fixed role field to the common parameters before the request is made.
        params.put("role","1");
        mModel.getActivityInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonArray>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonArray> json) {
                        if (json.isSuccess()) {
                            // The JsonArray result is handed to the view as is, without parsing
                            // here.
                            mRootView.getActivityInfoBack(json.getResult());
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询活动详情
     */
    public void getActivityDetails(final String id, final String type){
        HashMap<String, String> params = RequestHelper.getParams();
        // HashMap accepts null values, so a null id or type is put into the parameters without any
        // check here.
        params.put("id",id);
        params.put("type",type);
        mModel.getActivityDetails(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        if (json.isSuccess()) {
                            // The JsonObject result is handed to the view as is, without parsing
                            // here.
                            mRootView.getActivityDetailsBack(json.getResult());
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
