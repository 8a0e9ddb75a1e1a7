/*
 * Drives a worker attendance screen. getList fetches one page of attendance records filtered by
 * project, date and user, and changeWorkersStatus asks the server to adjust one attendance entry.
 * Both start from RequestHelper's common parameters and retry with the configured count and delay.
 * Both show the view's loading indicator while running and are disposed with the view's lifecycle.
 * After a successful adjustment the view is asked to refresh its data.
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
import com.zenmetro.magicworkep.common.data.entity.WorkerClockinHistoryInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WorkerClockInHistoryPresenter extends BasePresenter<WorkerClockInHistoryContract.Model, WorkerClockInHistoryContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WorkerClockInHistoryPresenter(WorkerClockInHistoryContract.Model model, WorkerClockInHistoryContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the helpers are cleared; from then on the four fields are
        // null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //工人考勤统计
    public void getList(String page, String projectId, String date, String userId) {
        // Five keys join the common parameters: projectId, date, userId, the caller's page and a
        // fixed size of 20.
        HashMap<String,String> hashMap = RequestHelper.getParams();
        hashMap.put("projectId",projectId);
        hashMap.put("date",date);
        hashMap.put("size","20");
        hashMap.put("page",page);
        hashMap.put("userId",userId);

        // The list call subscribes on an io thread and delivers on the main thread. Loading is
        // shown on subscribe and hidden in doFinally, whatever the outcome.
        mModel.getList(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkerClockinHistoryInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkerClockinHistoryInfo> baseJson) {
                        // An unsuccessful reply shows the server message and reports an empty list
                        // with the failure status.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (baseJson.getResult() != null) {
                            // Title summary data is set only when page is exactly "1"; later pages
                            // pass only their records. The records sit two levels down, in
                            // getPageData().getData().
                            if (page.equals("1"))
                                mRootView.setTitleInfo(baseJson.getResult());
                            mRootView.getListSuccess(baseJson.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            // A successful reply with no result is reported as an empty success,
                            // and the title is left untouched.
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the base handler has run, the view is told this page failed and
                        // receives an empty list.
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());

                    }
                });
    }


    //调整考勤状态
    public void changeWorkersStatus(String clockArrId) {
        // Only clockArrId is added to the common parameters.
        HashMap<String,String> hashMap = RequestHelper.getParams();
        hashMap.put("clockArrId",clockArrId);

        // Unlike getList, this request subscribes on the main thread as well as delivering there.
        mModel.changeWorkersStatus(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success a fixed confirmation is shown and the view is asked to
                        // refresh its data; otherwise only the server message is shown. Errors go
                        // to the base ErrorHandleSubscriber with no extra view call, so no refresh
                        // follows an error.
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("调整成功！");
                            mRootView.refreshData();

                        } else {
                            mRootView.showMessage(baseJson.getMessage());

                        }

                    }

                });
    }
}
