/*
 * Drives the invite-code screen: bindInviteCode refuses to send when the code typed in the view is
 * empty, and otherwise passes the caller's map to the model and reports the outcome to the view.
 * The request runs on the io scheduler and is retried on error with the configured count and
 * delay. A loading indicator shows while it runs, and the request is disposed with the view's
 * lifecycle. Stream errors go to the injected RxErrorHandler, while a reply that arrives but is
 * not successful shows the server's message.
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
import com.zenmetro.magicworkep.mvp.contract.InputInviteCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InputInviteCodePresenter extends BasePresenter<InputInviteCodeContract.Model, InputInviteCodeContract.View> {
    /**
     * mErrorHandler is handed to each request's ErrorHandleSubscriber, which routes stream errors
     * to it instead of to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InputInviteCodePresenter(InputInviteCodeContract.Model model, InputInviteCodeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown. No request may be started
     * afterwards, because its subscriber would then be built with a null mErrorHandler.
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
     * 绑定邀请码
     * @param map
     */
    public void bindInviteCode(HashMap<String, String> map) {
        // The check reads the view's field, not the map, so the map itself is sent unchanged.
        // TextUtils.isEmpty treats both null and an empty string as empty, and either one returns
        // before any request or loading indicator starts.
        if (TextUtils.isEmpty(mRootView.getInviteCode())) {
            mRootView.showMessage("请输入邀请码!");
            return;
        }
        // retryWhen sits above subscribeOn, so each retry resubscribes the model call on the io
        // scheduler. doOnSubscribe sits below subscribeOn, so showLoading runs on the calling
        // thread. doFinally hides the indicator after completion, error or lifecycle disposal
        // alike.
        mModel.bindInviteCode(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // Only a reply flagged successful moves on to the main screen; any other
                        // reply stays here and shows the server's message.
                        if (json.isSuccess()) {
                            mRootView.toMain();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }

                    }
                });
    }
}
