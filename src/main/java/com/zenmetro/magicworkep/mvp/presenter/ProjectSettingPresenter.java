/*
 * Presenter for project settings. It asks for coarse location permission, reports the result to
 * the view and to SpUtils, and sends project, worker and wage requests through the model. Each
 * request method builds a parameter map, runs the model's observable through one chain of retry,
 * loading indicator, main-thread scheduling and lifecycle binding, then either hands a successful
 * BaseJson result to a matching view callback or shows the server message. All request methods
 * except editProject start their map from RequestHelper.getParams. Network errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber. A successful changeProjectStatus chains
 * into getProjectInfo, and a successful changeWorkerStatus asks the view to refresh its list.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectList;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.common.utils.SpUtils;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.ProjectSettingContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProjectSettingPresenter extends BasePresenter<ProjectSettingContract.Model, ProjectSettingContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and to PermissionUtil. It is nulled in onDestroy, so
     * it is only set while the presenter is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProjectSettingPresenter(ProjectSettingContract.Model model, ProjectSettingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs before the injected services are dropped.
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
     * 获取权限
     */
    public void getPermissions() {
        // On success the view sets up its map and true is stored under ACCESS_COARSE_LOCATION.
        // Both failure paths store false, so the saved flag follows the latest request outcome.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //请求权限成功
                mRootView.initMap();
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // An ordinary denial only shows a toast, because the system can still prompt again
                // on the next request.
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
                //请求权限失败
                ToastUtil.showToast(mRootView.getActivity(), "手机定位权限被拒绝,可能会影响到您的使用,请前往设置进行修改");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After a permanent denial the system no longer prompts, so a dialog points the
                // user to the app's permission settings instead.
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
                //请求权限失败并且不再提示
                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(), "提示", "为了更好地给您提供服务，应用需要获取手机定位权限；" +
                        "请前往设置->应用->" + MagicWorkEpApp.instance.getString(R.string.app_name) + "->权限，开启手机定位权限", "确定", "取消",
                        new DialogUtil.ClickDialog() {
                            @Override
                            public void left() {
                                // Builds the app details settings intent from the action string
                                // and a package: URI holding this app's package name.
                                Intent i = new Intent
                                        ("android.settings.APPLICATION_DETAILS_SETTINGS",
                                                Uri.parse("package:" + MagicWorkEpApp.instance.getPackageName()));
                                mRootView.getActivity().startActivity(i);
                            }

                            // The other button takes no action here.
                            @Override
                            public void right() {

                            }
                        }, false, true);
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 改变项目状态
     * @param projectId
     * @param type
     */
    public void changeProjectStatus(final String projectId, String type) {
        // Starts from the shared base parameters and adds the project id and target type. The type
        // is passed on unchecked.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectId",projectId);
        map.put("type",type);
        // RetryWithDelay resubscribes to the model call after a failure, up to the configured
        // count and delay. Because doOnSubscribe sits below retryWhen, showLoading runs once per
        // call rather than once per retry. Subscribing on the main thread keeps showLoading on the
        // UI thread, and observeOn delivers results there. doFinally hides the indicator on
        // completion, error or disposal, and bindToLifecycle disposes the chain when the view's
        // lifecycle ends.
        mModel.changeProjectStatus(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // On success it shows a fixed confirmation and reloads the project, so the
                        // view receives the new status through getProjectInfoBack. A server-side
                        // failure shows the server message instead.
                        if (json.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            // The reload is a separate request with its own loading indicator and
                            // retries; projectId is captured from the enclosing call.
                            getProjectInfo(projectId);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void editProject(HashMap<String, String> map) {
        // A null map sends nothing, and the view gets no callback.
        if (map == null)
            return;
        // The caller's map goes to the model as given. Unlike the other requests, nothing from
        // RequestHelper.getParams is added here.
        mModel.editProject(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            // The result string is handed to the view unchanged.
                            mRootView.editProjectBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void changeWages(String usersIds, String preDiem) {
        // User ids and the per-day value are sent exactly as given; this method neither splits nor
        // validates them.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("usersIds",usersIds);
        map.put("preDiem",preDiem);
        mModel.changeWages(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<JsonObject>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        if (json.isSuccess()) {
                            // Expects the result object to carry a string "message" member. That
                            // text, not the BaseJson message, is what the view receives.
                            mRootView.changeWagesBack(json.getResult().get("message").getAsString());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取项目信息
     */
    public void getProjectInfo(String projectId) {
        // Only the base parameters and the project id are sent.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectId", projectId);
        mModel.getProjectInfo(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<ProjectList>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjectList> json) {
                        if (json.isSuccess()) {
                            // The whole ProjectList result goes to the view.
                            mRootView.getProjectInfoBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests one page of the project's workers. The page is passed as given and the page size is
     * fixed at 15 rows per request.
     */
    public void getManagerWorkers(String projectId, String page) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectId", projectId);
        map.put("page", page);
        map.put("size", "15");
        mModel.getManagerWorkers(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<TeamWorkersData>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamWorkersData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamWorkersData> json) {
                        // Every outcome reports through getManagerWorkersListSuccess, so the list
                        // view always gets a result. A server failure sends an empty list with the
                        // fail flag, and a successful null result sends an empty list with the
                        // success flag. Otherwise the page's data list is sent with the success
                        // flag.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getManagerWorkersListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (json.getResult() != null) {
                                // Assumes that a non-null result carries pageData; its data list
                                // is passed on as is.
                                mRootView.getManagerWorkersListSuccess(json.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getManagerWorkersListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the throwable to the error handler first. The empty list
                        // with the fail flag then updates the list view after network errors as
                        // well, which onNext never sees.
                        super.onError(t);
                        mRootView.getManagerWorkersListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * Sends the project, the worker and the new status value as given, on top of the base
     * parameters.
     */
    public void changeWorkerStatus(String projectId, String usersId, String status) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectId", projectId);
        map.put("usersId", usersId);
        map.put("status", status);
        mModel.changeWorkerStatus(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<JsonObject>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        // refreshList is called before the message so the list reloads with the
                        // changed status. The message comes from the result's "message" member,
                        // which must be present.
                        if (json.isSuccess()) {
                            mRootView.refreshList();
                            mRootView.showMessage(json.getResult().get("message").getAsString());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
