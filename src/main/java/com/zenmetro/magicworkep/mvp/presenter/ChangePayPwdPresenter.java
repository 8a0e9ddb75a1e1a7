/*
 * Drives a pay-password reset that is confirmed by a verification code. sendCode asks the model to
 * send a code to the logged-in phone number, and updatePayPassword sends the new password together
 * with the code the view holds. Both requests carry type "5" and use the same pipeline: delayed
 * retries, work on the io scheduler, delivery on the main thread, a loading indicator and
 * lifecycle binding. A reply marked successful triggers the view's sendCodeSuccess or
 * updateSuccess; any other reply shows the server's message. Transport errors go to the injected
 * RxErrorHandler.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangePayPwdPresenter extends BasePresenter<ChangePayPwdContract.Model, ChangePayPwdContract.View> {
    /**
     * Handed to both request subscribers, so network failures are routed through the shared
     * handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePayPwdPresenter(ChangePayPwdContract.Model model, ChangePayPwdContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the injected references only after the base class has finished its own
        // teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Unlike the login-password sendCode, no code field is added. The request carries only the
     * phone number and the fixed type, useType and stype values.
     */
    public void sendCode(){
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("mobile", LoginHelper.getPhone());
        params.put("type", "5");
        params.put("useType", "1");
        params.put("stype", "3");
        // A failed attempt is retried up to REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY
        // between attempts. The loading indicator wraps the whole retried call, because
        // doOnSubscribe and doFinally sit below retryWhen.
        mModel.sendCodeNew(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })//显示进度条
                .doFinally(() -> {
                    mRootView.hideLoading();
                })//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A reply without the success flag is shown as the server's message rather
                        // than being treated as an error.
                        if (json.isSuccess()){
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * The argument is sent unchanged as both password and rePassword. Nothing here checks its
     * length or the length of the code, unlike updatePwd in the login-password presenter.
     */
    public void updatePayPassword(String token) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("password", token);
        params.put("rePassword", token);
        // The code is read from the view when this method runs, so whatever the field holds at
        // that moment, empty included, is sent.
        params.put("code",mRootView.getVerificationCode());
        // Uses the same type value as sendCode above.
        params.put("type", "5");
        // Same retry, threading, loading and lifecycle handling as sendCode; a successful reply
        // calls the view's updateSuccess.
        mModel.updatePayPassword(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })//显示进度条
                .doFinally(() -> {
                    mRootView.hideLoading();
                })//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A reply that arrives without the success flag shows the server's
                        // message, and updateSuccess is not called.
                        if (json.isSuccess()){
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
