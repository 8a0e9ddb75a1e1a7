/*
 * Drives the payment screen: loads order details, wallet balance, payment methods and bank
 * binding, and starts either a balance payment or a WeChat payment. Each method builds a map from
 * RequestHelper.getParams(), calls one model request and runs it through the shared scheduling,
 * loading-indicator and lifecycle binding, with stream errors sent to the shared RxErrorHandler.
 * Two methods read extra input from the view at call time: balancePay takes the project group id
 * and getWxPayInfo takes the number of days. A successful balance payment routes to the pay result
 * page. A successful WeChat order request records the pending payment in the PayInfoDetail
 * singleton before handing off to the WeChat pay call.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.PayDismissalDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayDetailsProceedContract;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderPayDetailsActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.PayDetailsProceedActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.PaymentCompensateActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PayDetailsProceedPresenter extends BasePresenter<PayDetailsProceedContract.Model, PayDetailsProceedContract.View> {
    /**
     * Given to every subscriber below; errors that survive the retries, or the single attempt in
     * balancePay, end up here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayDetailsProceedPresenter(PayDetailsProceedContract.Model model, PayDetailsProceedContract.View rootView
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
        // Fields are cleared after the base teardown, so a request started after this would pass a
        // null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one order by id and shows it through showOrderDetailInfo.
     */
    public void getOrderDetailInfo(String id){
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", id);
        // This chain has no second observeOn after doFinally; onNext still runs on the main thread
        // because of the earlier observeOn.
        mModel.getOrderDetailInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderDetail> json) {
                        // Only a successful response is passed to the view here.
                        if (json.isSuccess()) {
                            mRootView.showOrderDetailInfo(json.getResult());
                        }
                    }
                });
    }

    /**
     * Sends a balance payment for one order; projectGroupId is read from the view when the request
     * is built rather than passed in as an argument.
     */
    public void balancePay(String operationSoleId, String orderCode, double orderPrice) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("operationSoleId", operationSoleId);
        map.put("orderCode", orderCode);
        // The double becomes text through string concatenation, so 12.5 is sent as "12.5" and 100
        // as "100.0".
        map.put("orderPrice", orderPrice + "");
        map.put("projectGroupId", mRootView.getProjectGroupId());
        // The balance payment is sent once and is not resent on failure.
        mModel.balancePay(map)
                .retryWhen(new RetryWithDelay(0, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // On success the ARouter path /order/payResult is opened; nothing in
                            // this method closes the current screen.
                            ARouter.getInstance().build("/order/payResult").navigation();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询钱包余额
     */
    public void getMoneyInfo(String id, double price) {
        // The map holds only the common parameters. On success, only the balance amount from
        // MoneyInfo is passed on, to toInsuranceOrderPay.
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getMoneyInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MoneyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MoneyInfo> json) {
                        if (json.isSuccess()) {
                            // getResult() is dereferenced directly, so a successful response is
                            // expected to carry a MoneyInfo body.
                            mRootView.toInsuranceOrderPay(json.getResult().getBalanceAmount());
                        }
                    }
                });
    }

    /**
     * 查询默认支付方式
     */
    public void getDefaultPayInfo() {
        // Asks for the default payment method and hands the PayInfoNew result to
        // getDefaultPayInfoBack; an unsuccessful response has its message shown.
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getDefaultPayInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayInfoNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayInfoNew> json) {
                        if (json.isSuccess()) {
                            mRootView.getDefaultPayInfoBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询支付方式列表
     */
    public void getPayInfoList(int type) {
        // The int type is sent as text (for example, 2 becomes "2"), and the resulting list of
        // PayInfoNew entries goes to getPayInfoListBack.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("type", type + "");
        mModel.getPayInfoList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PayInfoNew>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<PayInfoNew>> json) {
                        if (json.isSuccess()) {
                            mRootView.getPayInfoListBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询账户绑定银行信息
     */
    public void getAddBankInfo() {
        // Sends only the common parameters and passes the AddBankInfoNew result to
        // getAddBankInfoBack.
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getAddBankInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AddBankInfoNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AddBankInfoNew> json) {
                        if (json.isSuccess()) {
                            mRootView.getAddBankInfoBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 用户使用微信支付时，调用该接口获取微信支付所需要的字段。
     */
    public void getWxPayInfo(String amount, String appointId) {
        // The request carries a fixed type of "2", the appointId, the amount string as given, and
        // the days value read from the view through getPayNumber at call time.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("type", "2");
        map.put("id", appointId);
        map.put("amount", amount);
        map.put("days", mRootView.getPayNumber());
        mModel.getWxPayInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Shown at subscription on the calling thread, and hidden again in doFinally
                    // whether the request completes, fails after retries or is disposed with the
                    // view.
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WechatInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WechatInfo> json) {
                        // Everything below runs only when the server accepted the request;
                        // json.getResult() must then hold the WeChat order fields, because
                        // getOrderCode() and toWxPay read it.
                        if (json.isSuccess()) {
                            // 关闭页面
                            PayInfoDetail.getInstance().setCloseActivity(OrderPayDetailsActivity.class);
                            // The three activity classes are registered on the PayInfoDetail
                            // singleton through setCloseActivity, so that state outlives this
                            // presenter.
                            PayInfoDetail.getInstance().setCloseActivity(PaymentCompensateActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(PayDetailsProceedActivity.class);
                            // 存储订单
                            PayDismissalDetail payDetail = new PayDismissalDetail();
                            payDetail.setMoney(amount);
                            // The timestamp is in epoch milliseconds, taken when the response
                            // arrives rather than when the request was sent.
                            payDetail.setTime(System.currentTimeMillis());
                            // The order code comes from the server response, which links this
                            // stored record to the WeChat order.
                            payDetail.setOrderCode(json.getResult().getOrderCode());
                            payDetail.setWxPay(true);
                            // The record is stored before toWxPay is called, so it is already in
                            // place when the WeChat pay flow starts; the amount is the same string
                            // that was sent in the request.
                            PayInfoDetail.getInstance().setPayDetail(payDetail);
                            // 调用微信支付
                            UIUtilsKt.toWxPay(mRootView.getActivity(), json.getResult());
                        } else {
                            // An unsuccessful response shows its message and registers nothing, so
                            // no payment record is stored and WeChat pay is not started.
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
