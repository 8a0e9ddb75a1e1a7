/*
 * Presenter that loads a single string result from the model and hands it to the view. getContract
 * builds the shared request parameters, retries failures with a delay, runs the request on an IO
 * thread and delivers on the main thread. A loading indicator is shown for the duration, and the
 * stream is bound to the view's lifecycle. A successful response goes to getContractBack, a
 * non-success response goes to showMessage, and stream errors go to the injected RxErrorHandler.
 * Because onDestroy clears that handler, getContract belongs before destroy.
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
import com.zenmetro.magicworkep.mvp.contract.SettingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by SettingPresenter_Factory.get; model and view go to BasePresenter, which exposes
     * them as mModel and mRootView.
     */
    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the injected helpers are cleared so they are not
        // kept alive through this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getContract() {
        // RequestHelper supplies the base parameter map; this request adds no keys of its own.
        HashMap<String, String> params = RequestHelper.getParams();
        // retryWhen sits upstream of doOnSubscribe and doFinally, so retries resubscribe only to
        // the model call, and showLoading and hideLoading each run once for the whole attempt.
        // Because compose is downstream of doFinally, disposal by the lifecycle binding also
        // triggers hideLoading.
        mModel.getContract(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程刷新UI
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // Only responses that arrive are checked here; a failed response shows its
                        // message and never reaches getContractBack, while network errors go to
                        // the error handler instead.
                        if (!json.isSuccess())
                            mRootView.showMessage(json.getMessage());
                        else mRootView.getContractBack(json.getResult());
                    }
                });
    }
}
