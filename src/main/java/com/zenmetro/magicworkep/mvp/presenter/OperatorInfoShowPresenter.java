/*
 * Presenter for the screen that shows an operator's company information. It loads the record and
 * deletes it once the server's check allows deletion. checkForDelete starts the delete itself when
 * the check passes, so the two requests run back to back while the loading indicator stays visible
 * throughout. Every request uses RequestHelper's base parameters, retries with a delay, runs on
 * io, reports on the main thread and is disposed with the view's lifecycle.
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
import com.zenmetro.magicworkep.mvp.contract.OperatorInfoShowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity-scoped component. The four injected fields are released in onDestroy.
 */
@ActivityScope
public class OperatorInfoShowPresenter extends BasePresenter<OperatorInfoShowContract.Model, OperatorInfoShowContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by OperatorInfoShowPresenter_Factory. model and rootView go to the base class, and the
     * rest are stored here.
     */
    @Inject
    public OperatorInfoShowPresenter(OperatorInfoShowContract.Model model, OperatorInfoShowContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Clears the injected references after the base teardown.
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
     * Sends only the base parameters. On success the CompanyAuthInfo result goes to
     * getCompanyInfoBack as is; otherwise the server message is shown.
     */
    public void getCompanyInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getCompanyInfo(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())  //显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyAuthInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyAuthInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getCompanyInfoBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * Deletes without any check of its own; checkForDelete is the path that verifies first. On
     * success it only calls deleteCompanyInfoSuccess.
     */
    public void deleteInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.deleteCompanyInfo(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())  //显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson BaseJson) {
                        if (BaseJson.isSuccess()) {
                            mRootView.deleteCompanyInfoSuccess();
                        } else {
                            mRootView.showMessage(BaseJson.getMessage());
                        }
                    }
                });

    }

    public void checkForDelete() {
        HashMap<String, String> params = RequestHelper.getParams();
        // A one-element array, because the lambdas need an effectively final variable they can
        // still change. It records that deleteInfo has taken over the loading indicator.
        final boolean[] deleteStarted = {false};
        mModel.checkForDelete(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())  //显示进度条
                .doFinally(() -> {
                    // doFinally runs after onNext, so the flag is already set when this check
                    // runs. With result "2" the indicator is left for deleteInfo's chain to hide;
                    // otherwise it is hidden here. Example: result "2" gives showLoading, then
                    // showLoading again, then a single hideLoading at the end of the delete.
                    if (!deleteStarted[0]) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> BaseJson) {
                        if (BaseJson.isSuccess()) {
                            // "2" means the info may be deleted
                            if (BaseJson.getResult().equals("2")) {
                                deleteStarted[0] = true;
                                // Starts a second, independent request chain from inside onNext.
                                // Its own doOnSubscribe shows loading again, and its doFinally
                                // hides it.
                                deleteInfo();
                            }else{
                                // Any successful result other than "2" tells the view that
                                // deletion is refused.
                                mRootView.cannotdeleteCompanyInfo();
                            }
                        } else {
                            mRootView.showMessage(BaseJson.getMessage());
                        }
                    }
                });

    }


}
