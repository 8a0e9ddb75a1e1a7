/*
 * Drives a screen for a submitted business change: it loads the change's details and lets the user
 * cancel it or send a check decision. Every request starts from RequestHelper's parameter map.
 * Each one is retried on failure, runs on the io scheduler, reports on the main thread and is
 * bound to the view's lifecycle. Cancel and check end the same way: on success a fixed message is
 * shown and the view closes, so neither reloads the details. Replies whose success flag is false
 * show the server's message; stream errors go to the injected RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.BizApplyInfoResponse;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeReplyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BusinessChangeReplyPresenter extends BasePresenter<BusinessChangeReplyContract.Model, BusinessChangeReplyContract.View> {
    /**
     * Shared by all three requests for stream errors. It is cleared in onDestroy, so requests
     * belong before that point.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BusinessChangeReplyPresenter(BusinessChangeReplyContract.Model model, BusinessChangeReplyContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. Then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The id comes from the view's scheme change id. type is passed to the model separately and
     * never enters the parameter map.
     */
    public void getDetail(int type) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getSchemeChangeId());
        // Because retryWhen is upstream of doOnSubscribe, each retry (up to REQUEST_RETRY_COUNT,
        // REQUEST_RETRY_DELAY apart) reuses the same loading indicator. doOnSubscribe and
        // showLoading run just once.
        mModel.getDetail(params, type)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // Runs on success, error or disposal, so the indicator never stays up.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BizApplyInfoResponse>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<BizApplyInfoResponse> bizInfoResponse) {
                        // A false success flag shows the server's message and skips getDetailBack.
                        if (bizInfoResponse.isSuccess()) {
                            mRootView.getDetailBack(bizInfoResponse.getResult());
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Cancels by the id given, not the view's scheme change id. On success it closes the view
     * instead of reloading.
     */
    public void cancelApply(String id){
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        mModel.cancelApply(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> bizInfoResponse) {
                        if (bizInfoResponse.isSuccess()) {
                            // The message is shown before the view closes, the reverse of the
                            // order on the apply screen.
                            mRootView.showMessage("操作成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends a check decision. Both values go into the map as the caller passes them, with no
     * checks.
     */
    public void toCheck(String status, String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id",id);
        params.put("status",status);
        // Same retry and loading pattern as the other requests: the indicator appears once across
        // all tries.
        mModel.toCheck(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> bizInfoResponse) {
                        // Success shows a message and closes the view. Failure keeps the view open
                        // with the server's message so the user can try again.
                        if (bizInfoResponse.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }
}
