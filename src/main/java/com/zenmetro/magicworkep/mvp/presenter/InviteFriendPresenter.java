/*
 * Drives the invite-friend screen: it loads invite information and binds an entered invite code.
 * Each request goes through the injected model, and the result is reported back to the view. Both
 * request methods share one pipeline. It starts from the common parameter map, retries failures
 * with a delay, runs the call on the io scheduler, delivers on the main thread, and shows a
 * loading indicator for the whole attempt. Each stream is bound to the view's lifecycle. Errors go
 * to the shared error handler, while a response flagged unsuccessful shows its server message. The
 * handler and application are cleared in onDestroy, so requests must be made before that.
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
import com.zenmetro.magicworkep.common.data.entity.InviteResult;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 *
 * 邀请好友
 *
 */

@ActivityScope
public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.Model, InviteFriendContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so request errors that outlast every retry are handled
     * centrally instead of reaching the view's success or message callbacks.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the context for the success toast in setInviteCode.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteFriendPresenter(InviteFriendContract.Model model,
                                 InviteFriendContract.View rootView,
                                 RxErrorHandler handler,
                                 Application application,
                                 ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 结束生命周期时，释放资源
     */
    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears the injected references held here so the
        // presenter stops holding them once the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取 邀请 信息
     */
    public void getInviteResult() {
        HashMap<String, String> params = RequestHelper.getParams();

        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the request, and
        // showLoading fires once per call, keeping the indicator up across attempts. doFinally
        // then hides it on completion, error or disposal, including when the lifecycle binding
        // cancels the stream.
        mModel.getInviteResult(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InviteResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<InviteResult> json) {
                        // If isSuccess is false, the server message is shown to the view.
                        if (json.isSuccess()) {
                            // Only the result payload is passed on; the view decides how to
                            // display it.
                            mRootView.getResultSuccess(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 绑定邀请码，
     */
    public void setInviteCode() {
        HashMap<String, String> params = RequestHelper.getParams();
        // The view's input text is sent under the key "referrerMobile". An empty input is sent as
        // is, with no check here.
        params.put("referrerMobile", mRootView.getInputInviteCode());
        // Uses the same pipeline as getInviteResult. The subscriber takes the raw BaseJson type
        // because only the success flag and the message are read.
        mModel.setInviteCode(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // On success the view is handed its current input text again, and a
                            // success toast is shown through the application context.
                            mRootView.bindInviteCodeSuccess(mRootView.getInputInviteCode());
                            ToastUtil.showToast(mApplication,"添加成功");

                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });

    }
}
