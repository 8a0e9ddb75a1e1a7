/*
 * Presenter that loads one page at a time of a wage statement list for a date range and project
 * group. It asks the model for 20 rows per page. The first page also sets the title info from the
 * response. Every outcome ends by calling getListSuccess with a status flag, so the view's list
 * always receives a result. An empty list plus a fail flag covers both server-reported failures
 * and stream errors.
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
import com.zenmetro.magicworkep.common.data.entity.WageStatementInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListAllContract;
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
public class WageStatementListAllPresenter extends BasePresenter<WageStatementListAllContract.Model, WageStatementListAllContract.View> {
    /**
     * Given to the subscriber so errors are reported through it before the view's list is reset.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WageStatementListAllPresenter(WageStatementListAllContract.Model model, WageStatementListAllContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        // The base class exposes these as mModel and mRootView for the request below.
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the injected references are then released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page is a string page number starting at "1". startTime, endTime and teamId are sent
     * unchanged as beginDate, endDate and projectGroupId.
     */
    public void getWageStatementList(String startTime, String endTime, String teamId, final String page) {

        HashMap<String, String> mMaps = RequestHelper.getParams();
        // The page size is fixed at 20 rows per request.
        mMaps.put("size", "20");
        mMaps.put("page", page);
        mMaps.put("beginDate", startTime);
        mMaps.put("endDate", endTime);
        mMaps.put("projectGroupId", teamId);

        // retryWhen sits before subscribeOn here, so retries also run on the io thread.
        // doOnSubscribe has no later subscribeOn, so showLoading runs on whichever thread calls
        // this method. hideLoading runs on the main thread via doFinally.
        mModel.getWageStatementList(mMaps)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WageStatementInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WageStatementInfo> result) {
                        if (result.isSuccess()) {
                            if (result.getResult() != null) {
                                //成功
                                if (page.equals("1")) {
                                    mRootView.setTitleInfo(result.getResult());
                                }
                                // A success flag is passed along with the rows taken from the
                                // payroll list in the response.
                                mRootView.getListSuccess(result.getResult().getProjectGrouopPayrollMapDtos(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                // A success with no result body is still treated as success, but
                                // with zero rows.
                                mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        } else {
                            mRootView.showMessage(result.getMessage());
                            // A server-reported failure gives an empty list with the fail flag,
                            // after showing the message.
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first; the view then gets an empty
                        // list flagged as failed, so the list does not stay waiting for data.
                        super.onError(t);
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
