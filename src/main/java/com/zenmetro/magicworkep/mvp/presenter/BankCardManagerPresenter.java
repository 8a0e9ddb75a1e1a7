/*
 * Runs the bank card screen's server calls. Each public method sends one request through the model
 * and reports the outcome to the view. All five share one chain: retry with a delay, work on an io
 * thread, deliver on the main thread, show loading while active, and stop when the view's
 * lifecycle ends. A response is sorted into success, in some methods a specific error code mapped
 * to a normal result, or any other failure, which is shown as the server message. Errors from the
 * stream itself go to the injected RxErrorHandler instead of onNext.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BankCard;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.BankCardManagerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BankCardManagerPresenter extends BasePresenter<BankCardManagerContract.Model, BankCardManagerContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber so stream errors are handled centrally; it is cleared
     * in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BankCardManagerPresenter(BankCardManagerContract.Model model, BankCardManagerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected helpers after the base teardown; since each request passes mErrorHandler
     * to its subscriber, calls belong before this.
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
     * 获取我的银行卡信息
     */
    public void getBankCardInfo() {
        // Sends only the common parameters from RequestHelper; no card id is added.
        HashMap<String, String> params = RequestHelper.getParams();
        // Retries sit upstream of the thread switch, so each retry also runs on the io scheduler.
        // Loading is shown on subscribe and hidden in doFinally on success, error or disposal.
        mModel.getMyBankCard(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BankCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BankCard> value) {
                        // Success passes the card to the view. Error code 6007 also goes to
                        // getMyBankCardSuccess, but with null, so the view must handle a missing
                        // card. Any other code shows the server message.
                        if (value.isSuccess()) {
                            mRootView.getMyBankCardSuccess(value.getResult());
                        } else if (value.getErrorCode().equals("6007")) {
                            mRootView.getMyBankCardSuccess(null);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除银行卡
     */
    public void deleteBankCard(String id, final int type) {
        // type is not sent to the server; it is passed back to deleteSuccess so the view can tell
        // which case the delete was for.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        mModel.deleteBankCard(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        // The response body is not read; only the success flag decides between
                        // deleteSuccess and the message.
                        if (value.isSuccess()) {
                            mRootView.deleteSuccess(type);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 检查是否有支付密码
     */
    public void checkHavePayPwd() {
        // Sends only the common parameters and reports the result to the view as a boolean.
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.checkHavePayPwd(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        // Success reports true and error code 6008 reports false, so that code
                        // reaches the view as a normal answer rather than an error; other codes
                        // show the server message.
                        if (value.isSuccess()) {
                            mRootView.checkHavePayPwdSuccess(true);
                        } else if (value.getErrorCode().equals("6008")) {
                            mRootView.checkHavePayPwdSuccess(false);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改支行信息
     */
    public void editSubBranch(String bankId, String subbranchName, String bankCode) {
        // The three values are stored in the request map as given, next to the common parameters.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("bankId", bankId);
        params.put("subbranchName", subbranchName);
        params.put("bankCode", bankCode);
        mModel.editSubBranch(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        // editSubBranchSuccess takes no arguments, so the view gets no data from
                        // the response itself.
                        if (value.isSuccess()) {
                            mRootView.editSubBranchSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }


    /**
     * 解绑
     */
    public void cancelBindBank(String bankId) {
        // Identifies the card under the key bankId, as editSubBranch does, while deleteBankCard
        // sends its value under id.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("bankId", bankId);
        mModel.cancelBindBank(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        // Only the success flag is read; what follows an unbind is left to the
                        // view's callback.
                        if (value.isSuccess()) {
                            mRootView.cancelBindBankSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }
}
