/*
 * Presenter for a project's monthly statistics screen. getProjectMonthlyStatisticsList loads one
 * page of rows for a project and date. getTitleInfo loads the header summary for the same project
 * and date. Both retry with a delay, show the loading indicator until the stream ends, and are
 * tied to the view's lifecycle. The list path calls getListSuccess in every branch, including
 * errors, with a success or failure flag. The title path only shows a message when the response
 * fails.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsTitleInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectMonthlyStatisticsContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProjectMonthlyStatisticsPresenter extends BasePresenter<ProjectMonthlyStatisticsContract.Model, ProjectMonthlyStatisticsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public ProjectMonthlyStatisticsPresenter(ProjectMonthlyStatisticsContract.Model model, ProjectMonthlyStatisticsContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getProjectMonthlyStatisticsList(String project_id, String time, String page) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectId", project_id);
        params.put("date", time);
        params.put("page", page);
        // The page size is fixed at 20 rows. page is sent as the text the caller gives.
        params.put("size", "20");
        // There is no subscribeOn(io) here. subscribeOn(mainThread) makes the subscription,
        // including showLoading, happen on the main thread. The thread that performs the request
        // then depends on how the model builds its Observable.
        mModel.getProjectMonthlyStatisticsList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectMonthlyStatisticsInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjectMonthlyStatisticsInfo> json) {
                        // On a failed response the server's message is shown and an empty list is
                        // passed with the failure flag.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (json.getResult() != null) {
                            mRootView.getListSuccess(json.getResult().getPage().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                    // Errors that remain after the retries go to the shared error handler through
                    // super. The view then still receives an empty list flagged as failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    public void getTitleInfo(String date, String project_id) {
        HashMap<String, String> params = RequestHelper.getParams();
        // Only the project id and date are sent; this request has no paging fields.
        params.put("projectId", project_id);
        params.put("date", date);
        mModel.getTitleInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectMonthlyStatisticsTitleInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjectMonthlyStatisticsTitleInfo> json) {
                        // On failure only the message is shown and showTitleInfo is not called. On
                        // success the result is passed on as it is, without a null check.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        } else {
                            mRootView.showTitleInfo(json.getResult());
                        }
                    }
                });
    }
}
