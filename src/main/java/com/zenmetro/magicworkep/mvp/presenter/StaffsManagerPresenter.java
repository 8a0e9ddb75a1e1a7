/*
 * Drives a staff management screen: it loads a paged staff list, approves or refuses a join
 * request, and removes a staff member. Each method adds its own keys to the map from
 * RequestHelper.getParams() and runs the model's observable through the same chain of retry,
 * io-thread work, main-thread delivery, loading indicator and lifecycle binding. Server-side
 * failures arrive in onNext with isSuccess() false and are shown as a message, while transport
 * errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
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
import com.zenmetro.magicworkep.common.data.entity.StaffsInfo;
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.StaffsManagerContract;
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
public class StaffsManagerPresenter extends BasePresenter<StaffsManagerContract.Model, StaffsManagerContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StaffsManagerPresenter(StaffsManagerContract.Model model, StaffsManagerContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected helpers after the base teardown; a request started after this would hand
     * a null error handler to its subscriber.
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
     * Every response branch calls getListBack, so the view gets one list callback per response. On
     * a server failure that is an empty list with GET_DATA_FAIL. Otherwise it is the result's list
     * with GET_DATA_SUCCESS, or an empty list with GET_DATA_SUCCESS when the result is null.
     */
    public void getList(String page) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("size", "20");
        map.put("page", page);
        // retryWhen sits upstream of doOnSubscribe and doFinally, so retries resubscribe only to
        // the model call. showLoading therefore runs once per request, and hideLoading runs once
        // after success, the final error, or disposal through the view's lifecycle.
        mModel.getList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StaffsInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StaffsInfo> json) {
                        if(!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        }else if(json.getResult() != null) {
                            // Only the exact string "1" counts as the first page, so the admin
                            // info is shown before the list is delivered and only on that page;
                            // "01" would skip it.
                            if(page.equals("1")) {
                                mRootView.showAdminInfo(json.getResult());
                            }
                            mRootView.getListBack(json.getResult().getList(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }else {
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }

    /**
     * status is sent as its decimal text, e.g. 1 becomes "1". On success the same status and id
     * are passed to agreeOrRefusedInSuccess, while on failure the view only gets the server
     * message and no state callback.
     */
    public void agreeOrRefusedIn(int status, String id) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", id);
        map.put("status", status+"");
        mModel.agreeOrRefusedIn(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            mRootView.agreeOrRefusedInSuccess(status, id);
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the item's id is sent; on success the same StaffsItemInfo instance the caller passed is
     * handed back to removeStaffSuccess.
     */
    public void removeStaff(StaffsItemInfo info) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", info.getId());
        mModel.removeStaff(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            mRootView.removeStaffSuccess(info);
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
