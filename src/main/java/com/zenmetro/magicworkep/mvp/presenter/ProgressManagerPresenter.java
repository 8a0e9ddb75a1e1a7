/*
 * Presenter for a progress-management screen that sends two requests through its model. One loads
 * the details for the project team id read from the view; the other sends a status for the
 * schedule id read from the view and reloads the details when it succeeds. Both share one
 * pipeline: retry with delay, a loading indicator while the request runs, delivery on the main
 * thread, binding to the view's lifecycle, and transport errors routed to the injected
 * RxErrorHandler. A reply whose isSuccess is false shows the server's message instead of updating
 * the screen.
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
import com.zenmetro.magicworkep.common.data.entity.ProgressManagerResponse;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProgressManagerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProgressManagerPresenter extends BasePresenter<ProgressManagerContract.Model, ProgressManagerContract.View> {
    /**
     * These four collaborators come from the constructor and are cleared in onDestroy. A request
     * subscribed after teardown would hand a null error handler to its subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public ProgressManagerPresenter(ProgressManagerContract.Model model, ProgressManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy runs first so the base presenter tears down while these references are still
     * set. They are nulled only after that.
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
     * Starts from RequestHelper's shared base parameters and adds projectTeamId from the view. On
     * success the result object goes to getDetailBack unchanged.
     */
    public void getDetail() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectTeamId", mRootView.getProjectTeamId());
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the model call, and
        // showLoading runs once per getDetail call, not once per attempt. doFinally hides the
        // indicator once, whether the stream completes, errors after the last retry, or is
        // disposed by the lifecycle binding.
        mModel.getDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProgressManagerResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProgressManagerResponse> licenseBase) {
                        if (licenseBase.isSuccess()) {
                            mRootView.getDetailBack(licenseBase.getResult());
                        } else {
                            mRootView.showMessage(licenseBase.getMessage());
                        }
                    }
                });
    }

    /**
     * status is passed through as given; the id comes from the view's getScheId. On success it
     * calls getDetail, which starts a second request with its own loading cycle, so the indicator
     * hides and shows again before the refreshed details arrive.
     */
    public void toCheck(String status) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getScheId());
        params.put("status", status);
        mModel.toCheck(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> licenseBase) {
                        if (licenseBase.isSuccess()) {
                            // A fixed success message is shown before the reload starts, and the
                            // server's message is not used here.
                            mRootView.showMessage("操作成功");
                            getDetail();
                        } else {
                            mRootView.showMessage(licenseBase.getMessage());
                        }
                    }
                });
    }
}
