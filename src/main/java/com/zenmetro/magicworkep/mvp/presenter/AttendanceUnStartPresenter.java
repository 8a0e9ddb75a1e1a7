/*
 * Drives the screen's attendance roll-call actions: loading the list, confirming given entries,
 * and confirming a batch by user IDs. Each method starts from the parameter map from
 * RequestHelper, adds its own keys plus the project group ID read from the view, and sends it
 * through the injected model. Each request is retried on failure, run on the io scheduler,
 * delivered on the main thread and tied to the view's lifecycle. A response flagged successful
 * goes to a view callback, otherwise its server message is shown, and stream errors go to the
 * RxErrorHandler.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AttendanceManager;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AttendanceUnStartContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AttendanceUnStartPresenter extends BasePresenter<AttendanceUnStartContract.Model, AttendanceUnStartContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below; onDestroy clears it along with the other
     * injected references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceUnStartPresenter(AttendanceUnStartContract.Model model, AttendanceUnStartContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the presenter no
        // longer holds the application and managers after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 点名列表
     */
    public void getlistWorkAttendance() {
        HashMap<String, String> params = RequestHelper.getParams();
        // type 1 marks this as the list request, and the group ID is read from the view at call
        // time rather than stored here.
        params.put("type", "1");
        params.put("id", mRootView.getProjectGroupId());
        // retryWhen sits upstream of subscribeOn, so each retry resubscribes to the model call on
        // the io scheduler; once the configured count is used up the error reaches the subscriber.
        mModel.getlistWorkAttendance(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the view's refresh indicator stops
                    // in every outcome.
                    mRootView.endRefresh();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AttendanceManager>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AttendanceManager> listBaseJson) {
                        // A delivered response can still be a business failure; only isSuccess()
                        // reaches getListSuccess, otherwise the server's message text is shown.
                        if (listBaseJson.isSuccess()) {
                            mRootView.getListSuccess(listBaseJson.getResult());
                        } else {
                            mRootView.showMessage(listBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 确定点名，condition=0 时回调 confirmWorkSuccess，否则回调 confirmAllWorkSuccess
     */
    public void confirmWork(String usersIdAndTimes, int condition) {
        HashMap<String, String> params = RequestHelper.getParams();
        // Sent unchanged, and the same string is passed back to confirmWorkSuccess on success.
        params.put("usersIdAndTimes", usersIdAndTimes);
        params.put("id", mRootView.getProjectGroupId());
        mModel.confirmWork(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscribe and hidden in doFinally, which covers success,
                    // error and lifecycle disposal alike.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            // Only 0 selects the single-confirmation callback; any other value,
                            // for example 1 or -1, takes the confirm-all path and calls
                            // confirmAllWorkSuccess.
                            if (condition == 0) {
                                mRootView.confirmWorkSuccess(usersIdAndTimes);
                            } else {
                                mRootView.confirmAllWorkSuccess();
                            }
                            // The success message is shown after whichever callback ran has
                            // returned.
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(listBaseJson.getMessage());
                        }

                    }
                });
    }

    /**
     * 确定多个点名（type=2）
     */
    public void confirmAllWork(String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // Unlike the other two requests, the group ID goes under the key projectGroupId rather
        // than id, and type 2 marks this batch request.
        params.put("type", "2");
        params.put("usersId", usersId);
        params.put("projectGroupId", mRootView.getProjectGroupId());
        mModel.confirmAllWork(params)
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
                    public void onNext(BaseJson listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            // Success leads to the same callback confirmWork uses for a non-zero
                            // condition.
                            mRootView.confirmAllWorkSuccess();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(listBaseJson.getMessage());
                        }

                    }
                });
    }


}
