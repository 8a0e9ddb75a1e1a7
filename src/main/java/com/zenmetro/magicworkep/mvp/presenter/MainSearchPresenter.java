/*
 * Runs the search screen's three list searches (workers, project groups, teams) and two follow-up
 * actions (applying to a team, acting on a project), reporting each outcome back through the
 * injected View. Each public method builds a parameter map starting from
 * RequestHelper.getParams(), calls the matching Model request, retries it with the configured
 * count and delay, and handles the reply in an ErrorHandleSubscriber built from the shared
 * RxErrorHandler. The list searches read the search key from the View at call time and send
 * nothing when it is empty. Every stream is composed with
 * RxLifecycleUtils.bindToLifecycle(mRootView), so it is tied to the View's lifecycle.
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
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo;
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo;
import com.zenmetro.magicworkep.common.helper.LocationHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MainSearchContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainSearchPresenter extends BasePresenter<MainSearchContract.Model, MainSearchContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, which reports errors that are still failing
     * after the retries; released in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Stored at injection and cleared in onDestroy; no method in this class reads it.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and View go to BasePresenter, which exposes them as the mModel and mRootView used by
     * every request method.
     */
    @Inject
    public MainSearchPresenter(MainSearchContract.Model model, MainSearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * BasePresenter's own teardown runs first, then the injected references are dropped.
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
     * 申请加入项目组队伍
     */
    public void applyInSubpkg(String projectTeamId) {
        // Sends the base parameters plus the team id under "id". Appending "" turns a null
        // projectTeamId into the text "null" rather than failing.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", projectTeamId + "");
        // showLoading is placed after the main-thread subscribeOn, so it runs on the main thread,
        // while the request itself is subscribed on io. hideLoading in doFinally runs on success,
        // error or disposal.
        mModel.applyToJoin(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//失败重试的操作
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        // On success the View gets the same team id it sent plus the result's
                        // "ptaId" as text. A numeric 12 becomes "12", and a missing key gives the
                        // text "null" because Gson's get returns null.
                        if (json.isSuccess()) {
                            mRootView.showMessage("申请成功");
                            mRootView.applyDoSubpkgSuccess(projectTeamId, String.valueOf(json.getResult().get("ptaId")));
                        } else {
                            // On a server-side failure only the server's message is shown, and
                            // applyDoSubpkgSuccess is not called.
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 项目操作, status 为 "2" 时成功后进入提交计划
     *
     * @param ptId   项目ID
     * @param status 操作类型
     */
    public void opsInProject(String ptId, String ptaId, String status) {
        // The three arguments go out unchanged under "ptId", "type" and "ptaId". The caller's
        // status becomes the request "type".
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("ptId", ptId);
        map.put("type", status);
        map.put("ptaId", ptaId);
        // The loading indicator wraps the whole request, including every retry attempt.
        mModel.opsInProject(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//失败重试的操作
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        // A server-side failure only shows the server message. No navigation
                        // happens.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        } else {
                            mRootView.showMessage("操作成功");
                            // For any status other than "2", a successful call ends after the
                            // message. Only "2" moves on to goCommitPlan with the same ids that
                            // were sent.
                            if (status.equals("2")) {
                                mRootView.goCommitPlan(ptaId, ptId);
                            }
                        }
                    }
                });
    }

    /**
     * 获取工人列表
     */
    public void getWorkersList(String page) {
        // TextUtils.isEmpty treats both null and "" as empty. In that case no request is made, and
        // the View gets an empty list marked GET_DATA_SUCCESS, so it shows an empty result instead
        // of an error state.
        if (TextUtils.isEmpty(mRootView.getSearchKey())) {
            mRootView.showMessage("请输入搜索内容");
            mRootView.getWorkersListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
            return;
        }
        // page is passed through as given. Workers are fetched 10 per page, while the project and
        // team searches ask for 20.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("page", page);
        map.put("size", "10");
        // Coordinates are added only once LocationHelper holds a location. Otherwise the search
        // goes out without latitude and longitude.
        if (LocationHelper.currentLocation != null) {
            // String concatenation writes each double in Java's decimal form, for example 31.23
            // becomes "31.23".
            map.put("latitude", LocationHelper.currentLocation.latitude + "");
            map.put("longitude", LocationHelper.currentLocation.longitude + "");
        }
        map.put("name", mRootView.getSearchKey());
        // The doOnSubscribe and doFinally hooks are empty, so list searches show no loading
        // indicator. The View's list state is updated only through getWorkersListSuccess.
        mModel.getWorkersList(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//失败重试的操作
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
        }).doFinally(() -> {

        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MainWorkerInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MainWorkerInfo>> mainWorkerInfoBaseJson) {
                        // On a server-side failure the raw result, which may be null, is passed
                        // with GET_DATA_FAIL after the message.
                        if (!mainWorkerInfoBaseJson.isSuccess()) {
                            mRootView.showMessage(mainWorkerInfoBaseJson.getMessage());
                            mRootView.getWorkersListSuccess(mainWorkerInfoBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful reply with no result is turned into an empty list, so
                            // on success the View always receives a non-null list.
                            if (mainWorkerInfoBaseJson.getResult() != null) {
                                mRootView.getWorkersListSuccess(mainWorkerInfoBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getWorkersListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    // After RxErrorHandler reports the error, the View still gets an empty list
                    // with GET_DATA_FAIL so it can leave its loading or refresh state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getWorkersListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 获取项目组列表
     */
    public void getProjectsList(String page) {
        // Same empty-key rule as the worker search: no request, an empty list and
        // GET_DATA_SUCCESS.
        if (TextUtils.isEmpty(mRootView.getSearchKey())) {
            mRootView.showMessage("请输入搜索内容");
            mRootView.getProjectsListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
            return;
        }
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("page", page);
        // Pages of 20, searched by name only. No location is sent for project groups.
        map.put("size", "20");
        map.put("name", mRootView.getSearchKey());

        mModel.getProjectsList(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//失败重试的操作
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                }).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MainProjectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MainProjectInfo>> mainProjectInfoBaseJson) {
                        // A server-side failure forwards the possibly null result with
                        // GET_DATA_FAIL.
                        if (!mainProjectInfoBaseJson.isSuccess()) {
                            mRootView.showMessage(mainProjectInfoBaseJson.getMessage());
                            mRootView.getProjectsListSuccess(mainProjectInfoBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A null result on success becomes an empty list.
                            if (mainProjectInfoBaseJson.getResult() != null) {
                                mRootView.getProjectsListSuccess(mainProjectInfoBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getProjectsListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    // A transport error, once retries are used up, ends in an empty list flagged
                    // GET_DATA_FAIL.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getProjectsListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());

                    }
                });
    }

    /**
     * 获取队伍列表
     */
    public void getTeamsList(String page) {
        // An empty search key short-circuits with an empty team list marked GET_DATA_SUCCESS.
        if (TextUtils.isEmpty(mRootView.getSearchKey())) {
            mRootView.showMessage("请输入搜索内容");
            mRootView.getTeamsListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
            return;
        }
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("page", page);
        // Pages of 20 teams, filtered only by the name taken from the View.
        map.put("size", "20");
        map.put("name", mRootView.getSearchKey());

        mModel.getTeamsList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//失败重试的操作
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                }).doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MainTeamInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MainTeamInfo>> info) {
                        // A server-side failure shows the message and forwards the result with
                        // GET_DATA_FAIL.
                        if (!info.isSuccess()) {
                            mRootView.showMessage(info.getMessage());
                            mRootView.getTeamsListSuccess(info.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A null result on success is replaced by an empty list.
                            if (info.getResult() != null) {
                                mRootView.getTeamsListSuccess(info.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getTeamsListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    // On an error the View gets an empty list with GET_DATA_FAIL after
                    // RxErrorHandler has reported it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getTeamsListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

}
