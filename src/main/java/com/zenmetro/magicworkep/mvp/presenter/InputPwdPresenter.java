/*
 * Drives the password step of login: login refuses to send when the view's password is empty, and
 * otherwise passes the caller's map to the model and hands the returned user info to the view. The
 * request is retried with the configured count and delay and runs on the io scheduler. A loading
 * indicator shows while it is active, and the request is disposed with the view's lifecycle.
 * Stream errors reach the injected RxErrorHandler, while an unsuccessful reply shows the server's
 * message.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.mvp.contract.InputPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InputPwdPresenter extends BasePresenter<InputPwdContract.Model, InputPwdContract.View> {
    /**
     * mErrorHandler is handed to the login request's ErrorHandleSubscriber, which routes stream
     * errors to it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InputPwdPresenter(InputPwdContract.Model model, InputPwdContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown. login must not run afterwards, since
     * its subscriber would get a null handler.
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
     * 登录操作
     * @param map
     */
    public void login(HashMap<String, String> map) {
        // The check reads the view's password field, not the map, which is sent unchanged. Both
        // null and an empty string count as empty and return before any request starts.
        if (TextUtils.isEmpty(mRootView.getPwd())) {
            mRootView.showMessage( "请输入密码");
            return;
        }

        // retryWhen above subscribeOn makes each retry resubscribe the model call on the io
        // scheduler. showLoading runs on the calling thread, and doFinally hides the indicator
        // after success, error or disposal.
        mModel.login(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfo> json) {
                        // Only a successful reply reaches loginSuccess, carrying the UserInfo from
                        // the reply's result; any other reply shows its message.
                        if (json.isSuccess()) {
                            mRootView.loginSuccess(json.getResult());
                        } else {
                            mRootView.showMessage( json.getMessage());
                        }

                    }
                });
    }
}
