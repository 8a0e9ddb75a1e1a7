/*
 * Loads ProjectGroupList rows requested with status "1" page by page into an injected list and
 * adapter. getProjectGroupList sets up parameters, requests one page from the model, and shows
 * either a swipe or a load-more indicator around the request. In onNext it replaces the rows on a
 * refresh or appends them on a load more, then tells the adapter whether more pages may follow.
 * The page counter and list persist across calls, and onDestroy clears all references, after which
 * no request should be started.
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
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderAwaitPresenter extends BasePresenter<OrderAwaitContract.Model, OrderAwaitContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows shown by the adapter; a refresh clears it and a load more appends to it, and adapter
     * positions index into it.
     */
    private List<ProjectGroupList> mDatas;

    private OrderAwaitAdapter mAdapter;
    /**
     * Next page to ask for, 1-based; reset by a refresh and advanced only when a response
     * succeeds.
     */
    private int pageNumber = 1;
    /**
     * List size before the latest append, used as the first inserted position.
     */
    private int preEndIndex;

    @Inject
    public OrderAwaitPresenter(OrderAwaitContract.Model model, OrderAwaitContract.View rootView
        , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager
        , List<ProjectGroupList> list, OrderAwaitAdapter adapter){
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;

        mDatas = list;
        mAdapter = adapter;
    }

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
     * 待接单
     * @param pullToRefresh
     * @param projectTeamId
     */
    public void getProjectGroupList(boolean pullToRefresh, String projectTeamId){
        // A refresh starts again at page 1, while a load more continues from the stored counter.
        if(pullToRefresh)
            pageNumber = 1;
        HashMap<String, String> params = RequestHelper.getParams();
        // The team id is only sent when non-empty, and the model is told through its second
        // argument whether it was.
        if(!TextUtils.isEmpty(projectTeamId))
            params.put("projectTeamId", projectTeamId);
        params.put("status", "1");
        params.put("pageMaxId", "0");
        params.put("pageNumber", pageNumber+"");
        // A page holds at most 10 rows, which is the threshold the last-page check below relies
        // on.
        params.put("pageSize", "10");

        mModel.getProjectGroupList(params, !TextUtils.isEmpty(projectTeamId))
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // Chooses the indicator by mode so that the matching one is hidden in
                    // doFinally.
                    if(pullToRefresh)
                        mRootView.showSwipeLoading();
                    else
                        mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    // Runs after success, error or disposal, so the loading indicator is stopped
                    // whatever the outcome.
                    if(pullToRefresh)
                        mRootView.hideSwipeLoading();
                    else
                        mRootView.endLoadMore();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectGroupList>>>(mErrorHandler) {
                   @Override
                   public void onNext(BaseJson<ArrayList<ProjectGroupList>> baseJson) {
                       // A rejected response only shows its message; the counter and list stay as
                       // they were, so the same page is requested again.
                       if(!baseJson.isSuccess()) {
                           mRootView.showMessage(baseJson.getMessage());
                           return;
                       }
                       // Advancing here, only after a successful response, keeps failed requests
                       // from skipping a page: refresh sets 1, success makes it 2.
                       pageNumber++;
                       // A null result is handled as an empty page.
                       ArrayList<ProjectGroupList> result = baseJson.getResult() != null ? baseJson.getResult() : new ArrayList<>();
                       if(pullToRefresh){
                           mDatas.clear();
                           // An empty first page shows the empty state after the old rows were
                           // removed.
                           if(result.size() == 0)
                               mRootView.setEmpty();
                       }

                       // Example: with 20 rows already shown, the insert is reported from position
                       // 20.
                       preEndIndex = mDatas.size();
                       mDatas.addAll(result);
                       if(pullToRefresh){
                           // After a refresh every row changed, so a full redraw is needed; a load
                           // more reports just the appended range.
                           mAdapter.notifyDataSetChanged();
                       }else{
                           mAdapter.notifyItemRangeInserted(preEndIndex, result.size());
                       }

                       // Fewer than 10 rows means there is nothing more to load. Example: 4 rows
                       // ends loading; 10 rows keeps load more active.
                       if(result.size() < 10){
                           mAdapter.loadMoreEnd(pullToRefresh);
                       }else{
                           mAdapter.loadMoreComplete();
                       }

                   }
               });
    }
}
