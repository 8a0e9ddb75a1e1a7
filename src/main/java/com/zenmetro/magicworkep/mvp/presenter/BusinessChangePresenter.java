/*
 * Drives a screen that shows a business change for a project team: it loads the details and lets
 * the user cancel a pending apply. Both requests start from RequestHelper's parameter map plus an
 * id. They are retried on failure, run on the io scheduler, report on the main thread and are
 * bound to the view's lifecycle. A successful cancel calls getDetail again, so the screen
 * refreshes instead of closing. Replies whose success flag is false show the server's message;
 * stream errors go to the injected RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BusinessChangePresenter extends BasePresenter<BusinessChangeContract.Model, BusinessChangeContract.View> {
    /**
     * Handles the stream errors of both requests. It is cleared in onDestroy, so requests belong
     * before that point.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BusinessChangePresenter(BusinessChangeContract.Model model, BusinessChangeContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. Then the injected helpers are released so none outlive
        // the screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Reads the project team id from the view each time it runs, including the reload after a
     * cancel, so the view must be able to supply it then.
     */
    public void getDetail() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        // retryWhen is upstream of doOnSubscribe. Failed tries are resubscribed up to
        // REQUEST_RETRY_COUNT times, waiting REQUEST_RETRY_DELAY between them, while showLoading
        // fires once.
        mModel.getDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally covers success, error and disposal alike.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BizInfoResponse>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<BizInfoResponse> bizInfoResponse) {
                        // On a reply with a false success flag, only the server's message is shown
                        // and getDetailBack is skipped.
                        if (bizInfoResponse.isSuccess()) {
                            mRootView.getDetailBack(bizInfoResponse.getResult());
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Cancels by the id passed in, which is separate from the team id that getDetail reads from
     * the view.
     */
    public void cancelApply(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        mModel.cancelApply(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> bizInfoResponse) {
                        if (bizInfoResponse.isSuccess()) {
                            // After success, a fixed message is shown and then the details are
                            // reloaded so the view reflects the cancel. The reload is a new
                            // request with its own loading indicator and retries.
                            mRootView.showMessage("操作成功");
                            getDetail();
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }
}
