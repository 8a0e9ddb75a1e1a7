/*
 * Fetches one page of wage statements for a project group and hands the outcome to the view,
 * either by a begin/end date range or by a pay-order id. Each request starts from
 * RequestHelper.getParams(), adds a page size of 20 and its filters, and calls the model. The call
 * is retried with the GlobalConfiguration count and delay, run on the io scheduler, delivered on
 * the main thread, wrapped in showLoading/hideLoading and bound to the view's lifecycle. Every
 * outcome ends in getListSuccess with a success or fail flag, and setTitleInfo receives the whole
 * result for header data.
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
import com.zenmetro.magicworkep.common.data.entity.WageStatementAppoint;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForAppointContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so one instance is shared within the activity component that injects it.
 */
@ActivityScope
public class WageStatementListForAppointPresenter extends BasePresenter<WageStatementListForAppointContract.Model, WageStatementListForAppointContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber so request errors reach the app-wide handler; it is
     * nulled in onDestroy, so requests should be started only before that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WageStatementListForAppointPresenter(WageStatementListForAppointContract.Model model, WageStatementListForAppointContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // BasePresenter keeps the model and view as mModel and mRootView, which both request
        // methods use.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the injected references are then dropped so the destroyed
        // presenter keeps no hold on them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The page is text, and "1" marks the first page, which is the only page that refreshes the
     * title info.
     */
    public void getWageStatementList(String startDate, String endDate, String projectNum, final String page) {
        HashMap<String, String> map = RequestHelper.getParams();
        // The page size is fixed at 20 rows; the date strings and group id are sent exactly as
        // given.
        map.put("size", "20");
        map.put("page", page);
        map.put("beginDate", startDate);
        map.put("endDate", endDate);
        map.put("projectGroupId", projectNum);

        // retryWhen sits upstream of doOnSubscribe, so a retry re-runs only the model call and the
        // loading indicator is not shown again; doFinally hides it after success, error or
        // disposal.
        mModel.getWageStatementList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WageStatementAppoint>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WageStatementAppoint> wageStatementAppointBaseJson) {
                        // A response the server marks as failed shows its message and gives the
                        // view an empty list with the fail flag, so the list can show its failure
                        // state.
                        if (!wageStatementAppointBaseJson.isSuccess()) {
                            mRootView.showMessage(wageStatementAppointBaseJson.getMessage());
                           mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful response with a null result is treated as success with
                            // no rows, not as a failure.
                            if (wageStatementAppointBaseJson.getResult() != null) {
                                // For example, page "1" sets the header from the result and then
                                // shows the rows, while page "2" only passes on its rows.
                                if (page.equals("1")){
                                    mRootView.setTitleInfo(wageStatementAppointBaseJson.getResult());
                                }
                                // Only the getUnpaidSalaryStatementsMapDtos list of the result is
                                // shown as rows.
                                mRootView.getListSuccess(
                                        wageStatementAppointBaseJson.getResult().getUnpaidSalaryStatementsMapDtos(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getListSuccess(
                                        new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler reports the error first; the view then gets an empty
                        // list with the fail flag, just as for a server-side failure.
                        super.onError(e);
                        mRootView.getListSuccess( new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * Same flow as getWageStatementList, but the filter is a pay-order id instead of a date range,
     * and the title info is refreshed on every page.
     */
    public void getWageStatementList2(String startDate, String projectNum, final String page) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("size", "20");
        map.put("page", page);
        // The startDate argument is sent as workPayOrdersId, and no beginDate or endDate is
        // included in this request.
        map.put("workPayOrdersId", startDate);
        map.put("projectGroupId", projectNum);

        mModel.getWageStatementList2(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WageStatementAppoint>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WageStatementAppoint> wageStatementAppointBaseJson) {
                        if (!wageStatementAppointBaseJson.isSuccess()) {
                            mRootView.showMessage(wageStatementAppointBaseJson.getMessage());
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (wageStatementAppointBaseJson.getResult() != null) {
                                // Unlike the date-range request, the title is set on every
                                // successful non-null response, whatever the page.
                                mRootView.setTitleInfo(wageStatementAppointBaseJson.getResult());
                                mRootView.getListSuccess(
                                        wageStatementAppointBaseJson.getResult().getUnpaidSalaryStatementsMapDtos(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getListSuccess(
                                        new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.getListSuccess( new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
