/*
 * Loads a paged list of check items into an injected list and adapter, and marks single items as
 * read on the server. getList sends page and size through the model with retries, runs the request
 * on an IO thread and handles the result on the main thread. It shows the swipe indicator or the
 * load-more indicator, depending on the mode. pageNumber is the state carried between calls: a
 * pull-to-refresh resets it to 1, and each successful response advances it. getList changes the
 * injected list and then notifies the injected adapter, so rows and notifications stay in step.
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
import com.zenmetro.magicworkep.common.data.entity.CheckItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CheckListContract;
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
public class CheckListPresenter extends BasePresenter<CheckListContract.Model, CheckListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows backing the adapter: cleared on refresh, appended to on load-more.
     */
    List<CheckItem> mDatas;
    CommonAdapter<CheckItem> mAdapter;

    /**
     * Next page to request, 1-based; it only advances inside onNext after a successful response.
     */
    private int pageNumber = 1;
    /**
     * Size of the list before the latest append, used as the insert position for the adapter
     * notification.
     */
    private int preEndIndex;

    @Inject
    public CheckListPresenter(CheckListContract.Model model, CheckListContract.View rootView, RxErrorHandler handler,
                              Application application, ImageLoader imageLoader, AppManager appManager,
                              List<CheckItem> mDatas, CommonAdapter<CheckItem> adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = mDatas;
        this.mAdapter = adapter;
    }

    /**
     * 获取列表
     * @param pullToRefresh 是否是下拉刷新
     */
    public void getList(boolean pullToRefresh){
        // A load-more keeps the counter, which already points one past the last page loaded.
        if(pullToRefresh)
            pageNumber = 1;
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("page", pageNumber+"");
        // Page size is fixed at 10, and the end-of-data check in onNext compares against the same
        // 10, so both must change together.
        params.put("size", "10");
        mModel.getList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The indicator opened here is the one doFinally closes, whether the request
                    // succeeds, fails or is disposed.
                    if(pullToRefresh)
                        mRootView.showSwipeLoading();
                    else
                        mRootView.startLoadMore();
                })
                .doFinally(()->{
                    if(pullToRefresh)
                        mRootView.hideSwipeLoading();
                    else
                        mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CheckItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<CheckItem>> json) {
                        // On a server-side failure the counter is not advanced, so the next load
                        // asks for the same page again.
                        if(!json.isSuccess()){
                            mRootView.showMessage(json.getMessage());
                            return;
                        }
                        ArrayList<CheckItem> newsList;
                        // A null result is treated as an empty page, so the size checks below
                        // never see null.
                        if(json.getResult() == null){
                            newsList = new ArrayList<>();
                        } else{
                            newsList = json.getResult();
                        }
                        // The page advances even for an empty page: if page 3 returns 0 items,
                        // pageNumber becomes 4.
                        pageNumber++;
                        if(pullToRefresh){
                            // A refresh replaces all rows, and an empty first page switches the
                            // view to its empty state.
                            mDatas.clear();
                            if(newsList.size() == 0)
                                mRootView.setEmpty();
                        }
                        // The insert position is the old size. With 10 items shown, 10
                        // new ones are announced from position 10.
                        preEndIndex = mDatas.size();
                        mDatas.addAll(newsList);
                        // After a refresh the whole list is redrawn because old rows were removed;
                        // a load-more only announces the appended range.
                        if(pullToRefresh)
                            mAdapter.notifyDataSetChanged();
                        else
                            mAdapter.notifyItemRangeInserted(preEndIndex, newsList.size());
                        // A short page marks the end of the data: 7 items calls loadMoreEnd, while
                        // exactly 10 calls loadMoreComplete so another load can follow.
                        if (newsList.size() < 10) {
                            mAdapter.loadMoreEnd(pullToRefresh);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 已读
     * @param id 数据id
     */
    public void setHadRead(int id){
        // Sends only the item id; the loading indicator covers the request and its retries.
        HashMap<String, String> param = RequestHelper.getParams();
        param.put("id", id+"");
        mModel.setHadRead(param)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // Both success and failure responses are ignored here; only transport errors
                    // reach the view, through the error handler.
                    @Override
                    public void onNext(BaseJson json) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so this presenter keeps no reference to the Application or
        // the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
