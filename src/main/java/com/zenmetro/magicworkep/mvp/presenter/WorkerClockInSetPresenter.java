/*
 * Reads and saves attendance settings for a worker on a project and date. getClockInfo sends
 * projectId, date and userId with the common parameters and hands the returned settings to the
 * view's setData. commitWorkerSet sends a map built by the caller and reports success through
 * commitWorkerSetSuccess. Both retry with the configured count and delay, show loading while
 * running, run and deliver on the main thread, and stop with the view's lifecycle. Unsuccessful
 * replies show the server message, and errors go only to the injected error handler.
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
import com.zenmetro.magicworkep.common.data.entity.WorkerClockInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInSetContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WorkerClockInSetPresenter extends BasePresenter<WorkerClockInSetContract.Model, WorkerClockInSetContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WorkerClockInSetPresenter(WorkerClockInSetContract.Model model, WorkerClockInSetContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the helpers are dropped; they are null afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //获取考勤设置
    public void getClockInfo(String projectId, String date, String userId) {
        HashMap<String, String> hashMap = RequestHelper.getParams();
        hashMap.put("projectId", projectId);
        hashMap.put("date", date);
        hashMap.put("userId", userId);

        // doOnSubscribe sits above subscribeOn, so showLoading runs on the main thread that
        // subscribeOn selects. doFinally hides the indicator after success, error or disposal.
        mModel.getClockInfo(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkerClockInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkerClockInfo> baseJson) {
                        // The result goes to setData as returned, with no null check, so the view
                        // receives null when a successful reply carries no result.
                        if (baseJson.isSuccess()) {
                            mRootView.setData(baseJson.getResult());

                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }

                    }

                });
    }


    //提交考勤设置
    public void commitWorkerSet(HashMap<String, String> hashMap) {

        // The map is sent as given. Unlike getClockInfo, no RequestHelper common parameters are
        // added here, so the caller must include every key the request needs.
        mModel.commitWorkerSet(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only a successful reply reaches commitWorkerSetSuccess. A failed one
                        // only shows the server message and leaves the view as it was.
                        if (baseJson.isSuccess()) {
                            mRootView.commitWorkerSetSuccess();

                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }

                    }

                });
    }


}
