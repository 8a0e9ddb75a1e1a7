/*
 * Sends the saveOrderSend and updateOrderSend requests through the model and reports each result
 * to the view. Both use the same chain: the request runs on the io scheduler with RetryWithDelay
 * retries, loading is shown on subscribe and hidden in doFinally, delivery is on the main thread,
 * and the subscription is bound to the view's lifecycle. A failed reply is shown with showMessage
 * using the code 4 and the server text. Transport errors go to the injected RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.OrderSendBack;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OrderPayDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity component. The model and view reach the methods through BasePresenter
 * as mModel and mRootView.
 */
@ActivityScope
public class OrderPayDetailsPresenter extends BasePresenter<OrderPayDetailsContract.Model, OrderPayDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter; the other injected objects are only kept in fields.
     */
    @Inject
    public OrderPayDetailsPresenter(OrderPayDetailsContract.Model model, OrderPayDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the superclass teardown, then drops the handler and the other references. Requests
     * started after this would be handed a null handler.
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
     * Saves a record for one group, sent under the key "projectGroupFormId" with the common
     * parameters. Of the two observeOn calls near the end of the chain, the last one (main thread)
     * decides where onNext runs.
     */
    public void saveOrderSend(String groupId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectGroupFormId", groupId);
        mModel.saveOrderSend(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderSendBack>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderSendBack> baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the OrderSendBack result is passed to the view as it came
                            // from the server.
                            mRootView.saveOrderSendBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(4,baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the caller's map unchanged. Unlike saveOrderSend, it does not start from
     * RequestHelper.getParams, so only what the caller put into upparams is sent.
     */
    public void updateOrderSend(HashMap<String, String> upparams) {
        mModel.updateOrderSend(upparams)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // The reply is a raw BaseJson, and a success carries no data to the view; only
                    // the callback fires.
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.updateOrderSendBack();
                        } else {
                            mRootView.showMessage(4,baseJson.getMessage());
                        }
                    }
                });
    }
}
