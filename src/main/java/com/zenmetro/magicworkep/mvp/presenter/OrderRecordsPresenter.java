/*
 * Loads a project's record list and one appeal's details for an activity-scoped screen, and
 * reports both to the View. Each request method builds its parameter map from
 * RequestHelper.getParams() and asks the Model for an Observable. It subscribes on the IO
 * scheduler, delivers results on the main thread and retries failed requests with the configured
 * count and delay. The View's swipe-loading indicator opens on subscription and closes in
 * doFinally on completion, error or disposal. Successful records replace the RecordsAdapter's rows
 * and an appeal result goes to the View's popup. Any response flagged as failed only shows its
 * message.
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
import com.zenmetro.magicworkep.common.data.entity.QueryAppeal;
import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.RecordsAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderRecordsPresenter extends BasePresenter<OrderRecordsContract.Model, OrderRecordsContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so stream errors that reach a subscriber go to this
     * shared handler rather than to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Receives the fetched records through setNewData; when it ends up empty, this same instance
     * is handed to showEmpty.
     */
    private RecordsAdapter mAdapter;
    private List<Record> mData;

    /**
     * Injected constructor; super keeps the model and view as mModel and mRootView, which both
     * request methods read.
     */
    @Inject
    public OrderRecordsPresenter(OrderRecordsContract.Model model, OrderRecordsContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            , List<Record> data
            , RecordsAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = adapter;
        this.mData = data;
    }

    /**
     * Runs the base presenter's teardown first, then drops the helper references so the presenter
     * no longer holds the Application, AppManager or image loader.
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
     * Fetches a project's records in one request, page 1 with a very large page size, so this
     * presenter keeps no paging state; type is always sent as 1.
     */
    public void getProjectRecordsById(String projectId) {
        // Starts from the map RequestHelper.getParams() returns and adds the query keys to it.
        HashMap<String, String> argMap = RequestHelper.getParams();
        argMap.put("id", projectId);
        argMap.put("page", "1");
        argMap.put("size", "999999");
        argMap.put("type", "1");
        // RetryWithDelay resubscribes failed requests using GlobalConfiguration's count and delay;
        // doFinally hides the spinner whether the stream completes, errors or is disposed.
        mModel.getProjectRecordsById(argMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<Record>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<Record>> baseJson) {
                        // Only a success flag touches the list; otherwise the server message is
                        // shown and the adapter keeps its previous rows.
                        if (baseJson.isSuccess()) {
                            // setNewData replaces all rows rather than appending, so calling this
                            // again shows only the latest result.
                            mAdapter.setNewData(baseJson.getResult());
                            // Reads the adapter after the replacement, so a success with zero
                            // records switches the View to its empty state.
                            if (mAdapter.getData().size() == 0) {
                                mRootView.showEmpty(mAdapter);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * Loads one appeal's details by id and passes them to the View's popup, with the same retry,
     * threading, loading and lifecycle pattern as getProjectRecordsById.
     */
    public void queryAppealById(String appealId) {
        HashMap<String, String> argMap = RequestHelper.getParams();
        argMap.put("appealId", appealId);
        mModel.queryAppealById(argMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryAppeal>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryAppeal> queryAppeal) {
                        // On success the result goes to showPop; on a failure flag the message is
                        // shown and no popup opens.
                        if (queryAppeal.isSuccess()) {
                            mRootView.showPop(queryAppeal.getResult());
                        } else {
                            mRootView.showMessage(queryAppeal.getMessage());
                        }
                    }
                });

    }
}
