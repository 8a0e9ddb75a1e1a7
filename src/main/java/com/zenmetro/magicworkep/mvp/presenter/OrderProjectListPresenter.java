/*
 * Drives the project list screen. It loads the list of projects and switches a project between
 * started and stopped, asking the view to refresh after a successful switch. Both requests begin
 * from RequestHelper's shared parameter map and use the same pipeline of delayed retry, loading
 * indicator, main-thread delivery and lifecycle binding. List results reach the view through
 * getListBack with a ShowListView status, so the view can tell a failed load from an empty one.
 * onDestroy clears the injected references.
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
import com.zenmetro.magicworkep.common.data.entity.OrderProjectInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectListContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderProjectListPresenter extends BasePresenter<OrderProjectListContract.Model, OrderProjectListContract.View> {

    /**
     * Handed to each request subscriber so thrown errors are routed through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderProjectListPresenter(OrderProjectListContract.Model model, OrderProjectListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown before dropping the references. Later requests would pass a null
     * handler to their subscribers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /********************************************************************
     ** 获取工程列表
     ********************************************************************/

    public void getProjectInfoList() {
        // Sends only the common parameters from RequestHelper; no paging or filter keys are added
        // here.
        HashMap<String, String> params = RequestHelper.getParams();
        // Because retries sit upstream of doOnSubscribe and doFinally, the loading indicator shows
        // once and hides once per call. It hides whether the stream succeeds, fails or is disposed
        // when the view's lifecycle ends.
        mModel.getProjectInfoList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderProjectInfo> response) {
                        // There are three outcomes. A reply reporting failure shows its message
                        // and passes an empty list with the fail status. A successful reply with
                        // no result passes an empty list with the success status, so the view
                        // treats it as an empty list rather than an error. Otherwise the result's
                        // project list is passed on.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (response.getResult() != null) {
                            mRootView.getListBack(response.getResult().getProjectList(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }

    /********************************************************************
     ** 开工收工
     ********************************************************************/

    public void startOrStopProject(String projectId, String type) {
        // A fresh shared map is taken and extended with the two keys. type is forwarded unchanged;
        // this method does not check its value.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectId", projectId);
        params.put("type", type);
        mModel.startOrStopProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // A failed switch only shows the message; the list is left as it was.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        } else {
                            // On success the view is asked to refresh. The presenter does not
                            // change any list entry itself.
                            mRootView.refreshList();
                        }
                    }
                });
    }
}
