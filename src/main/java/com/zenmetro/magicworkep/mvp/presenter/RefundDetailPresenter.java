/*
 * Loads one refund record by id and hands it to the view. The request runs on the io scheduler,
 * delivers on the main thread, retries through RetryWithDelay with the global count and delay,
 * shows the loading indicator while active, and is bound to the view's lifecycle.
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
import com.zenmetro.magicworkep.common.data.entity.RefundDetail;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.RefundDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the activity; Dagger injects the model and view, which BasePresenter receives and the
 * code below uses as mModel and mRootView.
 */
@ActivityScope
public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.Model, RefundDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RefundDetailPresenter(RefundDetailContract.Model model, RefundDetailContract.View rootView,RxErrorHandler errorHandler,
                                 Application application, ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取退款详情页面
     */
    public void getRefundDetail(String id){
        // The id is added to RequestHelper's shared parameter map as given, so a null id becomes a
        // null value.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id",id);
        // retryWhen is above subscribeOn, so each retry repeats the request on io; showLoading
        // runs on the calling thread and doFinally hides it after any outcome.
        mModel.getRefundDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RefundDetail>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<RefundDetail> baseJson) {
                        // Only a successful reply reaches getRefundDetailSuccess with its result;
                        // otherwise the server message is shown and the view receives no data.
                        if(baseJson.isSuccess()){
                           mRootView.getRefundDetailSuccess(baseJson.getResult());
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });


    }
}
