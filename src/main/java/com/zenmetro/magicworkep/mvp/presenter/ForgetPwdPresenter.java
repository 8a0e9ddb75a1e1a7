/*
 * Handles the forgot-password screen in two steps. sendCode asks the server for a verification
 * code, and forgetPwd checks the view's phone, password and code locally before submitting the
 * reset. Both requests run on the io scheduler with retries from GlobalConfiguration, show loading
 * on the view while subscribed, and are bound to the view's lifecycle. A BaseJson success flag
 * chooses between the view's success path and showing the server message, while thrown errors go
 * to the RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.common.utils.SMSUtil;
import com.zenmetro.magicworkep.mvp.contract.ForgetPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 忘记密码
 * ================================================
 */
@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    /**
     * These are cleared in onDestroy, so they hold nothing once the screen is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 发送验证码
     */
    public void sendCode(HashMap<String, String> params) {
        // The caller's params go to the model's sendCodeNew. The raw BaseJson type is enough
        // because only the success flag and the message are read.
        mModel.sendCodeNew(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void forgetPwd(HashMap<String, String> params) {
        // These checks read the view's fields, not params, so the two must agree. The first
        // failing check shows its message and returns before any request is made.
        if (!SMSUtil.judgePhoneNums(mRootView.getMobile())) {
            mRootView.showMessage("请输入正确的手机号");
            return;
        }
        // The bounds are inclusive: passwords of 6 or 16 characters pass, while 5 or 17 are
        // rejected.
        if (mRootView.getPassword().length() < 6 || mRootView.getPassword().length() > 16) {
            mRootView.showMessage("密码必须为6-16位");
            return;
        }
        // The code must be exactly 4 characters, so "123" or "12345" stops here.
        if (mRootView.getVerificationCode().length() != 4) {
            mRootView.showMessage("请输入正确的验证码");
            return;
        }

        mModel.forgetPwd(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfo> baseJson) {
                        // On success the UserInfo result is not read; the view shows a prompt to
                        // log in and then closes itself through killMyself.
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("修改密码成功,请登陆");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
