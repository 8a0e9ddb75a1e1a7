/*
 * Submits a multi-worker clock-in setting to the server for an activity-scoped view and reports
 * the outcome. commitWorkSet sends the caller's map as given, so building the parameters is the
 * caller's job, unlike the presenters that call RequestHelper.getParams. The request shows a
 * loading indicator while it runs, retries with a delay on error, and is bound to the view's
 * lifecycle.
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
import com.zenmetro.magicworkep.mvp.contract.MultiWorkerClockInSetContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MultiWorkerClockInSetPresenter extends BasePresenter<MultiWorkerClockInSetContract.Model, MultiWorkerClockInSetContract.View> {
    /**
     * Injected collaborators. Only mErrorHandler is read, by the subscriber in commitWorkSet, and
     * onDestroy sets every field to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MultiWorkerClockInSetPresenter(MultiWorkerClockInSetContract.Model model, MultiWorkerClockInSetContract.View rootView, RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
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
     * map must already hold every field the endpoint expects; nothing is added or checked here.
     * The result string of a successful response goes to commitWorkSetBack as received.
     */
    public void commitWorkSet(HashMap<String, String> map) {
        mModel.commitWorkSet(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscription and hidden in doFinally. doFinally runs
                    // after success, after the final error once the retries are spent, or on
                    // disposal, and each of these clears the indicator.
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> entity) {
                        if (entity.isSuccess()) {
                            mRootView.commitWorkSetBack(entity.getResult());
                        } else {
                            // A server-side rejection appears only as the server's message, and
                            // commitWorkSetBack is not called.
                            mRootView.showMessage(entity.getMessage());
                        }
                    }
                });
    }

}
