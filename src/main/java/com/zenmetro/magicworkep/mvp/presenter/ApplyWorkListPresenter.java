/*
 * Presenter that lists the applicants of a project group and confirms them. It receives the row
 * list and the adapter by injection and fills that list in place, then notifies the adapter.
 * confirmWork either sends user ids and moves to the "/order/cancel" route on success, or, when
 * nothing is chosen, moves there at once and closes the screen. Requests retry with delay, run on
 * io, report on the main thread and show the swipe indicator while live.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ApplyWorkListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.ApplyWorkAdapter;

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
public class ApplyWorkListPresenter extends BasePresenter<ApplyWorkListContract.Model, ApplyWorkListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Assigned only in the constructor and afterwards changed in place, followed by
     * notifyDataSetChanged, so any holder of the same list object sees the new rows.
     */
    private List<ApplyWork> mDatas;
    private ApplyWorkAdapter mAdapter;

    @Inject
    public ApplyWorkListPresenter(ApplyWorkListContract.Model model, ApplyWorkListContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            , List<ApplyWork> mDatas
            , ApplyWorkAdapter mAdapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
    }

    /**
     * Only the four helpers are cleared; mDatas and mAdapter are kept after teardown.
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
     * Reloads the whole applicant list of one project group in a single request, with no paging.
     */
    public void queryApplyWorkman(String projectGroupId) {
        HashMap params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);
        mModel.queryApplyWorkman(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showSwipeLoading();
                })
                .doFinally(() -> {
                    mRootView.hideSwipeLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ApplyWork>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<ArrayList<ApplyWork>> json) {
                if (json.isSuccess()) {
                    // On success the rows are replaced as a whole: clear, then addAll, then
                    // notify. On failure the previous rows stay and the server message is shown.
                    mDatas.clear();
                    mDatas.addAll(json.getResult());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRootView.showMessage(json.getMessage());
                }
            }
        });
    }

    /**
     * all chooses between every applicant and only the selected ones. In both cases the view's
     * getUserIds(all) supplies the id string sent as "usersIds".
     */
    public void confirmWork(String projectGroupId,boolean all) {
        // The request is sent when all is set or when the view returns a non-empty id string. With
        // all unset and nothing selected, it falls through to the direct navigation below. When
        // all is false, getUserIds is asked twice, once here and once for the parameter.
        if (all || !TextUtils.isEmpty(mRootView.getUserIds(all))) {
            HashMap params = RequestHelper.getParams();
            params.put("projectGroupId", projectGroupId);
            params.put("usersIds", mRootView.getUserIds(all));
            mModel.confirmWork(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showSwipeLoading();
                    })
                    .doFinally(() -> {
                        mRootView.hideSwipeLoading();
                    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                @Override
                public void onNext(BaseJson json) {
                    // On success the app moves to the route with the same project group id. The
                    // screen is not closed here, unlike on the fallback path.
                    if (json.isSuccess()) {
                        ARouter.getInstance().build("/order/cancel")
                                .withString("projectGroupId", projectGroupId)
                                .navigation();
                    } else {
                        Toast.makeText(mApplication, "", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Returning here keeps the fallback navigation from also running while the request is
            // pending.
            return;
        }

        // Fallback when no ids are chosen: navigate without any request, then close this screen
        // with killMyself.
        ARouter.getInstance().build("/order/cancel")
                .withString("projectGroupId", projectGroupId)
                .navigation();
        mRootView.killMyself();
    }
}
