/*
 * Handles the second entry of a pay-password change. It compares the password just typed with the
 * one from the first entry and asks the model to update the pay password only when they match. On
 * a match, the view's MD5 form is sent through the usual pipeline: delayed retries, the request on
 * the io scheduler, delivery on the main thread, a loading indicator and lifecycle binding. On a
 * mismatch, nothing is sent; the view shows an error and its compareDefult is called.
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
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInput2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangePayPwdInput2Presenter extends BasePresenter<ChangePayPwdInput2Contract.Model, ChangePayPwdInput2Contract.View> {
    /**
     * Handed to the request subscriber so that network failures are routed through the shared
     * handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePayPwdInput2Presenter(ChangePayPwdInput2Contract.Model model, ChangePayPwdInput2Contract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the injected references only after the base class has run its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void updatePayPassword() {
        HashMap<String, String> params = RequestHelper.getParams();
        // String.equals makes this an exact, case-sensitive match. For example, "123456" against
        // "123465" takes the else branch.
        if (mRootView.getPayPwd().equals(mRootView.getFirstPwd())){
            // Both fields get the same getMD5Password value; the two entries are compared locally
            // above, not through these fields.
            params.put("password", mRootView.getMD5Password());
            params.put("rePassword", mRootView.getMD5Password());
            // Retries up to REQUEST_RETRY_COUNT times with a delay, then delivers on the main
            // thread. Loading is shown once on subscribe and hidden when the stream ends or is
            // disposed with the view.
            mModel.updatePayPassword(params)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })//显示进度条
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })//隐藏进度条
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson json) {
                            // A reply without the success flag shows the server's message and
                            // leaves the screen in place.
                            if (json.isSuccess()){
                                mRootView.updateSuccess();
                            } else {
                                mRootView.showMessage(json.getMessage());
                            }
                        }
                    });
        } else {
            // Uses the view's overload that takes an int together with the text, passing 3, and
            // then calls compareDefult. No request is made on this path.
            mRootView.showMessage(3,"两次输入密码不一致");
            mRootView.compareDefult();
        }
    }
}
