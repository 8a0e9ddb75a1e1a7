/*
 * Loads two paged lists for a view, reward records and balance details, and hands each page back
 * through the view contract together with a success or fail flag from ShowListView. Each public
 * method takes the base request map from RequestHelper, adds a fixed page size of 20 and the
 * caller's page, and asks the model for an observable. That observable is retried, subscribed on
 * the IO scheduler, delivered on the main thread, wrapped in the view's loading indicator and tied
 * to the view's lifecycle. Stream errors go to the injected RxErrorHandler, so only decoded
 * responses reach the branches in onNext.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AwardData;
import com.zenmetro.magicworkep.common.data.entity.BalanceDetail;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.RewardListContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RewardListPresenter extends BasePresenter<RewardListContract.Model, RewardListContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, which reports stream errors through it; it is set to
     * null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies all six arguments; the model and view go to BasePresenter, which exposes
     * them to this class as mModel and mRootView.
     */
    @Inject
    public RewardListPresenter(RewardListContract.Model model, RewardListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * BasePresenter tears down first, then the references to the injected objects are dropped so
     * the presenter does not hold them past its own life.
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
     * 获取赏金明细列表
     */

    public void getAwardDetailList(String page) {

        // page is sent exactly as given, with no check; for page "3" the request carries size "20"
        // and page "3" on top of whatever base entries getParams supplies.
        HashMap params = RequestHelper.getParams();
        params.put("size", "20");
        params.put("page", page);

        // The call is retried per GlobalConfiguration and subscribed on IO, then switched to the
        // main thread so onNext can touch the view; showLoading runs on subscription, and
        // doFinally hides it after success, after an error, or on disposal when the view's
        // lifecycle ends.
        mModel.getAwardDetailList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AwardData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AwardData> awardDataBaseJson) {
                        // A failed status still feeds the list, with the fail flag, so the view
                        // gets a list callback either way; a null result is turned into an empty
                        // list.
                        if (!awardDataBaseJson.isSuccess()) {
                            mRootView.showMessage(awardDataBaseJson.getMessage());
                            mRootView.getRewardListSuccess(awardDataBaseJson.getResult() == null ? new ArrayList<>() : awardDataBaseJson.getResult().getUsersRewardRecordsList(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A success with no result is passed as an empty list rather than
                            // null, so the view gets a list with the success flag in both
                            // branches.
                            if (awardDataBaseJson.getResult() != null)
                                mRootView.getRewardListSuccess(awardDataBaseJson.getResult().getUsersRewardRecordsList(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            else
                                mRootView.getRewardListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }

    /**
     * Same request shape and pipeline as getAwardDetailList, but the response result is itself the
     * list of balance details, not a wrapper object.
     */
    public void getMyBalanceDetailList(String page) {

        HashMap params = RequestHelper.getParams();
        params.put("size", "20");
        params.put("page", page);

        mModel.getMyBalanceDetailList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<BalanceDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<BalanceDetail>> arrayListBaseJson) {
                        if (!arrayListBaseJson.isSuccess()) {
                            // On a failed status the server message is shown and the response's
                            // result is handed over as it came, with the fail flag.
                            mRootView.showMessage(arrayListBaseJson.getMessage());
                            mRootView.getIncomeListSuccess(arrayListBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // On success a null result is replaced by an empty list before it
                            // reaches the view.
                            if (arrayListBaseJson.getResult() != null)
                                mRootView.getIncomeListSuccess(arrayListBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            else
                                mRootView.getIncomeListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }


}
