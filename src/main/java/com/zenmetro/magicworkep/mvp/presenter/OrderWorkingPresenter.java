/*
 * Loads a fragment's project-group list ten rows at a time, for both pull-to-refresh and
 * load-more. getProjectGroupList resets pageNumber to 1 on a refresh and sends it with the filters
 * to the Model. pageNumber advances after each response flagged as successful. New rows go into
 * mDatas and the adapter is notified: a full redraw on refresh, a range insert on load-more. A
 * missing or short page ends paging with loadMoreEnd, and a full page calls loadMoreComplete so
 * another load can follow. The spinner or footer that was opened is closed in doFinally.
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
import com.zenmetro.magicworkep.mvp.contract.OrderWorkingContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderWorkingPresenter extends BasePresenter<OrderWorkingContract.Model, OrderWorkingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * List that the adapter notifications describe; cleared on each successful refresh and
     * appended to on every successful page.
     */
    private List<ProjectGroupList> mDatas;
    private OrderWorkingAdapter mAdapter;

    /**
     * Next page to request; because it only advances after a successful response, a failed
     * load-more asks for the same page again.
     */
    private int pageNumber = 1;// 当前页码
    /**
     * Size of mDatas just before the latest append, used as the start position of the inserted
     * range.
     */
    private int preEndIndex;

    @Inject
    public OrderWorkingPresenter(OrderWorkingContract.Model model, OrderWorkingContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            , List<ProjectGroupList> datas
            , OrderWorkingAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = datas;
        this.mAdapter = adapter;
    }

    /**
     * After the base teardown every injected reference is dropped, including the row list and the
     * adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mDatas = null;
        this.mAdapter = null;
    }

    /**
     *
     * @param pullToRefresh 下拉刷新还是加载更多
     * @param projectTeamId 项目组id，可不传
     */
    public void getProjectGroupList(boolean pullToRefresh, String projectTeamId) {
        // A refresh starts over from the first page; a load-more keeps the page reached by the
        // last success.
        if (pullToRefresh)
            pageNumber = 1;
        HashMap<String, String> argMap = RequestHelper.getParams();
        // The team id is sent only when non-empty, and the same emptiness test is passed to the
        // Model as its boolean argument.
        if (!TextUtils.isEmpty(projectTeamId)) {
            argMap.put("projectTeamId", projectTeamId);
        }
        // Fixed filters with 10 rows per page; the short-page test below compares against the same
        // 10.
        argMap.put("status", "2");
        argMap.put("pageMaxId", "0");
        argMap.put("pageNumber", "" + pageNumber);
        argMap.put("pageSize", "10");

        mModel.getProjectGroupList(argMap, !TextUtils.isEmpty(projectTeamId))
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Opens the indicator that matches the request kind, the swipe spinner for a
                    // refresh or the load-more footer otherwise; doFinally closes the matching
                    // one.
                    if (pullToRefresh)
                        mRootView.showSwipeLoading();
                    else
                        mRootView.startLoadMore();
                })
                .doFinally(() -> {
                    if (pullToRefresh)
                        mRootView.hideSwipeLoading();
                    else
                        mRootView.endLoadMore();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectGroupList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectGroupList>> json) {
                        if (json.isSuccess()) {
                            // Advances even when the page is empty; for example, a refresh
                            // requests page 1 and leaves pageNumber at 2 for the next load-more.
                            pageNumber += 1;
                            if (pullToRefresh) {
                                // Old rows are removed only once the refresh succeeds, and an
                                // empty or missing result puts the View in its empty state.
                                mDatas.clear();
                                if (json.getResult() == null || json.getResult().size() == 0) {
                                    mRootView.setEmpty();
                                }
                            }
                            // no result list: nothing to append, end paging
                            if (json.getResult() == null) {
                                if (pullToRefresh) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Passes pullToRefresh through, so a refresh and a load-more end
                                // paging with different flags.
                                mAdapter.loadMoreEnd(pullToRefresh);
                                return;
                            }
                            // Example: with 10 items held and 10 new ones, insertion is announced
                            // from position 10 with count 10.
                            preEndIndex = mDatas.size();
                            mDatas.addAll(json.getResult());
                            if (pullToRefresh) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Load-more announces only the appended range, so rows already on
                                // screen are not rebound.
                                mAdapter.notifyItemRangeInserted(preEndIndex, json.getResult().size());
                            }

                            // Fewer than 10 rows marks the last page, for example 7 rows. Exactly
                            // 10 allows another load-more, and if no rows remain, that request
                            // gets 0 rows and ends paging.
                            if (json.getResult().size() < 10) {
                                mAdapter.loadMoreEnd(pullToRefresh);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // A failure flag leaves pageNumber and the rows unchanged and only
                            // shows the message.
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });

    }
}
