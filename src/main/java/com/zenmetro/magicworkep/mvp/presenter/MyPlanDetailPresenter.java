/*
 * Fetches one plan's detail by id and status and shows it. The view receives the whole response,
 * while the progress items are copied into an injected list, and the injected PlanCommitAdapter is
 * switched to show mode and refreshed. The request is retried with a delay, wrapped in the view's
 * loading indicator and tied to the view's lifecycle. A non-success response only shows the server
 * message.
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
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MyPlanDetailContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyPlanDetailPresenter extends BasePresenter<MyPlanDetailContract.Model, MyPlanDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * These two are injected rather than created here, so the list and adapter are whatever
     * instances the activity-scoped graph provides. onDestroy leaves both in place.
     */
    List<PlanProgressItem> mDatas;
    PlanCommitAdapter mAdapter;


    @Inject
    public MyPlanDetailPresenter(MyPlanDetailContract.Model model, MyPlanDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager,
                                 List<PlanProgressItem> datas, PlanCommitAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = datas;
        this.mAdapter = adapter;
    }

    /**
     * Nulls the four framework collaborators after the base cleanup. getPlanDetail passes
     * mErrorHandler to its subscriber, so it should not run after this.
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
     * 获取计划详情
     *
     */
    public void getPlanDetail(String id, String status) {
        // getParams2 returns an Object-valued map, unlike the String-valued getParams. id and
        // status are added to it exactly as passed in.
        HashMap<String, Object> params = RequestHelper.getParams2();
        params.put("id", id);
        params.put("status", status);

        // Both subscribeOn and observeOn use the main thread here, so showLoading, the
        // subscription to the model call and onNext all run there. retryWhen subscribes to the
        // model call again after each failure, using the configured count and delay.
        mModel.getPlanDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamPlanDetailResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamPlanDetailResponse> bean) {
                        if (bean.isSuccess()) {
                            TeamPlanDetailResponse result = bean.getResult();
                            mRootView.getPlanDetailBack(result);
                            // The list is cleared and refilled in place rather than replaced, so
                            // any holder of the same list object sees the new items. A null
                            // ptpsList leaves the list empty.
                            mDatas.clear();
                            mDatas.addAll(result.getPtpsList() != null ? result.getPtpsList() : new ArrayList<PlanProgressItem>());
                            // setShow(true) is applied before notifyDataSetChanged, so the redraw
                            // already uses the new mode.
                            mAdapter.setShow(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
