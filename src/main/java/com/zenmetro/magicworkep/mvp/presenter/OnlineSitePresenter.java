/*
 * Backs a screen that adds devices: it checks whether an account is bound, fetches a URL, checks
 * whether a scanned device is already bound, and submits a device binding. Each call starts from
 * RequestHelper's common params, retries with delay, delivers results on the main thread and ties
 * disposal to the view's lifecycle. The two check methods carry the scan result through to their
 * view callbacks so the view can carry on with the same device. bindDevice shows no loading
 * indicator and reports back only when the server says it failed.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mm.android.deviceaddmodule.mobilecommon.AppConsume.ScanResult;
import com.mm.android.deviceaddmodule.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OnlineSiteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OnlineSitePresenter extends BasePresenter<OnlineSiteContract.Model, OnlineSiteContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//AppManager是管理所有activity
    /**
     * Dagger supplies all six arguments; model and view go to BasePresenter as mModel and
     * mRootView.
     */
    @Inject
    public OnlineSitePresenter(OnlineSiteContract.Model model, OnlineSiteContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager){
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // 校验账号是否绑定过
    public void checkHadBindAcount(ScanResult obj){
        HashMap<String,String> map = RequestHelper.getParams();
        // The scan result is not part of the request; it is only handed back to the view together
        // with the server's JsonObject.
        mModel.checkHadBindAcount(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<JsonObject> json) {
                        if(json.isSuccess()) {
                            mRootView.checkHadBindAcountBack(json.getResult(),obj);
                        }else{
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the common params; on success the view receives the result string.
     */
    public void getUrl(){
        mModel.getUrl(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        if(json.isSuccess()) {
                            mRootView.getUrlBack(json.getResult());
                        }else{
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    //校验设备是否绑定过
    public void checkHadBindDevices(ScanResult obj){
        HashMap<String,String> map = RequestHelper.getParams();
        // The scanned serial number is sent as deviceId.
        map.put("deviceId",obj.getSn());
        mModel.checkHadBindDevices(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<JsonObject> json) {
                        if(json.isSuccess()) {
                            // A success response without a status field is treated as a failure
                            // and its message is shown.
                            if (json.getResult().has("status")){
                                // Status 2 ends the flow with the server message; any other status
                                // passes the original scan result on to checkBindDevicesBack.
                                if (json.getResult().get("status").getAsInt() == 2){
                                    mRootView.showMessage(json.getMessage());
                                }else {
                                    mRootView.checkBindDevicesBack(obj);
                                }
                            } else {
                                mRootView.showMessage(json.getMessage());
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void bindDevice(DeviceAddInfo obj){
        HashMap<String,String> map = RequestHelper.getParams();
        // deviceId comes from the DeviceAddInfo serial, while channelId and code are fixed
        // strings.
        map.put("deviceId",obj.getDeviceSn());
        map.put("channelId","0");
        map.put("code","YOUR_DEVICE_CODE");
        // With empty doOnSubscribe and doFinally blocks this request neither shows nor hides a
        // loading indicator.
        mModel.bindDevice(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        // Success produces no view callback; only a failure reaches the view, as a
                        // message.
                        if(!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
