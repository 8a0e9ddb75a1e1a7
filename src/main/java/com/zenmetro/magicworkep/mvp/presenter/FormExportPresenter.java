/*
 * Starts exports of the work-hour (clock) form and the salary form for a month, optionally limited
 * to given projects. Each method builds a map from RequestHelper.getParams(), sends it through the
 * model, and runs the reply through the shared chain of delayed retry, loading indicator,
 * main-thread delivery and lifecycle binding. A successful reply passes the server message to the
 * view's toExportFormBack; a failed one shows that message instead.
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
import com.zenmetro.magicworkep.mvp.contract.FormExportContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FormExportPresenter extends BasePresenter<FormExportContract.Model, FormExportContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber; it is cleared in onDestroy, so no export may be
     * started after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * FormExportPresenter_Factory calls this with the arguments in this order.
     */
    @Inject
    public FormExportPresenter(FormExportContract.Model model, FormExportContract.View rootView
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
     * 导出工时表
     */
    public void toExportClockForm(String classIds, String month) {
        HashMap parmas = RequestHelper.getParams();
        // "-1" means no project filter: the key is left out and only the month is sent, e.g. "-1"
        // gives just month while "12" also adds projects=12; classIds must be non-null because
        // equals is called on it.
        if(!classIds.equals("-1")) {
            parmas.put("projects",classIds);
        }
        parmas.put("month",month);
        // retryWhen is above doOnSubscribe, so retries re-run only the model call and the loading
        // indicator appears once; doFinally hides it however the request ends.
        mModel.toExportClockForm(parmas)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success the server's message text is what the view receives as the
                        // export answer.
                        if(baseJson.isSuccess()) {
                            mRootView.toExportFormBack(baseJson.getMessage());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 导出工资表
     */
    public void toExportSalaryForm(String classIds, String month) {
        HashMap parmas = RequestHelper.getParams();
        // Same "-1" rule as the clock form, but the filter key here is "projectIds", not
        // "projects".
        if(!classIds.equals("-1")) {
            parmas.put("projectIds",classIds);
        }
        parmas.put("month",month);
        mModel.toExportSalaryForm(parmas)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()) {
                            mRootView.toExportFormBack(baseJson.getMessage());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
