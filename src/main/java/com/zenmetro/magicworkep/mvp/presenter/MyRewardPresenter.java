/*
 * Drives the reward screen: it loads reward info, checks whether a payment password is set,
 * submits a withdrawal, binds an openid for withdrawals, and resolves the user's company status
 * before an action. Each request goes through the same chain: common params from RequestHelper,
 * retry with delay, the call on the io scheduler, results on the main thread, a loading indicator
 * shown on subscribe and hidden in doFinally, and disposal tied to the view's lifecycle. Each
 * onNext branches on json.isSuccess() and otherwise falls back to showing the server message. A
 * successful withdrawal triggers getRewardInfo again, so the view gets fresh reward data
 * afterwards.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.RewardInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MyRewardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so one instance serves the view it was injected into for that activity's
 * lifetime.
 */
@ActivityScope
public class MyRewardPresenter extends BasePresenter<MyRewardContract.Model, MyRewardContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber of every request except getRewardInfo; cleared in
     * onDestroy with the other three fields.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used by getRewardInfo to reach the app component for the repository manager and its error
     * handler.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//AppManager是管理所有activity
    /**
     * Dagger supplies all six arguments; model and view go to BasePresenter, which exposes them to
     * the methods below as mModel and mRootView.
     */
    @Inject
    public MyRewardPresenter(MyRewardContract.Model model, MyRewardContract.View rootView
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
        // Base cleanup runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or the managers once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取奖励信息
     */
    public void getRewardInfo() {
        // Unlike the other requests, this one bypasses mModel and builds the WalletService
        // straight from the app-wide repository manager.
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(mApplication).repositoryManager();
        // retryWhen wraps only the upstream call, so all retries happen before an error reaches
        // the subscriber; doOnSubscribe sits below it and shows loading once, and doFinally hides
        // it once on completion, error or disposal.
        repositoryManager.obtainRetrofitService(WalletService.class).getRewardInfo(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RewardInfo>>(ArmsUtils.obtainAppComponentFromContext(mApplication).rxErrorHandler()) {
                    // The subscriber uses the app component's rxErrorHandler rather than
                    // mErrorHandler; transport errors left after retries go there, while
                    // server-side failures arrive here with isSuccess false.
                    @Override
                    public void onNext(@NonNull BaseJson<RewardInfo> json) {
                        if (json.isSuccess()) {
                            // Only the RewardInfo payload is handed to the view, not the BaseJson
                            // wrapper.
                            mRootView.getRewardInfoBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks whether a payment password is set: the view gets true on success, false on error code
     * 6008, and any other failure is shown as a message with no boolean callback.
     */
    public void checkHavePayPwd() {
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.checkHavePayPwd(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.checkHavePayPwdSuccess(true);
                        } else if (json.getErrorCode().equals("6008")) {
                            mRootView.checkHavePayPwdSuccess(false);
                        } else{
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * The Double is turned into the "money" param by string concatenation, so 12.5 is sent as
     * "12.5" and 10 as "10.0".
     */
    public void withdrawToWx(Double withdrawNum) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("money", withdrawNum + "");
        mModel.withdrawToWx(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            // Reloading reward info on success starts a second request with its
                            // own loading cycle, so the view redraws with updated data.
                            getRewardInfo();
                        } else if(json.getErrorCode().equals("9000")) {
                            // For code 9000 the text to show is carried in result, cast to String,
                            // rather than in message.
                            mRootView.showMessage((String) json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 绑定提现openid
     */
    public void bindWithdrawOpenid(String openid) {
        HashMap<String, String> map = RequestHelper.getParams();
        // The openid is added on top of the common params; success is reported to the view with no
        // payload.
        map.put("openid", openid);
        mModel.bindWithdrawOpenid(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.bindWithdrawOpenidBack();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     *
     * @param type 操作类型
     */
    public void userCompanyStatus(int type) {
        // Users with no role are stopped locally with a prompt and no request is sent.
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
            mRootView.showMessage("暂无相关权限,请先加入/创建企业");
            return;
        }
        // A cached status of "success", or a staff user, skips the request and reports status "4"
        // straight away, with the caller's type passed back unchanged.
        if ("success".equals(LoginHelper.getStatus()) || LoginHelper.isStaff()) {
            mRootView.getStatusSuccess("4", type);
            return;
        }
        // Only the remaining users query the server; the returned status string is forwarded
        // together with type so the view can tell which action asked.
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.usersCompanyStatus(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.getStatusSuccess(json.getResult(), type);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
