/*
 * Presenter for a screen that shows the stored company information and can delete it.
 * getCompanyInfo loads the record into the view. checkForDelete first asks the server whether
 * deletion may go ahead, and on result "2" it chains straight into deleteInfo, which removes the
 * record and reports back. All three calls retry with GlobalConfiguration's count and delay, run
 * on the io scheduler, deliver on the main thread and are disposed with the view's lifecycle.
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
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoShowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CompanyInfoShowPresenter extends BasePresenter<CompanyInfoShowContract.Model, CompanyInfoShowContract.View> {
    /**
     * mErrorHandler is passed to each ErrorHandleSubscriber, so transport errors go to the shared
     * handler instead of the view callbacks.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by CompanyInfoShowPresenter_Factory. The model and view become mModel and mRootView
     * in the base class.
     */
    @Inject
    public CompanyInfoShowPresenter(CompanyInfoShowContract.Model model, CompanyInfoShowContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown, then clears the injected references held by this presenter.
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
     * Sends only the shared RequestHelper parameters. A successful BaseJson hands its result to
     * getCompanyInfoBack, and any other response shows the server's message.
     */
    public void getCompanyInfo() {

        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getCompanyInfo(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyAuthInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyAuthInfo> responeData) {
                        if (responeData.isSuccess()) {
                            mRootView.getCompanyInfoBack(responeData.getResult());
                        } else {
                            mRootView.showMessage(responeData.getMessage());
                        }

                    }
                });
    }

    /**
     * Sends the delete at once with no check of its own; checkForDelete is the shown caller that
     * checks first.
     */
    public void deleteInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.deleteCompanyInfo(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson responeData) {
                        if (responeData.isSuccess()) {
                            mRootView.deleteCompanyInfoSuccess();
                        } else {
                            mRootView.showMessage(responeData.getMessage());
                        }

                    }
                });

    }

    /**
     * Checks whether deletion may proceed and, if so, starts deleteInfo from inside onNext. The
     * one-element array is a flag both lambdas can change, since lambdas may only capture
     * effectively final locals.
     */
    public void checkForDelete() {
        HashMap<String, String> params = RequestHelper.getParams();
        final boolean[] deleteStarted = {false};
        mModel.checkForDelete(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    if (!deleteStarted[0]) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> responeData) {
                        if (responeData.isSuccess()) {
                            // Only the result string "2" starts the delete. Any other result, even
                            // on a successful response, calls cannotdeleteCompanyInfo.
                            if(responeData.getResult().equals("2")) {
                                deleteStarted[0] = true;
                                deleteInfo();
                            } else {
                                mRootView.cannotdeleteCompanyInfo();
                            }
                        } else {
                            mRootView.showMessage(responeData.getMessage());
                        }

                    }
                });
    }
}
