/*
 * Loads the order messages ten per page into an injected list and its adapter, fetches one order's
 * status before the view opens it, and marks order messages as read. Each request starts from
 * RequestHelper.getParams() and adds its own keys. It is retried with a delay, subscribed on the
 * io scheduler and delivered on the main thread. It is bound to the view's lifecycle, and errors
 * go to the injected RxErrorHandler. Between list calls the presenter keeps pageNumber. The list
 * is always changed before the adapter is told about it, so the two stay in step.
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
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MessageOrderContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageOrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessageOrderPresenter extends BasePresenter<MessageOrderContract.Model, MessageOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The next page to request. It starts at 1, goes back to 1 on a refresh, and rises only after
     * a successful response, so a failed load-more asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Size of mDatas just before the latest page was appended. It is used as the start of the
     * inserted range.
     */
    private int preEndIndex;
    /**
     * The list is injected rather than created here. This presenter clears it and appends to it
     * directly.
     */
    List<MessageOrder> mDatas;
    MessageOrderAdapter mAdapter;

    @Inject
    public MessageOrderPresenter(MessageOrderContract.Model model,
                                 MessageOrderContract.View rootView,
                                 RxErrorHandler handler,
                                 Application application,
                                 ImageLoader imageLoader,
                                 AppManager appManager,
                                 List<MessageOrder> mDatas,
                                 MessageOrderAdapter mAdapter) {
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
        // Only the injected helpers are released here. mDatas and mAdapter are kept.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Requests page pageNumber of type "1" with size 10. On success it replaces the list (refresh)
     * or appends to it (load more), then updates the adapter's load-more state. The username
     * argument is not put into the request.
     */
    public void getUsersMessageList(boolean pullToRefresh, String username) {

        HashMap<String, String> map = RequestHelper.getParams();
        // This must run before "page" is put, so a refresh always asks for page 1.
        if (pullToRefresh) pageNumber = 1;
        map.put("page", "" + pageNumber);
        // This size of 10 goes with the result.size() < 10 check below, which decides whether more
        // pages exist.
        map.put("size", "10");
        map.put("type","1");
        // The loading indicators are chosen by pullToRefresh: the swipe spinner for a refresh, the
        // load-more footer otherwise. doFinally hides the same one whether the call succeeds,
        // fails or is disposed.
        mModel.getUsersMessageList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) -> {
                    if (pullToRefresh) mRootView.showSwipeLoading(); //显示下拉刷新的进度条
                    else  mRootView.startLoadMore(); //显示上拉加载更多的进度条
                })
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideSwipeLoading();//隐藏下拉刷新的进度条
                    else  mRootView.endLoadMore(); //隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MessageOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MessageOrder>> Json) {

                        // A response the server marks as failed shows its message and returns
                        // before pageNumber or the list is touched.
                        if (!Json.isSuccess()) {
                            mRootView.showMessage(Json.getMessage());
                            return;
                        }

                        // The counter rises before the data is merged. For example, after page 1
                        // succeeds, the next load-more requests page 2.
                        pageNumber++;
                        if (pullToRefresh) {
                            // A refresh drops the old items first. setEmpty is only called when a
                            // refresh brings back a null or empty result; an empty load-more
                            // leaves the list as it is.
                            mDatas.clear();
                            if (Json.getResult() == null || Json.getResult().size() == 0)
                                mRootView.setEmpty();
                        }
                        // Start position for the insertion notice is the old size, e.g.
                        // 20 items already shown gives 20.
                        preEndIndex = mDatas.size();
                        // A null result is treated as an empty list, so addAll and size() below
                        // cannot fail.
                        List<MessageOrder> result = Json.getResult() == null ? new ArrayList<>() : Json.getResult();
                        mDatas.addAll(result);
                        if (pullToRefresh) {
                            // After a refresh the whole list has changed, so a full redraw is
                            // used. For load more, only the appended range is reported: with 20
                            // items already shown and 10 new ones, this is
                            // notifyItemRangeInserted(20, 10).
                            mAdapter.notifyDataSetChanged();
                        }else{
                            mAdapter.notifyItemRangeInserted(preEndIndex, result.size());
                        }
                        // A short page means the end has been reached. For example, 7 items calls
                        // loadMoreEnd, while exactly 10 calls loadMoreComplete, so one more,
                        // possibly empty, page can still be requested.
                        if (result.size() < 10) {
                            //如果没有更多数据了,则隐藏加载更多
                            mAdapter.loadMoreEnd(pullToRefresh);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Asks for the status string of the item with this id while showing the general loading
     * indicator. On success it hands both the id and that string to the view's toOrderDetail.
     */
    public void getProjectGroupStatus(String id) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id",id);
        mModel.getProjectGroupStatus(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) ->mRootView.showLoading())
                .doFinally(() ->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> Json)  {

                        if (Json.isSuccess()){
                            mRootView.toOrderDetail(id,Json.getResult());
                        }else{
                            mRootView.showMessage(Json.getMessage());
                        }

                    }
                 });
    }

    /**
     * Marks messages of type "1" as read. It shows no loading indicator, and a successful response
     * triggers no view call.
     */
    public void setMsgHadRead() {
        HashMap<String,String> params=RequestHelper.getParams();
        params.put("type","1");
        mModel.setMsgHadRead(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson Json) {
                       if(Json.isSuccess()){
                       }
                    }
        });
    }
}
