/*
 * Fetches one page of wage-change history for a program and hands it to the list view together
 * with a load-status flag. getList builds the request map and runs it through the model with
 * retries, background threading, a loading indicator and lifecycle binding. It then chooses the
 * status flag from the reply. onDestroy clears the held app-wide objects after the base cleanup.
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
import com.zenmetro.magicworkep.common.data.entity.ChangeWageHistoryItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesHistoryContract;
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
public class ChangeWagesHistoryPresenter extends BasePresenter<ChangeWagesHistoryContract.Model, ChangeWagesHistoryContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeWagesHistoryPresenter(ChangeWagesHistoryContract.Model model, ChangeWagesHistoryContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so a destroyed presenter holds no app-wide references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    /**
     * page is sent as text exactly as the caller gives it, and the page size is always "20"; the
     * caller keeps track of which page it wants next.
     */
    public void getList(String page, String pgmId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pgmId", pgmId);
        params.put("size", "20");
        params.put("page", page);
        // Retries use the global count and delay before any error reaches mErrorHandler. Loading
        // is shown when the subscription starts and hidden by doFinally on success, error or
        // disposal. The request is bound to the view's lifecycle.
        mModel.getChangeWageHistoryList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ChangeWageHistoryItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ChangeWageHistoryItem>> json) {
                        // On a failed reply the message is shown, and the view still gets the
                        // result, as received, with the fail flag. The failure therefore reaches
                        // the view through the same callback it uses for data.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getChangeWageHistoryListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful reply with a null result is replaced by an empty list,
                            // so on success the view always gets a non-null list with the success
                            // flag.
                            if (json.getResult() != null) {
                                mRootView.getChangeWageHistoryListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getChangeWageHistoryListSuccess(new ArrayList<ChangeWageHistoryItem>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }


                    }
                });
    }
}
