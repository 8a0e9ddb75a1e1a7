/*
 * Activity-scoped presenter that loads the paged project group list for the account history screen
 * into an injected list and adapter. getProjectGroupList either starts again from page 1 on a pull
 * to refresh or fetches the next page. It switches the view between its swipe indicator and its
 * load-more indicator to match. pageNumber is the only paging state, and it moves forward only on
 * a successful reply.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AcountsHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AcountsHistoryPresenter extends BasePresenter<AcountsHistoryContract.Model, AcountsHistoryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Backing list shown by mAdapter; every change to it here is followed by an adapter notify
     * call.
     */
    List<ProjectGroupList> mDatas;
    CommonAdapter<ProjectGroupList> mAdapter;
    /**
     * Size of mDatas before the latest append, used as the start of the inserted range.
     */
    private int preEndIndex;
    private int pageNumber = 1;

    @Inject public AcountsHistoryPresenter(AcountsHistoryContract.Model model,
            AcountsHistoryContract.View rootView, RxErrorHandler handler, Application application,
            ImageLoader imageLoader, AppManager appManager, List<ProjectGroupList> mDatas,
            CommonAdapter<ProjectGroupList> mAdapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pullToRefresh resets paging to page 1; otherwise the current pageNumber is requested as it
     * stands.
     */
    public void getProjectGroupList(boolean pullToRefresh){
        if (pullToRefresh){
            pageNumber = 1;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        // The query is fixed at status 1, pageMaxId 0 and a page size of 10. The page size must
        // match the check against 10 in onNext.
        params.put("status", "1");
        params.put("pageMaxId", "0");
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", "10");
        // Errors are retried with GlobalConfiguration's retry settings before they reach the error
        // handler. The subscribeOn(mainThread) below makes doOnSubscribe, and with it the
        // indicator calls, run on the main thread.
        mModel.getProjectGroupList(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override public void accept(Disposable disposable) throws Exception {
                        if (pullToRefresh) mRootView.showSwipeLoading();
                        else mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override public void run() throws Exception {
                        // Stops whichever indicator doOnSubscribe started, whatever the outcome.
                        if (pullToRefresh) mRootView.hideSwipeLoading();
                        else mRootView.endLoadMore();
                    }
                }).compose(RxLifecycleUtils.<BaseJson<ArrayList<ProjectGroupList>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectGroupList>>>(mErrorHandler) {
                    @Override public void onNext(BaseJson<ArrayList<ProjectGroupList>> userInfoBaseJson) {
                        if (userInfoBaseJson.isSuccess()){
                            pageNumber++;
                            if (pullToRefresh) {//下拉刷新。清除旧数据
                                mDatas.clear();
                                // An empty or null result on a refresh marks the view empty and
                                // ends load more. It then returns before anything is appended.
                                if (userInfoBaseJson.getResult()==null
                                        ||userInfoBaseJson.getResult().size() == 0){
                                    mRootView.setEmpty();
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.loadMoreEnd(pullToRefresh);
                                    return;
                                }
                            }
                            // Example: 20 rows are shown and 10 arrive, so preEndIndex is 20 and
                            // items 20 to 29 are reported as inserted. A refresh redraws the whole
                            // list instead.
                            preEndIndex = mDatas.size();
                            mDatas.addAll(userInfoBaseJson.getResult());
                            if (pullToRefresh) mAdapter.notifyDataSetChanged();
                            else mAdapter.notifyItemRangeInserted(preEndIndex,
                                    userInfoBaseJson.getResult().size());
                            // Fewer than 10 rows means the last page has been reached, so load
                            // more is ended. Exactly 10 rows keeps it open for the next page.
                            if (userInfoBaseJson.getResult().size() < 10) {
                                mAdapter.loadMoreEnd(pullToRefresh);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }else {
                            // A failed reply leaves pageNumber and mDatas unchanged, so the next
                            // load asks for the same page again.
                            mRootView.showMessage(userInfoBaseJson.getMessage());
                        }
                    }
                });

    }
}
