/*
 * Handles a screen that reviews one record, identified by the view's getScheId: getDetail loads
 * its information and toCheck sends a review status for it. Both build the request map from
 * RequestHelper.getParams and run the model call with retries, a loading indicator and lifecycle
 * binding. A BaseJson success flag routes the result to a view callback, and otherwise the server
 * message is shown. Stream errors that outlast the retries go to the shared RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.ProgressCheckInfoResponse;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustCheckContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProgressAdjustCheckPresenter extends BasePresenter<ProgressAdjustCheckContract.Model, ProgressAdjustCheckContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProgressAdjustCheckPresenter(ProgressAdjustCheckContract.Model model, ProgressAdjustCheckContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the references held here after the base teardown; requests must not start
     * afterwards because the error handler is then null.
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
     * Sends the record id with type as its status value; the response body is ignored and only the
     * success flag matters, triggering checkSuccess.
     */
    public void toCheck(String type) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getScheId());
        params.put("status", type);
        mModel.toCheck(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> value) {
                        if (value.isSuccess()) {
                            mRootView.checkSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the record's details using only its id and hands the ProgressCheckInfoResponse to
     * getInfoBack on success; it does not depend on toCheck having run.
     */
    public void getDetail() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getScheId());
        mModel.getDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProgressCheckInfoResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProgressCheckInfoResponse> value) {
                        if (value.isSuccess()) {
                            mRootView.getInfoBack(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }
}
