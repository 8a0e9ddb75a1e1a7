/*
 * Loads the income and expense records of one project group, shows them in a list and displays
 * their summed amount. getFinanceOrdersListByProjectGroupId sends the id through the model and
 * retries failed requests with a delay. The request runs on the io scheduler, results arrive on
 * the main thread, and the stream is bound to the view's lifecycle. The injected adapter and
 * record list work as a pair: the presenter refills that same list object and then tells the
 * adapter to redraw. onDestroy nulls both, so the load method must not be called after it.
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
import com.zenmetro.magicworkep.common.data.entity.PayRecord;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayRecordContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PayRecordAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 *
 * 描述：收支明细
 *
 */
@ActivityScope
public class PayRecordPresenter extends BasePresenter<PayRecordContract.Model, PayRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Both come from the injection graph. mData is only changed in place by clear and addAll, so
     * any holder of the same list object sees every refill.
     */
    PayRecordAdapter mAdapter;
    List<PayRecord> mData;

    @Inject
    public PayRecordPresenter(PayRecordContract.Model model, PayRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager, PayRecordAdapter adapter, List<PayRecord> data) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = adapter;
        this.mData = data;
    }


    /**
     * Calls super first, then drops every collaborator, adapter and list reference the presenter
     * holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mData = null;
    }

    /** 获取收支明细 */
    public void getFinanceOrdersListByProjectGroupId(String id) {
        // The id is added on top of whatever base entries RequestHelper.getParams returns.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        // showSwipeLoading runs on subscribe. hideSwipeLoading runs in doFinally, so the indicator
        // is hidden after success, error or disposal by the lifecycle binding.
        mModel.getFinanceOrdersListByProjectGroupId(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PayRecord>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<PayRecord>> json) {
                        // A non-success response shows the server message; the list, the adapter
                        // and the total keep their previous values.
                        if (json.isSuccess()) {
                            mData.clear();
                            // A null result becomes an empty list, so the display clears and the
                            // total below becomes 0.0.
                            mData.addAll(null == json.getResult() ? new ArrayList<PayRecord>() : json.getResult());
                            mAdapter.notifyDataSetChanged();
                            // Sums getAmount over every record. For example, amounts 12.5 and 7.5
                            // give 20.0, which the string concatenation sends to the view as
                            // "20.0". An empty list sends "0.0".
                            double total = 0;
                            for (int i = 0; i < mData.size(); i++) {
                                total += mData.get(i).getAmount();
                            }
                            mRootView.setTotal(total + "");
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
