/*
 * Loads the project members still waiting to be evaluated and shows them through an adapter and
 * list injected with the presenter. getToBeEvaluatedByProjectGourpId requests one page, replaces
 * the list's contents in place, tells the adapter that everything changed, and asks the view for
 * its empty state when nothing came back. The request uses the shared Rx chain: delayed retries,
 * io then main thread, swipe-refresh loading, lifecycle binding and the central error handler.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateList;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.EvaluateListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateListAdapter;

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
public class EvaluateListPresenter extends BasePresenter<EvaluateListContract.Model, EvaluateListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Notified after every successful load.
     */
    EvaluateListAdapter mAdapter;
    /**
     * Never reassigned outside onDestroy. It is cleared and refilled in place, so any holder of
     * the same list sees the new rows.
     */
    List<EvaluateList> mDatas;

    @Inject
    public EvaluateListPresenter(EvaluateListContract.Model model, EvaluateListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager, EvaluateListAdapter adapter, List<EvaluateList> data) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = adapter;
        this.mDatas  = data;
    }

    /**
     * Besides the handlers, this also clears the adapter and list. A response arriving after this
     * point would need them, which is why the chain is bound to the view lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mDatas = null;
    }

    /**
     * 获取待评价的项目成员
     */
    public void getToBeEvaluatedByProjectGourpId(String pgId){
        HashMap<String,String> map=RequestHelper.getParams();
        // A null or empty pgId leaves the key out of the map, rather than sending an empty value.
        if(!TextUtils.isEmpty(pgId)){
            map.put("pgId",pgId);
        }
        // Only page 1 with size 100 is requested. This method never asks for further pages, so the
        // list holds at most what this one response returns.
        map.put("page","1");
        map.put("size","100");
        mModel.getToBeEvaluatedByProjectGroupId(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EvaluateList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<EvaluateList>> response) {
                        if (response.isSuccess()) {
                            // The result is copied into a fresh list, so a null result becomes an
                            // empty list and addAll below never receives null.
                            ArrayList<EvaluateList> resultList = new ArrayList<>();
                            if(response.getResult() != null){
                                resultList.addAll(response.getResult());
                            }
                            // Replaces rather than appends. Two refreshes in a row with 3 members
                            // each leave 3 rows, not 6.
                            mDatas.clear();
                            mDatas.addAll(resultList);
                            mAdapter.notifyDataSetChanged();
                            // For example, a null result or [] gives size 0 and the empty view is
                            // shown. A non-empty result needs no call here because the adapter was
                            // already notified.
                            if(mDatas.size() == 0){
                                mRootView.showEmpty(mAdapter);
                            }
                        } else {
                            // On failure the earlier list contents and adapter stay untouched.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
