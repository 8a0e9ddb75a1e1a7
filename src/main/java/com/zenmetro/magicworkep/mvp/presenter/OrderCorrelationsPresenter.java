/*
 * Loads the paged list of project groups for one project team and keeps the injected list and
 * adapter in step with each page. getProjectGroupList either restarts at page 1 (pull to refresh)
 * or fetches the next page, and pageNumber and preEndIndex carry paging state between calls. On a
 * good reply the new items are appended to mDatas and the adapter is told which range changed.
 * Load-more ends when a page holds fewer than 10 items.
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
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OrderCorrelationsContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCorrelationsPresenter extends BasePresenter<OrderCorrelationsContract.Model, OrderCorrelationsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Items behind the list: injected, cleared on refresh and appended to on every successful
     * page.
     */
    List<OrderByTeamItem> mDatas;
    /**
     * Receives change notifications for mDatas and the load-more end or complete signals.
     */
    CommonAdapter<OrderByTeamItem> mAdapter;

    @Inject
    public OrderCorrelationsPresenter(OrderCorrelationsContract.Model model, OrderCorrelationsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager
            , List<OrderByTeamItem> datas, CommonAdapter<OrderByTeamItem> adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = datas;
        this.mAdapter = adapter;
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
     * Next page to request, counted from 1. A refresh resets it, and it advances only after a
     * successful reply, so a failed page is asked for again on the next call.
     */
    private int pageNumber = 1;

    /**
     * Size of mDatas before the latest append. It is the insert position reported for a load-more
     * page.
     */
    private int preEndIndex;

    /**
     * 获取项目组列表
     */
    public void getProjectGroupList(boolean pullToRefresh, String status, String projectTeamId) {
        // Example: a refresh sends pageIndex 1 and, on success, leaves pageNumber at 2. The next
        // load-more then sends pageIndex 2.
        if (pullToRefresh) {
            pageNumber = 1;
        }
        HashMap<String, String> paramsMap = RequestHelper.getParams();
        // status must be non-null. "0" sends no status filter at all, and any other value is
        // passed through as is.
        if (!status.equals("0")) {
            paramsMap.put("status", status);
        }
        paramsMap.put("pageIndex", "" + pageNumber);
        // The page size of 10 matches the short-page check in onNext, so a change to one needs the
        // same change to the other.
        paramsMap.put("pageSize", "10");
        paramsMap.put("projectTeamId", projectTeamId);

        mModel.getProjectGroupList(paramsMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    // Refresh and load-more use different indicators, and doFinally closes the
                    // matching one.
                    if (pullToRefresh)
                        mRootView.showSwipeLoading();

                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh)
                        mRootView.hideSwipeLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<OrderByTeamItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<OrderByTeamItem>> arrayListBaseJson) {
                        if (!arrayListBaseJson.isSuccess()) {
                            mRootView.showMessage(arrayListBaseJson.getMessage());
                            return;
                        }
                        // Advanced only on success and before the list is touched.
                        pageNumber++;

                        if (pullToRefresh) {
                            mDatas.clear();//如果是加载刷新则清空列表
                            // The empty page appears only on refresh; an empty load-more page just
                            // ends loading.
                            if (arrayListBaseJson.getResult() == null || arrayListBaseJson.getResult().size() == 0) {//只有刷新的时候才显示空页面
                                mRootView.setEmpty();
                            }
                        }

                        // a null result is handled as an empty page
                        List<OrderByTeamItem> result = arrayListBaseJson.getResult() == null
                                ? new ArrayList<>() : arrayListBaseJson.getResult();
                        // Example: 10 items are shown and 7 arrive on load-more. preEndIndex
                        // becomes 10, the adapter gets notifyItemRangeInserted(10, 7), and because
                        // 7 < 10, loadMoreEnd(false) follows.
                        preEndIndex = mDatas.size();
                        mDatas.addAll(result);

                        if (pullToRefresh) {
                            // A refresh cleared the list, so the whole data set is reported as
                            // changed rather than a range.
                            mAdapter.notifyDataSetChanged();

                        } else {
                            mAdapter.notifyItemRangeInserted(preEndIndex, result.size());
                        }
                        // A page shorter than 10 counts as the last one. A full page of exactly 10
                        // keeps load-more open, so one more request follows even if it comes back
                        // empty.
                        if (result.size() < 10) {
                            mAdapter.loadMoreEnd(pullToRefresh);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }
}
