/*
 * Loads operation history page by page into an injected list and tells an injected adapter what
 * changed. getList either resets the page counter or keeps it, and asks the model for a page of 30
 * rows. On success it moves the counter, replaces or appends rows, and recomputes the date-header
 * flags over the whole list. The list, the adapter and pageNumber carry state from one call to the
 * next, and onNext edits them on the main thread.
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
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OperationHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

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
public class OperationHistoryPresenter extends BasePresenter<OperationHistoryContract.Model, OperationHistoryContract.View> {

    /**
     * Size of mDatas just before the new page is appended. It is the insert position reported to
     * the adapter on load-more.
     */
    private int preEndIndex;
    List<BizHistoryItem> mDatas;
    CommonAdapter<BizHistoryItem> mAdapter;

    /**
     * Page to request next. It starts at 1, is reset to 1 on pull-to-refresh, and onNext moves it
     * up or down after each successful response.
     */
    private int pageNumber = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OperationHistoryPresenter(OperationHistoryContract.Model model, OperationHistoryContract.View rootView
        , RxErrorHandler handler
        , Application application
        , ImageLoader imageLoader
        , AppManager appManager
        , List<BizHistoryItem> mDatas
        , CommonAdapter<BizHistoryItem> mAdapter
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getList(boolean pullToRefresh, String id) {
        // A refresh always restarts at page 1; load-more reuses the current counter.
        if (pullToRefresh) {
            pageNumber = 1;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        // The page is sent as text, so after two full pages a load-more asks for page 3 with size
        // 30.
        params.put("page", "" + pageNumber);
        params.put("size", "30");
        params.put("id", id);
        // The request runs on io; the later subscribeOn and observeOn keep the view calls in
        // doOnSubscribe and doFinally on the UI thread.
        mModel.getList(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {
                // The same flag picks the indicator here and in doFinally, so the indicator that
                // is shown is the one that gets hidden.
                if (pullToRefresh) {
                    mRootView.showSwipeLoading();
                } else {
                    mRootView.startLoadMore();
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                if (pullToRefresh) {
                    mRootView.hideSwipeLoading();
                } else {
                    mRootView.endLoadMore();
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<BizHistoryItem>>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<ArrayList<BizHistoryItem>> listBaseJson) {
                    // A failed response leaves pageNumber, the list and the adapter unchanged;
                    // only the message is shown.
                    if (!listBaseJson.isSuccess()) {
                        mRootView.showMessage(listBaseJson.getMessage());
                        return;
                    }
                    if (listBaseJson.getResult() == null || listBaseJson.getResult().isEmpty()) {
                        // A null or empty page steps the counter back and a non-empty page steps
                        // it forward. For example, requesting page 2 and getting rows leaves 3 for
                        // the next load-more, while getting none leaves 1.
                        pageNumber--;
                    } else {
                        pageNumber++;
                    }
                    if (pullToRefresh) {
                        // A refresh drops every held row before the new page is added. An empty
                        // refresh also puts the view into its empty state.
                        mDatas.clear();
                        if (listBaseJson.getResult() == null || listBaseJson.getResult().size() == 0) {
                            mRootView.setEmpty();
                        }
                    }
                    // For example, with 30 rows already held, preEndIndex becomes 30 and a 30-row
                    // page is reported as inserted at 30.
                    preEndIndex = mDatas.size();
                    // A null result adds nothing, so the list keeps only what earlier pages held.
                    if (listBaseJson.getResult() != null) {
                        mDatas.addAll(listBaseJson.getResult());
                    }
                    // Flags are recomputed over the whole list, not only the new page. The first
                    // new row therefore loses its date header if it has the same time as the last
                    // old row.
                    filterData(mDatas);
                    if (pullToRefresh) {
                        // A refresh redraws the whole adapter. A load-more reports only the
                        // inserted range, for example 30 rows at position preEndIndex.
                        mAdapter.notifyDataSetChanged();
                    } else if (listBaseJson.getResult() != null) {
                        mAdapter.notifyItemRangeInserted(preEndIndex, listBaseJson.getResult().size());
                    }
                    if (listBaseJson.getResult() == null || listBaseJson.getResult().isEmpty()) {
                        // An empty page ends load-more and passes pullToRefresh as the flag. A
                        // non-empty page only completes the current load.
                        mAdapter.loadMoreEnd(pullToRefresh);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            });
    }

    /**
     * Sets showDate so that only the first row of each run of equal getTime values shows its date;
     * for example, times A, A, B give true, false, true. If the first row's time is null, every
     * later row is skipped. A later null time differs from the previous time, so that row shows
     * its date, and after it lastTime stays null and the remaining rows are skipped. Skipped rows
     * keep whatever flag they already had. An empty list is left as it is.
     */
    private void filterData(List<BizHistoryItem> list) {
        String lastTime = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setShowDate(true);
                lastTime = list.get(0).getTime();
                continue;
            }
            if (lastTime == null) {
                continue;
            }
            if (!lastTime.equals(list.get(i).getTime())) {
                list.get(i).setShowDate(true);
                lastTime = list.get(i).getTime();
            } else {
                list.get(i).setShowDate(false);
            }
        }
    }

}
