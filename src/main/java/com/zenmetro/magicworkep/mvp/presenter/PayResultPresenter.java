/*
 * Drives a payment result screen with three requests. It fetches the status of an appointment
 * payment, pages through recommended workers for an order, and sends a join invitation. Each
 * method builds a parameter map from RequestHelper.getParams and calls one model method. The call
 * retries with a delay, runs on the io scheduler, returns to the main thread and is bound to the
 * view's lifecycle. A successful response goes to a dedicated view callback; any other response
 * shows the server message. The requests share no state beyond the injected collaborators, which
 * onDestroy releases.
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
import com.zenmetro.magicworkep.common.data.entity.PayResultStatus;
import com.zenmetro.magicworkep.common.data.entity.RecommendWorkerInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayResultContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 *
 * 描述:支付结果
 *
 */

@ActivityScope
public class PayResultPresenter extends BasePresenter<PayResultContract.Model, PayResultContract.View> {
    /**
     * mErrorHandler is passed to every ErrorHandleSubscriber below, which routes stream errors to
     * it rather than to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayResultPresenter(PayResultContract.Model model, PayResultContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls super first, then nulls the injected references, so no request should be started after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 获取支付结果 */
    public void getAppointPayResult(String type, String orderCode, String second) {
        // The three arguments are sent as given under the keys type, orderCode and second. Unlike
        // the two methods below, this request shows no loading indicator.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        params.put("orderCode", orderCode);
        params.put("second", second);
        mModel.getAppointPayResult(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayResultStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayResultStatus> json) {
                        if (json.isSuccess()) {
                            // The PayResultStatus result is handed to the view unchanged.
                            mRootView.getAppointPayResultBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /** 获取推荐工人 */
    public void getRecommendWorkers(String orderCode, String tp, String page) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("orderCode", orderCode);
        params.put("page", page);
        // The page size is fixed at "6", so each call asks for at most six workers. The caller
        // advances the page value to get later blocks.
        params.put("size", "6");
        // The caller's tp argument is sent under the key "type".
        params.put("type", tp);
        mModel.getRecommendWorkers(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<RecommendWorkerInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<RecommendWorkerInfo>> json) {
                        if (json.isSuccess()) {
                            mRootView.getRecommendWorkersBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /** 邀请入驻 */
    public void inviteJoin(String id, String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // Concatenating with "" turns a null argument into the text "null". For example, a null
        // usersId is sent as "null" instead of being left out.
        params.put("id", "" + id);
        params.put("usersId", "" + usersId);
        mModel.joinInviter(params)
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
                            // On success the view gets a fixed message, then inviteSuccess with
                            // the same usersId that was sent, which the callback captures from the
                            // method argument.
                            mRootView.showMessage(2, "邀请成功！");
                            mRootView.inviteSuccess(usersId);
                        } else {
                            mRootView.showMessage(4, json.getMessage());
                        }
                    }
                });
    }
}
