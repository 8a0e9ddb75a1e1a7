/*
 * Fetches one order's detail for a screen that implements OrderDetailContract.View, and changes
 * that order's status. Both requests retry with a delay, run on the io scheduler, show loading
 * while active and follow the view's lifecycle. A failed reply appears as a toast on the view's
 * activity. A successful status change triggers a new detail fetch, so the view redraws from what
 * the server returns rather than from the values it sent.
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
import com.zenmetro.magicworkep.common.data.entity.OrderDetailNew;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.OrderDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends projectGroupId and status as given. On success the whole OrderDetailNew result goes to
     * showOrderDetailInfo.
     */
    public void getOrderDetailInfo(String projectGroupId, String status) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);
        params.put("status", status);

        mModel.getOrderDetailInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetailNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderDetailNew> base) {
                        if (base.isSuccess())
                            mRootView.showOrderDetailInfo(base.getResult());
                        else
                            ToastUtil.showToast(mRootView.getActivity(), base.getMessage());
                    }
                });
    }

    /**
     * The parameters are final because the onNext callback reads projectGroupId after the reply
     * arrives.
     */
    public void updateOrderStatus(final String projectGroupId, final String status) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);
        params.put("status", status);

        mModel.updateOrderStatus(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson base) {
                        // The refetch uses mRootView.getStatus(), not the status just sent, so the
                        // detail follows whichever status the view reports at that moment.
                        if (base.isSuccess())
                            getOrderDetailInfo(projectGroupId,mRootView.getStatus());
                        else
                            ToastUtil.showToast(mRootView.getActivity(), base.getMessage());
                    }
                });
    }
}
