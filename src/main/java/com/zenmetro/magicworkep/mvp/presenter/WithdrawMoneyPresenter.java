/*
 * Drives the withdrawal screen by building parameter maps from RequestHelper.getParams, sending
 * them through the model and routing each response to a view callback. Both requests retry with
 * the configured count and delay. Each one runs on the io scheduler, delivers on the main thread
 * and is bound to the view's lifecycle. The handlers are set in the constructor and cleared in
 * onDestroy, so requests belong between those two calls.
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
import com.zenmetro.magicworkep.common.data.entity.WithdrawFee;
import com.zenmetro.magicworkep.common.data.entity.WithdrawInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WithdrawMoneyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WithdrawMoneyPresenter extends BasePresenter<WithdrawMoneyContract.Model, WithdrawMoneyContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber, so stream errors from either request go to the shared
     * RxErrorHandler rather than to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private com.jess.arms.integration.AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public WithdrawMoneyPresenter(WithdrawMoneyContract.Model model, WithdrawMoneyContract.View rootView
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
        super.onDestroy();
        // The references are dropped only after the base cleanup has run. A request started after
        // this point would build its subscriber with no handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 余额提现
     */
    public void toBalanceWithdraw() {
        HashMap<String, String> map = RequestHelper.getParams();
        // The type value is fixed for this request. The only other parameters are the ones
        // RequestHelper.getParams supplies.
        map.put("type", "1");
        mModel.toBalanceWithdraw(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The loading indicator is shown on subscribe. doFinally hides it on
                    // completion, on error or on disposal by the lifecycle binding, so it cannot
                    // stay up after the stream ends.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WithdrawInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WithdrawInfo> json) {
                        // A success flag with a null result does not count as success. It falls
                        // through to the error-code check and then to showing the server message.
                        if (json.isSuccess() && json.getResult() != null) {

                            mRootView.getWithDrawInfoSuccess(json.getResult());
                        } else if (json.getErrorCode().equals("6007")) {
                            mRootView.toBankManager();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询提现手续费
     *
     * @param amount 提现金额
     */
    public void getFee(String amount) {
        // Unlike toBalanceWithdraw, this request leaves its subscribe and finally hooks empty, so
        // no loading indicator appears. The amount string is forwarded exactly as given.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("amount", amount);
        mModel.extractServiceCharge(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WithdrawFee>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WithdrawFee> json) {
                        if (json.isSuccess() && json.getResult() != null) {

                            // Only a successful response with a non-null fee reaches the view. Any
                            // other response shows the server message instead.
                            mRootView.extractServiceCharge(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
