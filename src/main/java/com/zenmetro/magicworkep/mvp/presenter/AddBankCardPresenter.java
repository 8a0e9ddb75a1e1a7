/*
 * Drives the add-bank-card screen: it reads the card number, issuing-bank id and type from the
 * view, checks the first two, sends them through the model and reports the outcome back through
 * the view. Two more calls send a type to one of two model endpoints and pass the string they
 * return to the same view callback. Every request goes through the same Rx chain of retry,
 * background I/O, main-thread delivery, loading indicator and lifecycle binding. Errors that
 * remain after the retries go to the injected error handler.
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
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AddBankCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.Model, AddBankCardContract.View> {
    /**
     * Given to each ErrorHandleSubscriber below, which reports request errors through it; set to
     * null in onDestroy along with the other three fields.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddBankCardPresenter(AddBankCardContract.Model model, AddBankCardContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter holds none
     * of them once the screen is gone.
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
     * Checks input before any network work: the card number is checked before the bank id, and the
     * first empty one shows its prompt and returns without sending a request.
     */
    public void addBankCard() {
        if (TextUtils.isEmpty(mRootView.getCardNumber())) {
            mRootView.showMessage("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getCardTypeId())) {
            mRootView.showMessage("请选择发卡行");
            return;
        }
        // Starts from the map returned by RequestHelper.getParams() and adds this request's fields
        // to it.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("bankId", mRootView.getCardTypeId());
        params.put("account", mRootView.getCardNumber());
        // The type is sent as read from the view, with no emptiness check.
        params.put("type", mRootView.getTypes());
        // retryWhen sits upstream of doOnSubscribe and doFinally, so a retry resubscribes only the
        // model call: the loading indicator shows once and hides once, on success, final error or
        // disposal. observeOn moves the callbacks to the main thread so they can touch the view,
        // and bindToLifecycle ends the request along with the view's lifecycle.
        mModel.addBankCard(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        // A reply that arrives but reports failure shows the server's own message;
                        // transport errors go to the error handler instead.
                        if (value.isSuccess()) {
                            mRootView.addSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加银行卡身份
     */
    public void toAddBankCard(String type) {
        // Sends only the given type; on success the returned string is passed to the view's
        // getNameSuccess.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        mModel.toAddBankCard(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> value) {
                        if (value.isSuccess()) {
                            mRootView.getNameSuccess(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加银行卡身份
     */
    public void toAddBankCardP(String type) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        // Same flow and callbacks as toAddBankCard, but through the model's toAddBankCardP call;
        // both deliver to getNameSuccess.
        mModel.toAddBankCardP(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> value) {
                        if (value.isSuccess()) {
                            mRootView.getNameSuccess(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }
}
