/*
 * Runs the appointment payment screen by sending requests through the model and passing each
 * BaseJson reply back to the view. Each public method builds a parameter map from
 * RequestHelper.getParams, adds its own keys and subscribes to the model's observable. Every chain
 * does the request on the io scheduler, shows loading on subscribe, hides it in doFinally,
 * delivers on the main thread and is bound to the view's lifecycle. Transport errors go to the
 * injected RxErrorHandler. balancePay and getWxPayInfo both fill the PayInfoDetail singleton with
 * a PayAppointDetail before leaving this screen. The other methods only fetch data for the view.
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
import com.zenmetro.magicworkep.common.data.entity.AppointPayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayAppointDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OrderPayAppointContract;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderPayAppointActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ActivityScope gives one instance per activity component. BasePresenter keeps the model and view
 * that each method reads as mModel and mRootView.
 */
@ActivityScope
public class OrderPayAppointPresenter extends BasePresenter<OrderPayAppointContract.Model, OrderPayAppointContract.View> {
    /**
     * Every ErrorHandleSubscriber built below is given this handler, and onDestroy clears it, so
     * requests are meant to be started before onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Injection passes the model and view first to BasePresenter; the remaining collaborators are
     * only stored here.
     */
    @Inject
    public OrderPayAppointPresenter(OrderPayAppointContract.Model model, OrderPayAppointContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The superclass teardown runs first, and then this presenter's own references are dropped.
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
     * Loads the payment details for one appointment order, sending orderId as "id". A failed reply
     * shows the server message and then passes the server error code to payBack.
     */
    public void getOrderDetailInfo(String orderId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", orderId);
        // RetryWithDelay resubscribes only to the model call above it, up to REQUEST_RETRY_COUNT
        // times with REQUEST_RETRY_DELAY between tries. Because of that, showLoading and
        // hideLoading each run once per call, not once per attempt.
        mModel.getOrderDetailInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppointPayDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AppointPayDetailInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showOrderDetailInfo(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.payBack(baseJson.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Pays the order from the balance. Note the argument order (orderId, days, payPrice), which
     * differs from getWxPayInfo. payPrice is sent as "amount" and is also the money stored in the
     * result detail, so the recorded figure is the requested one, not a value returned by the
     * server.
     */
    public void balancePay(String orderId, String days, String payPrice) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", orderId);
        map.put("days", days);
        map.put("amount", payPrice);
        // With a retry count of 0, a failed balance-pay request is not resent, and the error goes
        // straight to the handler.
        mModel.balancePay(map)
                .retryWhen(new RetryWithDelay(0, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // On success the reply's result string is taken as the order code.
                        if (baseJson.isSuccess()) {
                            // 调起余额支付成功
                            PayInfoDetail.getInstance().setCloseActivity(OrderPayAppointActivity.class);
                            // The detail records the requested amount and the device time in
                            // milliseconds at the moment the reply is handled. Both pay flags are
                            // set to true.
                            PayAppointDetail detail = new PayAppointDetail();
                            detail.setMoney(payPrice);
                            detail.setTime(System.currentTimeMillis());
                            detail.setOrderCode(baseJson.getResult());
                            detail.setWxPay(true);
                            detail.setWalletPay(true);
                            // The singleton is filled before the route is opened, so the detail is
                            // already stored when /order/payResult starts.
                            PayInfoDetail.getInstance().setPayDetail(detail);
                            ARouter.getInstance().build("/order/payResult").navigation();
                        } else {
                            // On a server-side refusal the pay popup is closed first and then the
                            // server message is shown.
                            mRootView.hidePayPop();
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests the default payment method using only the common parameters. A success hands the
     * PayInfoNew to the view; a failure only shows the message.
     */
    public void getDefaultPayInfo() {
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getDefaultPayInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayInfoNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayInfoNew> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getDefaultPayInfoBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Lists payment methods of one type. The int is sent as text, for example 2 becomes "2".
     */
    public void getPayInfoList(int type) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("type", "" + type);
        // "flag" is "1" only for a user in a team; otherwise the key is left out of the request.
        if (LoginHelper.isInTeam()) {
            map.put("flag", "1");
        }
        mModel.getPayInfoList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PayInfoNew>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<PayInfoNew>> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getPayInfoListBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the data the view needs for adding a bank card. A failure shows the server message
     * and does not call getAddBankInfoBack.
     */
    public void getAddBankInfo() {
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getAddBankInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AddBankInfoNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AddBankInfoNew> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getAddBankInfoBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests payment data with "type" fixed at "3", for the given order, amount and days. Unlike
     * balancePay, this request is retried with the configured count.
     */
    public void getWxPayInfo(String payPrice, String orderId, String days) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("type", "3");
        map.put("id", orderId);
        map.put("amount", payPrice);
        map.put("days", days);
        mModel.getWxPayInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WechatInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WechatInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // 调起微信支付
                            PayInfoDetail.getInstance().setCloseActivity(OrderPayAppointActivity.class);
                            // The same detail shape as the balance flow is stored, but only the wx
                            // flag is set, and the order code comes from the WechatInfo result.
                            PayAppointDetail detail = new PayAppointDetail();
                            detail.setMoney(payPrice);
                            detail.setTime(System.currentTimeMillis());
                            detail.setOrderCode(baseJson.getResult().getOrderCode());
                            detail.setWxPay(true);
                            PayInfoDetail.getInstance().setPayDetail(detail);

                            // The singleton is already filled when the payment call starts. The
                            // call gets the view's activity and the whole WechatInfo.
                            UIUtilsKt.toWxPay(mRootView.getActivity(),baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

}
