/*
 * Sends the main screen's account, company and team requests through the model and sends each
 * result to one place: the view, the login state kept by LoginHelper, a router navigation or an
 * app event. Every public method follows the same chain. It builds the parameter map from
 * RequestHelper.getParams(), calls one model method, retries on failure, runs the call on an IO
 * thread and delivers on the main thread. The chain is tied to the view's lifecycle and subscribes
 * with an ErrorHandleSubscriber, so transport errors go to the shared RxErrorHandler instead of
 * onNext. LoginHelper is shared state: getLoginUserInfo and checkIsSignContract write to it, and
 * userCompanyStatus reads role, status and staff flags from it.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicworkep.common.data.entity.RedPkgInfo;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One presenter per activity scope; its methods can be called in any order, and each starts its
 * own independent request.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Passed into every ErrorHandleSubscriber at subscribe time, so each request's failures are
     * reported through this handler.
     */
    private RxErrorHandler mErrorHandler;
    private com.jess.arms.integration.AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxPermissions mRxPermissions;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader
            , AppManager appManager, RxPermissions rxPermissions) {
        // The base class keeps model and view as mModel and mRootView, which every request method
        // below uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mRxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are cleared so the presenter
        // holds none of them after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mRxPermissions = null;
    }

    public void setRegistrationId(String rid) {
        // A null or empty id sends no request at all.
        if (TextUtils.isEmpty(rid)) {
            return;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("registorId", rid);
        // retryWhen resubscribes to the model call, up to REQUEST_RETRY_COUNT times with
        // REQUEST_RETRY_DELAY between tries. observeOn puts callbacks on the UI thread, and
        // bindToLifecycle drops the request once the view's lifecycle ends, so no callback reaches
        // a destroyed view.
        mModel.setRegistrationId(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                }).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                        }
                    }
                });
    }

    /**
     * Sends only the base parameters. On success the CompanyBasicInfo result goes to the view; a
     * response marked unsuccessful is ignored without a message.
     */
    public void getUserInfoById() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getUsersInfoById(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                }).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyBasicInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyBasicInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getUserInfoSuccess(baseJson.getResult());
                        }
                    }
                });
    }

    public void getLoginUserInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        // The user id comes from the stored login state, so the request describes the user already
        // logged in.
        params.put("usersId", LoginHelper.getUserId());
        mModel.getLoginUserInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                }).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The result only updates the stored login data; the view is not
                            // called back.
                            LoginHelper.saveUserInfo(baseJson.getResult());
                        }
                    }
                });
    }

    /**
     * type is never sent to the server. It is handed back unchanged to getStatusSuccess so the
     * view can tell which action asked for the status.
     */
    public void userCompanyStatus(int type) {
        // Users with no role get a message and no request, before any status check.
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
            mRootView.showMessage("暂无相关权限,请先加入/创建企业");
            return;
        }
        // The literal comes first, so a null status counts as not approved. Only a user who is
        // both unapproved and not staff triggers the request; everyone else skips the network and
        // gets the fixed "4" result with the same type.
        if (!"success".equals(LoginHelper.getStatus()) && !LoginHelper.isStaff()) {
            HashMap<String, String> params = RequestHelper.getParams();
            mModel.usersCompanyStatus(params)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<String> baseJson) {
                            if (baseJson.isSuccess()) {
                                mRootView.getStatusSuccess(baseJson.getResult(), type);
                            } else {
                                // Server-side failures show the server's message, while transport
                                // errors go to the error handler.
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    });
        } else {
            //如果公司审核已通过
            mRootView.getStatusSuccess("4", type);
        }
    }

    /**
     * Uses the base parameters directly, without adding any keys.
     */
    public void checkIsSignContract() {
        mModel.checkIsSignContract(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                }).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The result string is stored in LoginHelper for later reads; nothing
                            // is shown.
                            LoginHelper.setIsSignContract(baseJson.getResult());
                        }
                    }
                });
    }

    public void addInTeam(String imGId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The given id is sent under the key "id".
        params.put("id", imGId);
        mModel.addInTeam(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                }).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // After a successful join, passes the same id and the tag
                            // "im_apply_in_success" to UIUtilsKt.sendEvent so other parts of the
                            // app can react.
                            UIUtilsKt.sendEvent(imGId, null, "im_apply_in_success");
                        }
                    }
                });
    }

    public void getCompanyInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getCompanyInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyAuthInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyAuthInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful response with a null result does nothing, with no
                            // navigation and no message.
                            if (baseJson.getResult() != null) {
                                // Opens the "/register/companyInfo" route and passes the
                                // CompanyAuthInfo object under the key "companyinfo".
                                ARouter.getInstance().build("/register/companyInfo").
                                        withObject("companyinfo", baseJson.getResult())
                                        .navigation();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void getActivityInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        // The request always carries type "5"; callers cannot choose another value.
        params.put("type", "5");
        mModel.getActivityInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                }).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RedPkgInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RedPkgInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Only successful responses reach the view; failures are dropped
                            // without a message.
                            mRootView.getActivityInfoBack(baseJson.getResult());
                        }
                    }
                });
    }
}
