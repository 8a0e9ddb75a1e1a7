/*
 * Sends the server requests for a worker-management list screen: one fetches a page of the list,
 * and three send an action for a string of selected ids. Each public method builds a parameter map
 * from RequestHelper, calls the matching Model method, and sends the stream through the same
 * chain. That chain retries with a delay, runs the network call on the io scheduler, delivers
 * results on the Android main thread, shows a loading indicator and is disposed with the view's
 * lifecycle. onNext turns the BaseJson success flag into a View callback or a message, and
 * transport errors go to the injected RxErrorHandler. No state is kept between calls beyond the
 * injected references.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageFContract;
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
public class CWorkerManageFPresenter extends BasePresenter<CWorkerManageFContract.Model, CWorkerManageFContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber so that stream errors are handled in one place. It is
     * set to null in onDestroy, so no request should start after destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by CWorkerManageFPresenter_Factory. The model and view go to BasePresenter, which
     * exposes them as mModel and mRootView for the request methods below.
     */
    @Inject
    public CWorkerManageFPresenter(CWorkerManageFContract.Model model, CWorkerManageFContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base cleanup runs first, and then the injected references are cleared so the presenter
     * keeps none of them after the screen is gone.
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
     * Requests one page of the list. page is sent as given, the page size is fixed at 20, and
     * status is sent under the key type. Every response that parses reaches the view through
     * getMyTeamListSuccess, with a flag saying whether data was obtained.
     */
    public void getMyTeamList(String page,String status) {
        HashMap hashMap = RequestHelper.getParams();
        hashMap.put("page", page);
        hashMap.put("size", "20");
        hashMap.put("type",status);
        // retryWhen sits just above the request, so each retry resubscribes only the request, up
        // to REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between tries. showLoading fires
        // once on subscribe, and doFinally calls hideLoading once when the stream ends or is
        // disposed.
        mModel.getCompanyDoList(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CompanyInviteInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<CompanyInviteInfo>> companyMyTeamListBaseJson) {
                        // A response that parses but reports failure shows the server's message.
                        // It still calls the list callback, passing the response's result
                        // unchanged with the fail flag.
                        if (!companyMyTeamListBaseJson.isSuccess()) {
                            mRootView.showMessage(companyMyTeamListBaseJson.getMessage());
                            mRootView.getMyTeamListSuccess(companyMyTeamListBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful response with no result becomes an empty list, so on
                            // success the view always gets a non-null list. For example, a null
                            // result leads to new ArrayList of size 0 with GET_DATA_SUCCESS.
                            if (companyMyTeamListBaseJson.getResult()!=null){
                                mRootView.getMyTeamListSuccess(companyMyTeamListBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getMyTeamListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }

                        }
                    }
                });

    }

    /**
     * Sends status together with the given ids. A null or empty ids string stops with a prompt
     * before any map is built, any request is made or the loading indicator is shown.
     */
    public void joinInvite(String ids,String statu) {
        if (TextUtils.isEmpty(ids)){
            mRootView.showMessage("请先选择工人");
            return;
        }
        HashMap hashMap2 = RequestHelper.getParams2();
        hashMap2.put("status",statu);
        hashMap2.put("ids",ids);
        mModel.agreeOrRefused(hashMap2)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only a successful response shows the fixed confirmation and calls
                        // joinInviteSuccess; otherwise only the server's message is shown.
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.joinInviteSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as joinInvite, using the Model's outApplyDo. The base map is built
     * before the check, but empty ids still return before anything is sent.
     */
    public void outApplyDo(String ids, String status) {
        HashMap hashMap2 = RequestHelper.getParams2();
        if (TextUtils.isEmpty(ids)){
            mRootView.showMessage("请先选择工人");
            return;
        }
        hashMap2.put("ids", ids);
        hashMap2.put("status",status);
        mModel.outApplyDo(hashMap2)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson companyHireDsvDetailBeanBaseJson) {
                        if (companyHireDsvDetailBeanBaseJson.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.outApplyDoSuccess();
                        } else {
                            mRootView.showMessage(companyHireDsvDetailBeanBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the ids, with no status. It has the same empty-ids guard and the same success and
     * failure handling as the other actions, and ends in cancelInviteSuccess.
     */
    public void cancelInvite(String ids) {
        if (TextUtils.isEmpty(ids)){
            mRootView.showMessage("请先选择工人");
            return;
        }
        HashMap hashMap2 = RequestHelper.getParams2();
        hashMap2.put("ids", ids);
        mModel.cancelInvite(hashMap2)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson companyHireDsvDetailBeanBaseJson) {
                        if (companyHireDsvDetailBeanBaseJson.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.cancelInviteSuccess();
                        } else {
                            mRootView.showMessage(companyHireDsvDetailBeanBaseJson.getMessage());
                        }
                    }
                });
    }
}
