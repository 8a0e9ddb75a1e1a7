/*
 * Fetches the detail of one history project by its id and passes it to the view. getHistoryDetail
 * adds the id to the shared request parameters and retries failures with a delay. It shows a
 * loading indicator while the request runs and binds the stream to the view's lifecycle. A
 * successful response goes to getDetailBack, and any other response has its message shown. Unlike
 * an IO-thread subscription, subscribeOn here targets the main thread, so the model call is
 * subscribed on the main thread unless its own observable switches threads.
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
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectDetail;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ShowHistoryProjectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShowHistoryProjectPresenter extends BasePresenter<ShowHistoryProjectContract.Model, ShowHistoryProjectContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by ShowHistoryProjectPresenter_Factory.get; model and view are stored by BasePresenter
     * and used below as mModel and mRootView.
     */
    @Inject
    public ShowHistoryProjectPresenter(ShowHistoryProjectContract.Model model, ShowHistoryProjectContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first; the four fields are then cleared, so getHistoryDetail
        // relies on being called before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getHistoryDetail(String projectId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The id is sent under the key historyProjectId, alongside the base parameters from
        // RequestHelper.
        params.put("historyProjectId", projectId);
        // doOnSubscribe is placed before the main-thread subscribeOn, so showLoading runs on the
        // main thread, and it runs once despite retries because retryWhen is upstream. Lifecycle
        // disposal through compose still reaches doFinally and hides the loading indicator.
        mModel.getHistoryProjectDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<HistoryProjectDetail>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HistoryProjectDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HistoryProjectDetail> json) {
                        // isSuccess picks the branch: success passes the result to getDetailBack,
                        // otherwise only the server's message is shown, and transport errors go to
                        // the error handler's onError instead.
                        if (json.isSuccess())
                            mRootView.getDetailBack(json.getResult());
                        else mRootView.showMessage(json.getMessage());
                    }
                });
    }
}
