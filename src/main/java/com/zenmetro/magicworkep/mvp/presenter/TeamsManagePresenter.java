/*
 * Runs the team-management screen's server calls. Each public method starts from
 * RequestHelper.getParams(), adds its own fields and passes the map to the matching model call.
 * Each call then goes through the same RxJava chain: retry with delay, a loading indicator from
 * subscribe to termination, main-thread delivery and binding to the view's lifecycle. When a
 * BaseJson reply has isSuccess() false, its message is shown. Otherwise the view gets the result,
 * and the calls that change data ask the view to refreshData() so it reloads. The two list queries
 * report a status code in every branch, including errors, so the view can always leave its
 * loading-page state.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.TeamsManageContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope. The model and view are held by the base presenter as mModel and
 * mRootView, and the four fields below are injected collaborators kept only until onDestroy.
 */
@ActivityScope
public class TeamsManagePresenter extends BasePresenter<TeamsManageContract.Model, TeamsManageContract.View> {
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Passed to every ErrorHandleSubscriber, so each failure that reaches onError is routed
     * through this one shared handler.
     */
    private RxErrorHandler mErrorHandler;

    /**
     * All six arguments come from the injector; TeamsManagePresenter_Factory.get passes them in
     * exactly this order.
     */
    @Inject
    public TeamsManagePresenter(TeamsManageContract.Model model, TeamsManageContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first, then the injected references are dropped. The request methods
     * expect to be called before this point, since each one builds its subscriber from
     * mErrorHandler.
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
     * 获取我的团队列表
     */
    public void getMyTeamList(String keyword, String pageno) {
        // Starts from the common parameters returned by RequestHelper.getParams() and layers this
        // call's fields on top.
        HashMap<String, String> map = RequestHelper.getParams();
        // queryType is 1 here and 2 in getCooperationList; apart from the model method and view
        // callback, the two requests are built the same way.
        map.put("queryType", "1");
        // A null or empty keyword leaves the key out entirely instead of sending an empty filter.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        // Pages are fixed at 15 rows. pageno is forwarded unchecked, so the caller keeps the page
        // counter, for example "1" for the first load and "2" for the next.
        map.put("pageSize", "15");
        map.put("pageNo", pageno);
        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only the model
        // request. showLoading fires once per call, and hideLoading fires once when the chain
        // completes, errors or is disposed by the lifecycle binding. onError is reached only after
        // the configured retries run out.
        mModel.getMyTeamList(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamWorkersData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamWorkersData> json) {
                        // A reply with isSuccess() false still delivers an empty list with the
                        // fail status, so the list view can end its refresh and show its failed
                        // state.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getMyTeamListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // When there is a result, the whole result goes to setMenusInfo first
                            // and then only its pageData rows go to the list callback. A
                            // successful reply with no result counts as an empty page with success
                            // status, not as a failure.
                            if (null != json.getResult()) {
                                //设置菜单信息
                                mRootView.setMenusInfo(json.getResult());
                                mRootView.getMyTeamListSuccess(json.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getMyTeamListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    // Transport or parse errors go to the shared handler through super.onError and
                    // then produce the same empty-list, fail-status outcome as a rejected reply.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.getMyTeamListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 获取合作我的团队列表
     */
    public void getCooperationList(String keyword, String pageno) {
        // Mirrors getMyTeamList with queryType 2 and the cooperation callbacks; keep the two in
        // step when changing paging, the keyword rule or result handling.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("queryType", "2");
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        map.put("pageSize", "15");
        map.put("pageNo", pageno);
        mModel.getCooperationList(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamWorkersData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamWorkersData> json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getCooperationListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (null != json.getResult()) {
                                //设置菜单信息
                                mRootView.setMenusInfo(json.getResult());
                                mRootView.getCooperationListSuccess(json.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getCooperationListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.getCooperationListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 设置工人工资
     */
    public void setWorkersWages(String usersIds, String preDiem) {
        // Both values are forwarded as the caller built them; the presenter neither splits
        // usersIds nor validates preDiem.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("usersIds", usersIds);
        map.put("preDiem", preDiem);
        mModel.setWorkersWages(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        } else {
                            // On success the view reloads through refreshData instead of having
                            // its rows patched locally.
                            mRootView.refreshData();
                        }
                    }
                });
    }

    /**
     * 邀请组队
     */
    public void inviteToCurrentProject(String userIds, String projectId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("userIds", userIds);
        map.put("projectId", projectId);
        mModel.inviteToCurrentProject(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        } else {
                            // The result string itself is the success text, shown before the
                            // reload.
                            mRootView.showMessage(json.getResult());
                            mRootView.refreshData();
                        }
                    }
                });
    }

    /**
     * 转到其他项目
     */
    public void changeProject(String userIds, String projectId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("userIds", userIds);
        map.put("projectId", projectId);
        mModel.changeProject(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        } else {
                            // The result is a JSON object whose "message" field is shown through
                            // showMention, a different view channel from the showMessage used for
                            // failures.
                            mRootView.showMention(json.getResult().get("message").getAsString());
                            mRootView.refreshData();
                        }
                    }
                });
    }

    /**
     * 修改或添加团队名称
     */
    public void setTeamName(String name) {
        // The same name is used for both adding and changing the team name; the request carries
        // only this field on top of the common parameters.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("name", name);
        mModel.setTeamName(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        } else {
                            // The view receives the name captured from the argument, not a value
                            // read back from the reply.
                            mRootView.setTeamNameSuccess(name);
                        }
                    }
                });
    }
}
