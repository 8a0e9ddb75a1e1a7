/*
 * Backs a detail screen for one KeepAcounts record by loading it, submitting a check status for it
 * and cancelling it. Each method puts the record id and any extra fields into the common
 * parameters and sends them through the model. The chain is the same each time: retry, a call on
 * the IO thread, results on the main thread, a loading display and binding to the view's
 * lifecycle. A successful reply triggers a matching view callback and an unsuccessful one only
 * shows its message. The three calls share no state beyond the injected fields.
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
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class KeepAcountsDetailPresenter extends BasePresenter<KeepAcountsDetailContract.Model, KeepAcountsDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public KeepAcountsDetailPresenter(KeepAcountsDetailContract.Model model, KeepAcountsDetailContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base presenter tears down first, and then the injected references are cleared. No
        // request should be started afterwards, since each subscriber is built from mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The arguments come as status first and id second, so a swapped call sends each value under
     * the wrong key.
     */
    public void keepAcountsCheck(String status, String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("status", status);
        // The retries wrap only the model call, so showLoading runs once. The first observeOn
        // already puts doFinally and the callbacks on the main thread.
        mModel.keepAcountsCheck(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object>	baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.keepAcountsCheckSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void getDetail(String	id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        // The type is fixed to "3" for every detail request, and callers cannot change it.
        params.put("type", "3");
        mModel.getDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayDetailInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<PayDetailInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Only successful replies reach getDetailBack. On failure the view
                            // keeps whatever it showed before.
                            mRootView.getDetailBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void cancelkeepAcount(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        // Only the id is sent. A refusal comes back here as an unsuccessful reply whose message is
        // shown.
        mModel.cancelkeepAcount(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The view learns only that the cancel succeeded, because no result is
                            // passed on.
                            mRootView.cancelkeepAcountBack();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
