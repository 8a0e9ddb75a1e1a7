/*
 * Loads a project group's attendance data for the view and sends sign-off requests, either for one
 * user or for the whole group. The group id is read from the view through getProjectGroupId at the
 * moment of the call, so the view must be able to supply it whenever getlistWorkAttendance or
 * confirmAllGoOffWork runs. All three requests follow one shape: base parameters from
 * RequestHelper, retry, work on an IO thread, results on the main thread, lifetime bound to the
 * view, and errors sent to the RxErrorHandler. The list request ends the view's refresh when it
 * finishes, while the two sign-off requests show and hide a loading indicator and confirm success
 * with a fixed message.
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
import com.zenmetro.magicworkep.mvp.contract.AttendanceAlreadyStartContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AttendanceAlreadyStartPresenter extends BasePresenter<AttendanceAlreadyStartContract.Model, AttendanceAlreadyStartContract.View> {
    /**
     * Shared by the subscribers of all three requests; onDestroy clears it along with the other
     * injected references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceAlreadyStartPresenter(AttendanceAlreadyStartContract.Model model, AttendanceAlreadyStartContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * 获取列表
     */
    public void getlistWorkAttendance() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", "2");
        params.put("id", mRootView.getProjectGroupId());
        // doOnSubscribe does nothing here, so no loading indicator appears. The only visual
        // feedback is endRefresh in doFinally, which runs on success, on error and on disposal, so
        // the view's refresh state is always ended.
        mModel.getlistWorkAttendance(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> mRootView.endRefresh())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AttendanceManager>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<AttendanceManager> result) {
                        // A failed reply only shows its message. getListSuccess is not called, so
                        // in that case the view receives no new data.
                        if (result.isSuccess()) {
                            mRootView.getListSuccess(result.getResult());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 确认下班
     */
    public void confirmGoOffWork(String userId, String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("userId", userId);
        params.put("id", id);
        mModel.confirmGoOffWork(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson result) {
                        // On success the view is notified through confirmGoOffWorkSuccess and then
                        // shown a fixed success text. On failure only the server message appears
                        // and the success callback is not called.
                        if (result.isSuccess()) {
                            mRootView.confirmGoOffWorkSuccess();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 一键签退
     */
    public void confirmAllGoOffWork() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectGroupId());
        mModel.confirmAllGoOffWork(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson result) {
                        // Same handling as a single sign-off: the success callback followed by the
                        // fixed message, or only the server message on failure.
                        if (result.isSuccess()) {
                            mRootView.confirmAllGoOffWorkSuccess();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
