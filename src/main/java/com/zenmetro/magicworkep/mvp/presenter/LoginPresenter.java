/*
 * Drives the login screen. Password and code login first check the mobile the view shows, then
 * share one request pipeline that retries, runs the call on the io thread, shows loading and hands
 * a UserInfo to the view. QQ and WeChat login go through LoginHelper, whose answer reaches the
 * PlatformLogin listener; that listener sends the platform uid to the matching server login. Every
 * request is tied to the view's lifecycle and reports failures through the injected
 * RxErrorHandler.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.SMSUtil;
import com.zenmetro.magicworkep.mvp.contract.LoginContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the login screen: password login, code login, the SMS code, and QQ / WeChat
 * login through Umeng. A third-party account the server does not know goes to mobile binding.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, which reports errors that still fail after the retries.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then the injected references are dropped so the
        // presenter holds none of them after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 密码登录. The mobile and password are checked on the view's fields; nothing is sent when
     * either check fails.
     */
    public void login(HashMap<String, String> params) {
        // The mobile is checked first, so with a bad mobile and an empty password only the mobile
        // error shows. The checks read the view, not params, so params must carry what the view
        // shows.
        if (!SMSUtil.judgePhoneNums(mRootView.getMobileText())) {
            mRootView.showMobileErrorText();
            return;
        }
        if (TextUtils.isEmpty(mRootView.getPassword())) {
            mRootView.showMessage("请输入密码");
            return;
        }
        // mModel.login builds the request; userLogin subscribes to it.
        userLogin(mModel.login(params));
    }

    /**
     * 验证码登录. The screen has already checked that a code was entered.
     */
    public void codeLogin(HashMap<String, String> params) {
        // Only the mobile is checked here before the request is built.
        if (!SMSUtil.judgePhoneNums(mRootView.getMobileText())) {
            mRootView.showMobileErrorText();
            return;
        }
        userLogin(mModel.codeLogin(params));
    }

    /**
     * Shared by login and codeLogin, which differ only in the request they pass in.
     */
    private void userLogin(Observable<BaseJson<UserInfo>> request) {
        // retryWhen resubscribes to the request after a failure, up to REQUEST_RETRY_COUNT times
        // with REQUEST_RETRY_DELAY between tries. doOnSubscribe sits below subscribeOn, so
        // showLoading runs on the calling thread; doFinally hides it after success, error or
        // disposal by the lifecycle binding.
        request.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfo> json) {
                        // A success with no UserInfo is not treated as a login: the server message
                        // is shown, as for a failure. Network errors skip onNext and go to the
                        // error handler.
                        if (json.isSuccess() && json.getResult() != null) {
                            mRootView.loginSuccess(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 发送验证码. params are sent unchanged.
     */
    public void sendCode(HashMap<String, String> params) {
        // Same pipeline as userLogin but with an untyped BaseJson, since only the success flag and
        // the message are read.
        mModel.sendCodeNew(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * QQ登录: asks Umeng for the QQ account, then logs in with its uid.
     */
    public void loginQq(Activity activity) {
        // The two LoginHelper calls run in this order; the platform's answer comes later to the
        // PlatformLogin listener, tagged "qq".
        LoginHelper.deleteOauth(activity, SHARE_MEDIA.QQ);
        LoginHelper.getPlatformInfo(activity, SHARE_MEDIA.QQ, new PlatformLogin("qq"));
    }

    /**
     * 微信登录: asks Umeng for the WeChat account, then logs in with its uid.
     */
    public void loginWx(Activity activity) {
        // Same flow as loginQq, with the WeChat platform and the "wx" tag.
        LoginHelper.deleteOauth(activity, SHARE_MEDIA.WEIXIN);
        LoginHelper.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new PlatformLogin("wx"));
    }

    /**
     * The uid goes out as qqUnionid or weixinUnionid, the UserInfo fields that hold it. A reply
     * that is not a success means the account is not bound yet: the view is sent to bind a mobile.
     */
    private class PlatformLogin implements UMAuthListener {
        /**
         * Any value other than "qq" is handled as WeChat, both for the parameter key and for the
         * server call.
         */
        private final String loginType;

        PlatformLogin(String loginType) {
            this.loginType = loginType;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
            // The platform answer arrives asynchronously and may come after the view is gone; then
            // the login is dropped.
            if (mRootView == null) {
                return;
            }
            // Starts from RequestHelper's base parameters and adds the uid. Example: a QQ answer
            // with uid u1 sends qqUnionid=u1 to loginQQ.
            HashMap<String, String> params = RequestHelper.getParams();
            boolean qq = "qq".equals(loginType);
            // The ternary below picks loginQQ or loginWeixin from the same flag, so the key and
            // the call always match.
            params.put(qq ? "qqUnionid" : "weixinUnionid", info.get("uid"));
            (qq ? mModel.loginQQ(params) : mModel.loginWeixin(params))
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<UserInfo> json) {
                            // Unlike userLogin, a success with no UserInfo also goes to binding,
                            // and the raw platform info travels with it.
                            if (json.isSuccess() && json.getResult() != null) {
                                mRootView.loginSuccess(json.getResult());
                            } else {
                                mRootView.toBindMobile(info, loginType);
                            }
                        }
                    });
        }

        /**
         * Authorization failure or cancel only shows a message; no request is sent.
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (mRootView != null) {
                mRootView.showMessage("授权失败");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (mRootView != null) {
                mRootView.showMessage("取消授权");
            }
        }
    }
}
