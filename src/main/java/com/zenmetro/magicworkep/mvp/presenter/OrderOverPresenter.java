/*
 * Loads order groups with status "4" page by page for pull-to-refresh and load-more. pageNumber
 * carries state between calls: a refresh resets it to 1, and each successful reply advances it, so
 * the next load-more asks for the following page. Rows go into the injected list mDatas, and the
 * injected adapter is then notified of the change and told whether more pages may follow. The
 * view's swipe or load-more indicator is shown on subscribe and hidden when the request ends.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OrderOverContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderOverAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderOverPresenter extends BasePresenter<OrderOverContract.Model, OrderOverContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Rows loaded so far; cleared on refresh and extended after each successful page.
     */
    private List<ProjectGroupList> mDatas;
    private OrderOverAdapter mAdapter;
    /**
     * Size of mDatas just before the latest append, used as the start position for
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    /**
     * Next page to request, starting at 1; it advances only after a successful reply, so after a
     * failed load-more the next call asks for the same page again.
     */
    private int pageNumber = 1;

    /**
     * Receives the order list and adapter through injection alongside the handler, application,
     * image loader and app manager.
     */
    @Inject
    public OrderOverPresenter(OrderOverContract.Model model, OrderOverContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            , List<ProjectGroupList> projectGroupLists
            , OrderOverAdapter orderOverAdapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = projectGroupLists;
        this.mAdapter = orderOverAdapter;
    }

    @Override
    public void onDestroy() {
        // Besides the shared references, the list and adapter are dropped here as well.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mDatas = null;
        this.mAdapter = null;
    }

    /**
     * 获取所有订单
     *
     * @param pullToRefresh 下拉刷新
     */
    public void getProjectGroupList(boolean pullToRefresh, String searchWord) {
        // A refresh restarts from page 1; load-more keeps the current page number.
        if (pullToRefresh) {
            pageNumber = 1;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        // A non-empty search word is sent under projectTeamId, and its presence is also passed to
        // the model as a boolean; status, pageMaxId and the page size of 10 are fixed.
        if (!TextUtils.isEmpty(searchWord)) {
            params.put("projectTeamId", searchWord);//搜索
        }
        params.put("status", "4");
        params.put("pageMaxId", "0");
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", "10");

        mModel.getProjectGroupList(params, !TextUtils.isEmpty(searchWord))
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectGroupList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectGroupList>> json) {
                        if (json.isSuccess()) {
                            // The page counter moves on before the rows are added, so a successful
                            // first page leaves pageNumber at 2.
                            pageNumber++;
                            if (pullToRefresh) {
                                mDatas.clear();//如果是下拉刷新则清空列表
                                // An empty or missing first page tells the view to show its empty
                                // state; the steps below still run with an empty list.
                                if (json.getResult() == null || json.getResult().size() == 0) {
                                    mRootView.setEmpty();
                                }
                            }
                            // a missing result counts as an empty page
                            ArrayList<ProjectGroupList> result = json.getResult() != null ? json.getResult() : new ArrayList<>();
                            // For example, with 20 rows already held, the insert is notified from
                            // position 20 for result.size() rows.
                            preEndIndex = mDatas.size();
                            mDatas.addAll(result);
                            // A refresh redraws everything because the list was cleared; load-more
                            // notifies only the newly inserted range.
                            if (pullToRefresh) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyItemRangeInserted(preEndIndex, result.size());
                            }
                            // Fewer than 10 rows marks the last page: with 7 rows loadMoreEnd is
                            // called with pullToRefresh, while exactly 10 rows marks load-more
                            // complete so another page can be requested.
                            if (result.size() < 10) {
                                mAdapter.loadMoreEnd(pullToRefresh);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // A failed reply only shows the message; pageNumber and the list stay
                            // as they were.
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
