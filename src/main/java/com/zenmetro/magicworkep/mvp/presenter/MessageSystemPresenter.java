/*
 * Loads the system messages ten per page into an injected list and its adapter, and marks system
 * messages as read. Both requests use type "2". Between list calls the presenter keeps pageNumber:
 * it goes back to 1 on a refresh and rises after each successful page. The list is changed before
 * the adapter is notified, either with a full refresh or with the inserted range. onDestroy
 * releases the list and adapter as well as the helpers.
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
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MessageSystemContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageSystemAdapter;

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
public class MessageSystemPresenter extends BasePresenter<MessageSystemContract.Model, MessageSystemContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The next page to request. It starts at 1, goes back to 1 on a refresh, and rises only after
     * a successful response.
     */
    private int pageNumber = 1;
    /**
     * Size of mDatas just before the latest page was appended. It is the start of the range
     * reported to the adapter.
     */
    private int preEndIndex;
    List<MessageSystem> mDatas;
    MessageSystemAdapter mAdapter;

    @Inject
    public MessageSystemPresenter(MessageSystemContract.Model model, MessageSystemContract.View rootView,
                                  RxErrorHandler handler,
                                  Application application,
                                  ImageLoader imageLoader,
                                  AppManager appManager,
                                  List<MessageSystem> mDatas,
                                  MessageSystemAdapter mAdapter) {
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
        // Here the list and adapter are released too, so after onDestroy this presenter no longer
        // holds them.
        this.mDatas = null;
        this.mAdapter = null;

    }

    /**
     * Requests page pageNumber of type "2" with size 10. It shows the swipe spinner for a refresh
     * or the load-more footer otherwise, and hides the same one when the call finishes.
     */
    public void getSystemMessageList(boolean pullToRefresh) {
        // This must run before "page" is put, so a refresh always asks for page 1.
        if (pullToRefresh) pageNumber = 1;
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("page", "" + pageNumber);
        map.put("size", "10");
        map.put("type","2");
        // subscribeOn here uses the main thread, and the doOnSubscribe above it also runs on the
        // thread that subscribeOn picks.
        mModel.getSystemMessageList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((Disposable disposable) -> {
                    if (pullToRefresh) mRootView.showSwipeLoading();
                    else  mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideSwipeLoading();
                    else  mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MessageSystem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MessageSystem>> Json) {
                        // A response the server marks as failed returns without a message, leaving
                        // pageNumber and the list unchanged.
                        if (!Json.isSuccess()) {
                            return;
                        }
                        pageNumber++;
                        if (pullToRefresh) {
                            // A refresh drops the old items. setEmpty is only called when that
                            // refresh brings back a null or empty result.
                            mDatas.clear();
                            if (Json.getResult() == null || Json.getResult().size() == 0)
                                mRootView.setEmpty();
                        }
                        // Start of the inserted range is the old size, e.g. 10 items shown
                        // gives 10.
                        preEndIndex = mDatas.size();
                        // A null result becomes an empty list, so addAll and size() below cannot
                        // fail.
                        List<MessageSystem> result = Json.getResult() != null ? Json.getResult() : new ArrayList<>();
                        mDatas.addAll(result);
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        }else{
                            // For load more, only the appended range is reported: with 10 items
                            // shown and 10 new ones, this is notifyItemRangeInserted(10, 10).
                            mAdapter.notifyItemRangeInserted(preEndIndex, result.size());
                        }
                        // Fewer than 10 items marks the last page. For example, 4 items calls
                        // loadMoreEnd, while exactly 10 keeps load-more enabled with
                        // loadMoreComplete.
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
     * Marks messages of type "2" as read, with the general loading indicator shown for the length
     * of the call. A successful response triggers no further view call.
     */
    public void setMsgHadRead() {
        HashMap<String,String> params=RequestHelper.getParams();
        params.put("type","2");
        mModel.setMsgHadRead(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) ->mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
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
