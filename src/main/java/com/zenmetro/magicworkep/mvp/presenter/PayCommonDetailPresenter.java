/*
 * Fetches detail records for the pay screens through two requests, getDetail and getBackDetail,
 * and passes each result to its own view callback. Both build their parameters from RequestHelper,
 * retry with the GlobalConfiguration settings, run on an io thread, and deliver on the main thread
 * with loading shown. Neither overrides onError, so network errors reach only RxErrorHandler and
 * the view gets no detail callback. onDestroy runs BasePresenter teardown and then clears the
 * injected references.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BackPayInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CancelPayInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayCommonDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PayCommonDetailPresenter extends BasePresenter<PayCommonDetailContract.Model, PayCommonDetailContract.View> {
    /**
     * getDetail and getBackDetail pass this to each subscriber they create, and onDestroy sets it
     * to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayCommonDetailPresenter(PayCommonDetailContract.Model model, PayCommonDetailContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * 获取详情
     * @param id
     * @param serverType
     */
    public void getDetail(String id,String serverType){

        HashMap<String, String> params = RequestHelper.getParams();

        // The id identifies the record. The same key is used in both detail requests.
        params.put("id", id);

        // serverType is sent under the key "type". getBackDetail sends no type at all.
        params.put("type", serverType);

        // The second observeOn repeats the main-thread switch, so onNext runs on the main thread
        // either way. doFinally hides the loading indicator after success, error or disposal.
        mModel.getPayCancelDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .doFinally(() ->
                        mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CancelPayInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CancelPayInfo> dataBaseJson) {
                        if (dataBaseJson.isSuccess()) {
                            // On success the result is passed through unchecked, so the view may
                            // receive null if the server returns no body.
                            mRootView.getDetailSuccess(dataBaseJson.getResult());
                        } else {
                            // A failed response only shows the message. getDetailSuccess is not
                            // called, so the view keeps whatever it showed before.
                            mRootView.showMessage(dataBaseJson.getMessage());

                        }

                    }
                });
    }



    /**
     * 获取详情 退饷
     * @param id
     */
    public void getBackDetail(String id){
        // Only the id is added here, on top of the base parameters.
        HashMap<String, String> params = RequestHelper.getParams();

        params.put("id", id);

        // This uses getPayBackDetail and reports to getBackDetailSuccess. Otherwise it runs the
        // same retry, thread, loading and lifecycle chain as getDetail.
        mModel.getPayBackDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .doFinally(() ->
                        mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BackPayInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BackPayInfo> dataBaseJson) {
                        if (dataBaseJson.isSuccess()) {
                            // The result is passed through without a null check, just as in
                            // getDetail.
                            mRootView.getBackDetailSuccess(dataBaseJson.getResult());
                        } else {
                            // On failure only the message is shown, and getBackDetailSuccess is
                            // not called.
                            mRootView.showMessage(dataBaseJson.getMessage());

                        }

                    }
                });
    }
}
