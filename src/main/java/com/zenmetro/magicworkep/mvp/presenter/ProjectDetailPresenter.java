/*
 * Drives a project detail screen: each public method builds a parameter map from RequestHelper,
 * adds an id from the view or from its arguments, calls one model request and shows the outcome
 * through the view. Every request uses the same pipeline: retry with the configured count and
 * delay, show a loading indicator on subscribe, hide it in doFinally, bind to the view's
 * lifecycle, and send stream errors to the injected RxErrorHandler. A response whose isSuccess()
 * is false normally just shows its message; only getProjectDetailProject1 branches on an error
 * code. userCompanyStatus may end in applyToJoin, and applyToJoin can move the view on to the plan
 * step.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.SubProjectDetail;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped with ActivityScope. mModel and mRootView, used in every method below, are the model and
 * view passed to the BasePresenter constructor.
 */
@ActivityScope
public class ProjectDetailPresenter extends BasePresenter<ProjectDetailContract.Model, ProjectDetailContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber, so a request that still fails after its retries is
     * reported through one shared handler instead of per-method error code.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * Built by injection. The model and view go to BasePresenter, and the remaining collaborators
     * are kept in fields.
     */
    @Inject
    public ProjectDetailPresenter(ProjectDetailContract.Model model, ProjectDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the held references cleared, so the
        // presenter stops holding the Application and the handler once the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads team details for the view's project team id and hands the result to showDetailData. It
     * differs from getProjectDetailTeam2 only in which model request it calls.
     */
    public void getProjectDetailTeam1() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the request itself. The
        // loading indicator is therefore shown once per call, not once per attempt.
        mModel.getProjectDetailTeam1(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the indicator is
                    // hidden even when the lifecycle binding cancels the request partway.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<BaseJson<TeamProjectItem>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamProjectItem>>(mErrorHandler) {
                    // Only a parsed server response reaches onNext. Network or parse failures that
                    // outlast the retries go to the error handler instead and never reach this
                    // branch.
                    @Override
                    public void onNext(BaseJson<TeamProjectItem> response) {
                        // isSuccess alone picks the branch. On failure the server's own message is
                        // shown unchanged and no view data is updated.
                        if (response.isSuccess()) {
                            mRootView.showDetailData(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow and same view callback as getProjectDetailTeam1, with the same id key, but through
     * the model's second team request.
     */
    public void getProjectDetailTeam2() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        mModel.getProjectDetailTeam2(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseJson<TeamProjectItem>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamProjectItem>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamProjectItem> response) {
                        if (response.isSuccess()) {
                            mRootView.showDetailData(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    //错误码 "26" 时关闭页面并提示
    public void getProjectDetailProject1() {
        // Like the two team variants, the id comes from getProjectTeamId and is sent under the key
        // "id".
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        mModel.getProjectDetailProject1(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseJson<TeamProjectItem>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamProjectItem>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamProjectItem> response) {
                        if (response.isSuccess()) {
                            mRootView.showDetailData(response.getResult());
                        } else if (response.getErrorCode().equals("26")) {
                            mRootView.killMyself();
                            mRootView.showMessage(response.getMessage());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }


    //查看子项目详情
    public void getProjectDetail(String ptId) {
        // Unlike the methods above, the id comes from the caller and is sent as "ptId". The result
        // is a SubProjectDetail delivered to getProjectDetailBack.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("ptId", ptId);
        mModel.getProjectDetail(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseJson<SubProjectDetail>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SubProjectDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SubProjectDetail> response) {
                        if (response.isSuccess()) {
                            mRootView.getProjectDetailBack(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    //校验企业状态后申请加入
    public void userCompanyStatus(String projectTeamId) {
        // A user with no role is stopped here with a message, and no request is made.
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
            mRootView.showMessage("\u6682\u65e0\u76f8\u5173\u6743\u9650,\u8bf7\u5148\u52a0\u5165/\u521b\u5efa\u4f01\u4e1a");
            return;
        }
        // The company status request runs only when the stored status is not "success" and the
        // user is not staff. In every other case the else branch sends the join request at once.
        if (!"success".equals(LoginHelper.getStatus()) && !LoginHelper.isStaff()) {
            HashMap<String, String> params = RequestHelper.getParams();
            // No id is added here, so this request carries only the common parameters from
            // RequestHelper.
            mModel.usersCompanyStatus(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    }).doFinally(() -> {
                mRootView.hideLoading();
            })
                    .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<String> response) {
                            if (response.isSuccess()) {
                                // checkCompanyStatus receives the returned status string and a
                                // callback, and applyToJoin runs only if that helper invokes the
                                // callback. The callback returns null because a Java lambda
                                // implementing a Kotlin Unit-returning function must return a
                                // value.
                                UIUtilsKt.checkCompanyStatus(mRootView.getActivity(), response.getResult(), () -> {
                                    applyToJoin(projectTeamId);
                                    return null;
                                });
                            } else {
                                // This failure path uses the two-argument showMessage overload
                                // with 4, unlike the other methods in this class.
                                mRootView.showMessage(4, response.getMessage());
                            }
                        }
                    });
        } else {
            applyToJoin(projectTeamId);
        }
    }

    //申请加入
    public void applyToJoin(String prId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // String concatenation turns a null prId into the text "null" instead of throwing.
        params.put("id", "" + prId);
        mModel.applyToJoin(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("\u7533\u8bf7\u6210\u529f");
                            // The next step is opened with the ptaId value taken from the result
                            // object, not with the id that was sent.
                            mRootView.goCommitPlan(String.valueOf(response.getResult().get("ptaId")));
                            // After a successful join an event with this key is sent, with null
                            // for its first two arguments.
                            UIUtilsKt.sendEvent(null, null, "eb_find_pro_apply_success");
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    //取消申请
    public void cancelApply(String ptaId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The application id is sent under the key "id". On success the message is shown and then
        // the view closes itself.
        params.put("id", "" + ptaId);
        mModel.cancelApply(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("\u53d6\u6d88\u6210\u529f");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    //取消发布
    public void cancelSend(String ptId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The publication id is also sent as "id". On success the refresh event is sent before
        // killMyself, so it goes out while this screen is finishing.
        params.put("id", "" + ptId);
        mModel.cancelSend(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseJson<Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("\u53d1\u5e03\u5df2\u53d6\u6d88");
                            UIUtilsKt.sendEvent(null, null, "eb_find_pro_send_refresh");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    //对申请执行操作，type 为 "2" 时进入提交方案，否则刷新数据
    public void opsInProject(String ptId, String ptaId, String type) {
        HashMap<String, String> params = RequestHelper.getParams();
        // All three arguments are sent exactly as given, and type is read again in onNext to
        // choose the follow-up.
        params.put("ptId", ptId);
        params.put("type", type);
        params.put("ptaId", ptaId);
        mModel.opsInProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("\u64cd\u4f5c\u6210\u529f");
                            // Either branch uses only the caller's arguments: goCommitPlan gets
                            // the ptaId passed in, not a value from the response.
                            if (type.equals("2")) {
                                mRootView.goCommitPlan(ptaId);
                            } else {
                                mRootView.refreshData();
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
