/*
 * Runs three server calls for the pay-password screen: a balance withdrawal from a caller-built
 * map, a check of an entered pay password, and a check whose answer reaches the view as "1" or
 * "0". Each call goes through the same chain: model request, retry with the configured count and
 * delay, io scheduler for the work, main thread for results, a loading indicator for the duration,
 * and disposal tied to the view's lifecycle. Stream errors go to the injected RxErrorHandler, and
 * replies that do arrive are split in onNext by their success flag. The methods share no state
 * besides the injected model, view and error handler.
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
import com.zenmetro.magicworkep.mvp.contract.InputPayPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InputPayPwdPresenter extends BasePresenter<InputPayPwdContract.Model, InputPayPwdContract.View> {
    /**
     * mErrorHandler is passed to every request's ErrorHandleSubscriber, which routes stream errors
     * to it rather than to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InputPayPwdPresenter(InputPayPwdContract.Model model, InputPayPwdContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base teardown. No request may be started afterwards,
     * since its subscriber would be built with a null handler.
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
     * Sends the map unchanged, with no local validation. On success the view's balanceSuccess is
     * called; otherwise the server's message is shown.
     */
    public void balanceWithdraw(HashMap<String, String> map) {
        // retryWhen above subscribeOn makes every retry re-run the model call on the io scheduler.
        // doFinally hides the loading indicator on success, error or disposal alike.
        mModel.balanceWithdraw(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.balanceSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }

                    }
                });
    }

    /**
     * 验证支付密码
     * @param pwd
     */
    public void verifyPayPassword(String pwd){
        // Starts from the common request parameters from RequestHelper and adds the entered
        // password under the key "password". A null or empty pwd is not rejected here and is sent
        // as given.
        HashMap<String,String> params = RequestHelper.getParams();
        params.put("password",pwd);
        mModel.verifyPayPassword(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // On success the reply's string result goes to verifyPayPasswordSuccess.
                        // On failure verifyPayPasswordError runs first, and then the server's
                        // message is shown.
                        if (json.isSuccess()) {
                            mRootView.verifyPayPasswordSuccess(json.getResult());
                        } else {
                            mRootView.verifyPayPasswordError();
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 验证是否设置过支付密码
     */
    public void verifyIsHavePayPassword(){
        // Sends only the common parameters from RequestHelper, with nothing added.
        HashMap<String,String> params = RequestHelper.getParams();
        mModel.verifyIsHavePayPassword(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // There are three outcomes. A successful reply gives "1". A failed reply
                        // whose error code is "6008" gives "0". Any other failed reply shows the
                        // server's message without calling verifyIsHavePayPassword at all.
                        if (json.isSuccess()) {
                            mRootView.verifyIsHavePayPassword("1");
                        } else if(json.getErrorCode().equals("6008")){
                            mRootView.verifyIsHavePayPassword("0");
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
