/*
 * Backs a screen for handing over the super administrator role: it loads a paged list of staff
 * candidates and then submits the chosen one. Both methods add their keys to the base map from
 * RequestHelper.getParams() and send it through the model. They share one pipeline of delayed
 * retries, io-thread work, main-thread results, a loading indicator and disposal tied to the
 * view's lifecycle. Responses with isSuccess() false are shown as the server's message, and
 * network and parsing errors are left to the injected RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.SuperAdminChangeContract;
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
public class SuperAdminChangePresenter extends BasePresenter<SuperAdminChangeContract.Model, SuperAdminChangeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SuperAdminChangePresenter(SuperAdminChangeContract.Model model, SuperAdminChangeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the injected helpers after the base class teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests 20 items for the given page. Every branch ends in one getListBack call: an empty
     * list with GET_DATA_FAIL on a server failure, the result list itself with GET_DATA_SUCCESS,
     * or an empty list with GET_DATA_SUCCESS when the result is null. A missing result therefore
     * reads as an empty page rather than an error.
     */
    public void getList(String page) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("size", "20");
        map.put("page", page);
        // Because retryWhen is upstream of doOnSubscribe and doFinally, a retried request does not
        // show the loading indicator again.
        mModel.getList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<StaffsItemInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<StaffsItemInfo>> json) {
                        if(!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        }else if(json.getResult() != null) {
                            mRootView.getListBack(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }else {
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }

    /**
     * adminId is sent under the key "id". changeSuperAdminBack takes no arguments, so the view
     * learns of success but not which id was applied, and a failure produces only the message.
     */
    public void changeSuperAdmin(String adminId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", adminId);
        mModel.changeSuperAdmin(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        }else {
                            mRootView.changeSuperAdminBack();
                        }
                    }
                });
    }
}
