/*
 * Sends a caller-built map of company fields to the model's update call and reports the outcome to
 * the view. The injected constructor stores the error handler and app-level objects, and onDestroy
 * releases them after the base class tears down. updateCompanyIntroduction runs the request on an
 * I/O thread and retries it through RetryWithDelay with the global retry count and delay. Results
 * arrive on the main thread, with the view's loading indicator and lifecycle binding around the
 * call.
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
import com.zenmetro.magicworkep.mvp.contract.EditCompanyBaseContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EditCompanyBasePresenter extends BasePresenter<EditCompanyBaseContract.Model, EditCompanyBaseContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so request and parse failures go to this shared
     * handler instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public EditCompanyBasePresenter(EditCompanyBaseContract.Model model, EditCompanyBaseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so updateCompanyIntroduction must only run before
        // onDestroy, because it passes this handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //修改公司信息
    public void updateCompanyIntroduction(final HashMap<String, Object> params) {
        // The map is sent exactly as the caller built it, with no checks here. doFinally hides the
        // loading indicator whether the stream completes, fails or is disposed.
        mModel.updateCompanyIntroduction(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply can arrive and still report failure. isSuccess sends only real
                        // success to updateSuccess, and any other reply shows the server's message
                        // text.
                        if (baseJson.isSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
