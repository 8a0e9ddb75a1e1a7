/*
 * Drives a login-password change screen: sendCode asks the model to send a verification code to
 * the logged-in phone number, and updatePwd checks the password and code the view holds before
 * asking the model to store the new password. Both requests share one Rx pipeline shape: retried
 * with a delay, run on the io scheduler, delivered on the main thread, wrapped in the view's
 * loading indicator and tied to the view's lifecycle. A reply reaches the view either as a success
 * callback or as the server's message, while transport errors go to the injected RxErrorHandler.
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
import com.zenmetro.magicworkep.mvp.contract.ChangeLoginPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangeLoginPwdPresenter extends BasePresenter<ChangeLoginPwdContract.Model, ChangeLoginPwdContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so failed requests are reported through the
     * shared error handler rather than reaching onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeLoginPwdPresenter(ChangeLoginPwdContract.Model model, ChangeLoginPwdContract.View rootView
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
        super.onDestroy();
        // Runs after super.onDestroy, so the base class finishes its own teardown before the
        // injected references are released with the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The token argument is sent as the code field, next to the stored phone number and the fixed
     * type, useType and stype values.
     */
    public void sendCode(String token){
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("mobile", LoginHelper.getPhone());
        params.put("type", "2");
        params.put("useType", "1");
        params.put("stype", "3");
        params.put("code", token);
        // A failing request is retried up to REQUEST_RETRY_COUNT times, with REQUEST_RETRY_DELAY
        // between attempts, before the error reaches the subscriber. doOnSubscribe and doFinally
        // sit below retryWhen, so the loading indicator is shown and hidden once for the whole
        // call, not once per attempt.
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
                        // A reply that arrives without the success flag is not an Rx error: its
                        // message is shown and no success callback fires.
                        if (json.isSuccess()){
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void updatePwd() {
        // The base parameter map is fetched before validation and is simply dropped when a check
        // below returns early.
        HashMap<String, String> params = RequestHelper.getParams();

        // Accepts lengths 6 through 16 inclusive. For example, a 5-character password is rejected
        // and a 16-character one passes. getPassword is read once for each bound.
        if (mRootView.getPassword().length() < 6 || mRootView.getPassword().length() > 16){
            mRootView.showMessage("密码必须为6-16位");
            return;
        }
        // The code must be exactly 4 characters. No digit check is made, so "12ab" passes here.
        if (mRootView.getVerificationCode().length() != 4){
            mRootView.showMessage("请输入正确的验证码");
            return;
        }
        params.put("code", mRootView.getVerificationCode());
        // Only the view's MD5 form is sent. The plain password is used just for the length check
        // above.
        params.put("password", mRootView.getMD5Password());
        params.put("type", "2");
        // Same retry, threading, loading and lifecycle handling as sendCode; a successful reply
        // calls the view's updateSuccess.
        mModel.updatePwd(params)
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
                        if (json.isSuccess()){
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
