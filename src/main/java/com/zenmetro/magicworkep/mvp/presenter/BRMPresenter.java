/*
 * Loads a paged list of BRMListItem records for a given id and writes them into an injected list
 * whose changes are reported to an injected adapter. getBRMInfo builds the request parameters and
 * calls the model. On a successful response it first hands the whole result to the view, then
 * either replaces the list (refresh) or appends to it (load-more) and notifies the adapter to
 * match. pageNumber is the only paging state: a refresh resets it to 1, and each successful page
 * moves it forward, so load-more calls continue from the last page that succeeded.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BRMListItem;
import com.zenmetro.magicworkep.common.data.entity.BRMManagerInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.BRMContract;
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
public class BRMPresenter extends BasePresenter<BRMContract.Model, BRMContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page to request next; starts at 1, is reset by a refresh, and is incremented only after a
     * successful response, so a failed request asks for the same page again.
     */
    private int pageNumber = 1;

    /**
     * Injected list that receives the results; it is cleared on refresh and appended to otherwise,
     * and the adapter notifications below describe changes to it.
     */
    List<BRMListItem> mDatas;
    CommonAdapter<BRMListItem> mAdapter;

    @Inject
    public BRMPresenter(BRMContract.Model model, BRMContract.View rootView, RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager, List<BRMListItem> datas, CommonAdapter<BRMListItem> adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = datas;
        this.mAdapter = adapter;
    }

    /**
     * Releases the injected helpers after the base teardown, so the presenter no longer holds the
     * Application or its managers once destroyed.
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
     * 获取列表信息
     */
    public void getBRMInfo(boolean pullToRefresh, String id) {
        // A refresh restarts from page 1; load-more keeps the current page number.
        if (pullToRefresh) pageNumber = 1;

        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("page", pageNumber + "");
        // Each request asks for a fixed 100 items per page.
        params.put("size", "100");
        // Failed requests are retried with a delay before any error reaches the handler. The swipe
        // indicator shows on subscribe and hides in doFinally on success, error or disposal by the
        // view lifecycle.
        mModel.getBRMInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BRMManagerInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BRMManagerInfo> json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            return;
                        }
                        mRootView.getBRMBack(json.getResult());
                        // A null result becomes an empty list so the size checks and addAll below
                        // still work.
                        ArrayList<BRMListItem> list = json.getResult() == null ? new ArrayList<>() : json.getResult().getList();
                        // Advancing only after success means the next load-more asks for the
                        // following page.
                        pageNumber++;
                        if (pullToRefresh) {
                            mDatas.clear();
                            if(json.getResult() == null || list.size() == 0) {
                                mRootView.setEmpty();
                            }
                        }
                        // The list size before appending is where the new rows start; for example,
                        // 20 existing items plus 15 new ones gives notifyItemRangeInserted(20,
                        // 15).
                        preEndIndex = mDatas.size();
                        mDatas.addAll(list);

                        if (pullToRefresh) mAdapter.notifyDataSetChanged();
                        else mAdapter.notifyItemRangeInserted(preEndIndex, list.size());
                        // Fewer than 10 returned items marks the end of loading; a page of 7 calls
                        // loadMoreEnd, while a page of 10 or more calls loadMoreComplete and
                        // allows another load.
                        if (list.size() < 10)
                            mAdapter.loadMoreEnd(pullToRefresh);
                        else mAdapter.loadMoreComplete();
                    }
                });
    }

    /**
     * Start index of the latest append, set just before addAll and read by the insert
     * notification.
     */
    private int preEndIndex;

}
