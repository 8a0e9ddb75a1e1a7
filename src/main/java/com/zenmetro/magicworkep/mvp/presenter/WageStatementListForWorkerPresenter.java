/*
 * Fetches one page of a single user's wage statements for a project group within a begin/end date
 * range and shows them in the view's list. The request map comes from RequestHelper.getParams()
 * and adds size 20, the page, the dates, usersId and projectGroupId. The call retries, runs on io,
 * is delivered on the main thread, shows and hides loading, and is bound to the view's lifecycle.
 * Rows pass through the view's checkAndSort before getListSuccess, and every path ends in
 * getListSuccess with a success or fail flag.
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
import com.zenmetro.magicworkep.common.data.entity.WageStatementWorker;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForWorkerContract;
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
public class WageStatementListForWorkerPresenter extends BasePresenter<WageStatementListForWorkerContract.Model, WageStatementListForWorkerContract.View> {
    /**
     * Given to the ErrorHandleSubscriber so errors reach the app-wide handler; it is nulled in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WageStatementListForWorkerPresenter(WageStatementListForWorkerContract.Model model, WageStatementListForWorkerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The page is text and is compared with "1" to tell checkAndSort whether this is the first
     * page.
     */
    public void getWageStatementList(String startDate, String endDate, String projectNum, final String usersId, final String page) {
        HashMap<String,String> map = RequestHelper.getParams();
        map.put("size","20");
        map.put("page", page);
        map.put("beginDate", startDate);
        map.put("endDate", endDate);
        map.put("usersId", usersId);
        map.put("projectGroupId", projectNum);

        // Retries re-run only the model call upstream of doOnSubscribe, so loading is shown once
        // per request and hidden in doFinally on any ending.
        mModel.getWageStatementList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WageStatementWorker>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WageStatementWorker>> wageStatementWorkerBaseJson) {
                        // On a server-reported failure, the message is shown and the list gets an
                        // empty page with the fail flag.
                        if(!wageStatementWorkerBaseJson.isSuccess()){
                            mRootView.showMessage(wageStatementWorkerBaseJson.getMessage());
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (wageStatementWorkerBaseJson.getResult() != null){
                                // The view sorts the rows before they are displayed; for example,
                                // page "1" passes true and page "3" passes false, and the list
                                // shows whatever checkAndSort returns.
                                mRootView.getListSuccess(mRootView.checkAndSort(wageStatementWorkerBaseJson.getResult(), page.equals("1")), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                // A null result counts as a successful empty page.
                                mRootView.getListSuccess( new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber reports the error, then the list is given an empty
                        // page with the fail flag.
                        super.onError(e);
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());

                    }
                });
    }
}
