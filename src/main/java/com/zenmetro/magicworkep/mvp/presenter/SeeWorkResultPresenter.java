/*
 * Fetches the detail of one work result and shows it in the view. getWorkResultDetail reads the
 * settlement-detail id from the view at call time and sends it as the "id" parameter together with
 * RequestHelper's base parameters. It retries the request, runs it on an IO thread and returns to
 * the main thread with a loading indicator shown. The WorkResultDetail goes to getDetailSuccess,
 * or the server message is shown when the body is flagged as failed. onDestroy clears the injected
 * references.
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
import com.zenmetro.magicworkep.common.data.entity.WorkResultDetail;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.SeeWorkResultContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 查看工作成果
 */
@ActivityScope
public class SeeWorkResultPresenter extends BasePresenter<SeeWorkResultContract.Model, SeeWorkResultContract.View> {
    /**
     * mErrorHandler is handed to the ErrorHandleSubscriber so transport errors are reported
     * through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built through SeeWorkResultPresenter_Factory; BasePresenter stores the model and view as
     * mModel and mRootView.
     */
    @Inject
    public SeeWorkResultPresenter(SeeWorkResultContract.Model model, SeeWorkResultContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Calls the base teardown before nulling the injected fields.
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
     * The id comes from the view, not from a parameter, so the view must be able to supply it
     * before this is called.
     */
    public void getWorkResultDetail() {
        HashMap<String,String> params= RequestHelper.getParams();
        params.put("id",mRootView.getProjectGroupMemberSettlementDetailedId());

        // Retries up to REQUEST_RETRY_COUNT times, REQUEST_RETRY_DELAY apart. The loading
        // indicator is shown on subscribe and hidden in doFinally for every ending. The stream is
        // disposed with the view's lifecycle.
        mModel.getWorkResultDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkResultDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkResultDetail> json) {
                        // A body flagged as failed does not call getDetailSuccess, so the view
                        // keeps whatever it showed before.
                        if (json.isSuccess()) {
                            mRootView.getDetailSuccess(json.getResult());
                        } else mRootView.showMessage(json.getMessage());
                    }
                });
    }
}
