/*
 * Drives a worker-list screen. It loads a page of team data in two response shapes, invites
 * selected workers to the company, and dissolves relations with selected workers, each through one
 * call on the injected model. Every request uses one pipeline: retry with delay, run on the IO
 * scheduler, deliver on the main thread, show loading on subscribe, hide it in doFinally, and
 * dispose with the view's lifecycle. Server failures reported inside BaseJson reach onNext and are
 * shown as a message, and errors left after the retries go to RxErrorHandler. Both action methods
 * check for an empty selection first and send no request in that case.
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
import com.zenmetro.magicworkep.common.data.entity.TeamListInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract;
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
public class CompanyWorkersFPresenter extends BasePresenter<CompanyWorkersFContract.Model, CompanyWorkersFContract.View> {
    /**
     * Injected collaborators are set to null in onDestroy, so they must not be used after it runs.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompanyWorkersFPresenter(CompanyWorkersFContract.Model model, CompanyWorkersFContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Requests a page of twenty entries filtered by type and role, and returns a TeamListInfo to
     * the view together with a success or failure flag.
     */
    public void getMyTeamList(String page, String type, String role) {
        HashMap<String, String> params = RequestHelper.getParams();
        // A role of "1" is left out of the request entirely, while a role such as "2" adds role=2.
        // role must not be null, since equals is called on it.
        if (!role.equals("1")) {
            params.put("role", role);
        }
        params.put("type", type);
        params.put("page", page);
        params.put("size", "20");
        mModel.getMyTeamList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamListInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamListInfo> json) {
                        // On failure the view receives null instead of the server's result, so it
                        // must check the flag before using the data.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getMyTeamListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            mRootView.getMyTeamListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }

    /**
     * Uses the same paging and filtering as getMyTeamList, with three differences: the optional
     * key is roleType, the model call is getMyTeamList2, and the result is a plain list of
     * TeamWorkerInfo delivered to getMyTeamListSuccess2.
     */
    public void getMyTeamList2(String page, String type, String roleType) {
        HashMap<String, String> params = RequestHelper.getParams();
        // As in getMyTeamList, a value of "1" omits the key. A null roleType throws here, before
        // any request starts.
        if (!roleType.equals("1")) {
            params.put("roleType", roleType);
        }
        params.put("type", type);
        params.put("page", page);
        params.put("size", "20");
        mModel.getMyTeamList2(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<TeamWorkerInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<TeamWorkerInfo>> json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getMyTeamListSuccess2(null, ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful response passes its result through unchanged, with no
                            // empty-list substitution.
                            mRootView.getMyTeamListSuccess2(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }

    /**
     * Invites the workers in ids, sent unchanged as one string. If ids is null or empty, a prompt
     * is shown and the method returns without a request or loading indicator.
     */
    public void inviteJoinCompany(String ids) {
        if (TextUtils.isEmpty(ids)) {
            mRootView.showMessage("请先选择工人");
            return;
        }
        // getParams2 returns a map with Object values, unlike the String-valued map used by the
        // list calls.
        HashMap<String, Object> params = RequestHelper.getParams2();
        params.put("ids", ids);
        mModel.inviteJoinCompany(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson json) {
                                   if (json.isSuccess()) {
                                       // Only a server-confirmed success calls joinInviteSuccess.
                                       // Any other outcome is reported by the message or by the
                                       // error handler.
                                       mRootView.joinInviteSuccess();
                                   } else {
                                       mRootView.showMessage(json.getMessage());
                                   }
                               }
                           }
                );
    }

    /**
     * Dissolves the relation with the workers in ids. It uses the same empty-selection guard, map
     * type and result handling as inviteJoinCompany, but calls dismissRelation on both the model
     * and the view.
     */
    public void dismissRelation(String ids) {
        if (TextUtils.isEmpty(ids)) {
            mRootView.showMessage("请先选择工人");
            return;
        }
        HashMap<String, Object> params = RequestHelper.getParams2();
        params.put("ids", ids);
        mModel.dismissRelation(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson json) {
                                   if (json.isSuccess()) {
                                       mRootView.dismissRelationSuccess();
                                   } else {
                                       mRootView.showMessage(json.getMessage());
                                   }
                               }
                           }
                );
    }
}
