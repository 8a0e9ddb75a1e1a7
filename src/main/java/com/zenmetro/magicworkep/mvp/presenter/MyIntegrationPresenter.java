/*
 * Loads the wallet summary and a paged integral detail list for an activity-scoped screen, and
 * passes each result to the view. Both requests take the same path: parameters from RequestHelper
 * go to the model, and a failed call is retried with a delay. The work runs on the IO scheduler
 * and results come back on the main thread, with the view's loading indicator around the request
 * and the subscription tied to the view's lifecycle. A non-success response shows the server
 * message, and errors go to the injected RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.IntegralDetail;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MyIntegrationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyIntegrationPresenter extends BasePresenter<MyIntegrationContract.Model, MyIntegrationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyIntegrationPresenter(MyIntegrationContract.Model model, MyIntegrationContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected collaborators after the base cleanup. Both request methods hand
     * mErrorHandler to their subscriber, so they should not be called once this has run.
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
     * 获取我的钱包信息
     *
     */
    public void getWalletDetail() {
        HashMap<String, String> params = RequestHelper.getParams();

        // retryWhen sits above subscribeOn, so each retry subscribes to the model call again on
        // the IO scheduler. observeOn then moves onNext and doFinally to the main thread, where
        // the view may be touched.
        mModel.getMyWalletDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally runs once on completion, error or disposal, so the indicator is
                    // hidden even when the lifecycle binding cancels the request.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyWallet> bean) {
                        // The wallet is passed on only when the server reports success and sends a
                        // non-null result. A success with a null result falls through to
                        // showMessage with the server's message.
                        if (bean.isSuccess() && bean.getResult() != null) {
                            mRootView.getMyWalletSuccess(bean.getResult());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求积分明细列表
     *
     */
    public void getIntegralDetailList() {
        HashMap<String, String> params = RequestHelper.getParams();
        // The page size is fixed at 20, and the page number is read from the view on every call.
        // This presenter never changes it, so the view owns the paging state.
        params.put("size", "20");
        params.put("page", mRootView.getPageNum());

        mModel.getIntegralDetailList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<IntegralDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<IntegralDetail>> bean) {
                        // Unlike the wallet request, only isSuccess is checked here, so
                        // getListSuccess can receive a null list and must handle it.
                        if (bean.isSuccess()) {
                            mRootView.getListSuccess(bean.getResult());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
