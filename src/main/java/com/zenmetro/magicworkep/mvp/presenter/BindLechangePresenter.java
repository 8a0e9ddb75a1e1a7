/*
 * Sends an account and password through the model's bindLechange call and reports the outcome to
 * the view. The request uses the same retry, loading and lifecycle handling as the other
 * presenters: loading shows on subscribe and hides when the stream ends for any reason. On success
 * the view gets bindSuccess. On failure it receives the string result first and then the server
 * message.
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
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.BindLechangeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BindLechangePresenter extends BasePresenter<BindLechangeContract.Model, BindLechangeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindLechangePresenter(BindLechangeContract.Model model, BindLechangeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected helpers after the base teardown; bindLechange passes mErrorHandler to
     * its subscriber, so calls belong before this.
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
     * 提交账号和密码绑定乐橙账号
     */
    public void bindLechange(String account, String password) {
        // The credentials go into the request map as given, next to the common parameters from
        // RequestHelper.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("account", account);
        params.put("password", password);
        // Each retry resends the same account and password. The loading view stays visible across
        // retries because doFinally runs only once the whole chain ends.
        mModel.bindLechange(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // On failure the result string reaches the view before the message, so the
                        // view can act on it even though the bind failed.
                        if (json.isSuccess()) {
                            mRootView.bindSuccess();
                        } else {
                            mRootView.bindLechangeBack(json.getResult());
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
