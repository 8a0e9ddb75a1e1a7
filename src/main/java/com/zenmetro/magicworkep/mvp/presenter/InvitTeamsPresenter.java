/*
 * Drives a paged team list and an invite action: each public method builds a request map from
 * RequestHelper.getParams, runs the model call on an io thread and reports to the view on the main
 * thread. Both requests retry on error, show the view's loading indicator while running, end with
 * the view's lifecycle and pass errors to the injected RxErrorHandler. A successful invite asks
 * the view to refresh its list.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectInviteInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.InvitTeamsContract;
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
public class InvitTeamsPresenter extends BasePresenter<InvitTeamsContract.Model, InvitTeamsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InvitTeamsPresenter(InvitTeamsContract.Model model, InvitTeamsContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * BasePresenter tears down first, then the injected references are dropped; no request should
     * start afterwards, since each subscriber is built with mErrorHandler, which is then null.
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
     * 列表
     */
    public void getList(String page, String name, String appComId, String appComType) {
        // Starts from the shared base parameters and adds paging and company filters; size is
        // always "20", while page is sent as the caller's text unchanged.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("size", "20");
        params.put("page", page);
        params.put("appComId", appComId);
        params.put("appComType", appComType);
        // TextUtils.isEmpty is true for both null and "", so a blank search adds no name key: page
        // "1" with name "" sends only size, page, appComId and appComType on top of the base
        // parameters.
        if (!TextUtils.isEmpty(name))
            params.put("name", name);

        // retryWhen resubscribes up to REQUEST_RETRY_COUNT times, REQUEST_RETRY_DELAY apart,
        // before an error reaches the subscriber; doFinally hides the loading indicator after
        // success, error or disposal alike.
        mModel.getTeamsList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectInviteInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectInviteInfo>> baseJson) {
                        // A failed response still reaches the view, with GET_DATA_FAIL and
                        // whatever result it carried, which may be null, so the list can show its
                        // failure state after the message.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getTeamsListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A success with a null result becomes an empty list, so on success
                            // the view always gets a non-null list.
                            if (baseJson.getResult() != null) {
                                mRootView.getTeamsListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getTeamsListSuccess(new ArrayList<ProjectInviteInfo>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }
                });
    }

    /**
     * 邀请
     */
    public void inviteDispose(String ptId, String appComId, String appComType) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("ptId", ptId);
        params.put("appComId", appComId);
        params.put("appComType", appComType);
        mModel.inviteDispose(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On failure only the server's message is shown and the list stays as it
                        // is; on success a confirmation is shown and then the view reloads its
                        // list.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                        } else {
                            mRootView.showMessage(2, "邀请成功！");
                            mRootView.refreshList();
                        }
                    }
                });
    }


}
