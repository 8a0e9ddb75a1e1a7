/*
 * Sends the two server calls of a certification screen: one submits a name and an ID card number,
 * and one loads award information. Both build a parameter map from RequestHelper.getParams, call
 * the Model, and pass the stream through delayed retries, io-thread execution, main-thread
 * delivery, a loading indicator and lifecycle-bound disposal. onNext turns parsed responses into
 * View callbacks or a server message, and transport errors go to the injected RxErrorHandler.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CertificationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by CertificationPresenter_Factory. The model and view go to BasePresenter as mModel
     * and mRootView.
     */
    @Inject
    public CertificationPresenter(CertificationContract.Model model, CertificationContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base cleanup runs first, and then the injected references are cleared.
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
     * Sends name and idCard exactly as passed. A successful response only calls
     * toCertificetionSuccess and shows no message; a failure shows the server's message.
     */
    public void toCertificetion(String name, String idCard) {
        HashMap hashMap = RequestHelper.getParams();
        hashMap.put("name", name);
        hashMap.put("idCard", idCard);
        // retryWhen is placed right after the request, so each retry resubscribes only that call.
        // showLoading fires once and hideLoading once, however many retries happen.
        mModel.toCertificetion(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.toCertificetionSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests award info with client fixed to "2". The loading indicator wraps this call as it
     * does the submission.
     */
    public void getAwardInfo(){
        HashMap hashMap = RequestHelper.getParams();
        hashMap.put("client","2");
        mModel.getAwardInfo(hashMap).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AwardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AwardInfo> baseJson) {
                        // Success needs both the success flag and an error code equal to the
                        // string "0". For example, isSuccess true with error code "1" goes to the
                        // else branch and shows the message instead of calling getAwardInfoBack.
                        if (baseJson.isSuccess()  && baseJson.getErrorCode().equals("0")) {
                            mRootView.getAwardInfoBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
