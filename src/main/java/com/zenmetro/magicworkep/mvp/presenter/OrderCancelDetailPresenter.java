/*
 * Drives the cancel-order detail screen. Each public call builds a parameter map from
 * RequestHelper.getParams(), sends it through the model, and routes the reply to the view. Replies
 * with a success flag trigger navigation or payment, and the rest show the server message.
 * saveCancelTheOrder records the payment details in the PayInfoDetail singleton, then picks one of
 * three routes: a password flow when the total is "0", WeChat payment, or Alipay payment. The
 * Alipay route has three steps: aliPay fetches an order string, executePay runs the SDK on a new
 * thread, and mAliPayHandler reads the result message.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.PayDismissalDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail;
import com.zenmetro.magicworkep.common.data.entity.PayResult;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailContract;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderCancelActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderCancelDetailActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * ================================================
 * 取消订单明细
 * ================================================
 */
@ActivityScope
public class OrderCancelDetailPresenter extends BasePresenter<OrderCancelDetailContract.Model, OrderCancelDetailContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber below, so network and parsing errors from each request
     * go to this shared handler rather than to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Tags the message the Alipay pay thread sends, and mAliPayHandler acts only on messages whose
     * what equals this value.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Receives its collaborators by injection; the model and view go to BasePresenter, which
     * exposes them as mModel and mRootView.
     */
    @Inject
    public OrderCancelDetailPresenter(OrderCancelDetailContract.Model model,
                                      OrderCancelDetailContract.View rootView, RxErrorHandler handler, Application application,
                                      ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the presenter drops its references to the error
        // handler, app manager, image loader and application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks the server to cancel the order identified by the project group id and the temporary id,
     * and both are sent as given.
     */
    public void cancelTheOrder(String projectGroupId,String temporaryId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);
        params.put("temporaryId", temporaryId);
        // The chain retries a failed request REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY
        // between attempts and does the network work on the io scheduler. It shows loading on
        // subscribe and hides it in doFinally, so the indicator clears on success, error or
        // disposal. It is also bound to the view's lifecycle, so it is disposed with the screen.
        mModel.cancalTheOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only the success flag is checked, and a reply that is not successful
                        // shows its message without leaving the screen.
                        if (baseJson.isSuccess()) {
                            ToastUtil.showToast(mApplication,"取消订单成功");
                            // On success, the detail, cancel and order screens are closed and
                            // OrderActivity is started again, so the user lands on a newly opened
                            // order screen.
                            ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(OrderCancelDetailActivity.class);
                            ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(OrderCancelActivity.class);
                            ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(OrderActivity.class);
                            ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().startActivity(OrderActivity.class);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }



    /**
     * 预支付
     */
    public void getMoneyInfo() {
        // Sends only the common parameters, and on success the MoneyInfo result is handed to the
        // view's toPay.
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getMoneyInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<MoneyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MoneyInfo> baseJson) {
                        // Only a successful response reaches the view. A failed response shows
                        // the server message.
                        if (baseJson.isSuccess()) {
                            mRootView.toPay(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 确认取消订单
     *
     * @param totalAmount   订单总金额
     * @param balanceAmount 余额
     * @param payType       支付类型
     */
    public void saveCancelTheOrder(double balanceAmount, String totalAmount, int payType,String relationId) {
        // payType is not sent; it only chooses the payment route after the reply. balanceAmount is
        // turned into text by string concatenation, so 12.5 becomes "12.5" and 0 becomes "0.0".
        // totalAmount is sent exactly as passed.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("relationId", relationId);
        params.put("orderAmount", totalAmount);
        params.put("balanceAmount", balanceAmount + "");
        mModel.saveCancelTheOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Order> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The three screen classes are registered with PayInfoDetail so they
                            // can be closed after payment. A PayDismissalDetail with the server's
                            // total, the current time in milliseconds and the order code is then
                            // stored on the same singleton.
                            PayInfoDetail.getInstance().setCloseActivity(OrderActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(OrderCancelActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(OrderCancelDetailActivity.class);
                            PayDismissalDetail payDismissalDetail = new PayDismissalDetail();
                            payDismissalDetail.setMoney(baseJson.getResult().getOrderTotalAmount()+"");
                            payDismissalDetail.setTime(System.currentTimeMillis());
                            payDismissalDetail.setOrderCode(baseJson.getResult().getOrderCode());
                            PayInfoDetail.getInstance().setPayDetail(payDismissalDetail);
                            // This is an exact string match, so only "0" takes the password route,
                            // with the order code and balance. A value such as "0.00" goes on to
                            // the payType switch.
                            if (TextUtils.equals(totalAmount, "0")) {
                                mRootView.toPayPwd(baseJson.getResult().getOrderCode(),balanceAmount);
                            } else {
                                // payType 0 starts WeChat payment and 1 starts Alipay. Any other
                                // value ends the flow once the details above are recorded.
                                switch (payType) {
                                    case 0:// 微信
                                        payDismissalDetail.setWxPay(true);
                                        weixinPay(baseJson.getResult());
                                        break;
                                    case 1: // 支付宝
                                        aliPay(baseJson.getResult());
                                        break;
                                }
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     */
    private void aliPay(Order order) {
        // Sends the order code as out_trade_no, and the server's reply string is passed unchanged
        // to the Alipay SDK. Failures are toasted through the application context instead of the
        // view.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("out_trade_no", order.getOrderCode());
        mModel.getAliPayInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            executePay(result.getResult());
                        } else {
                            ToastUtil.showToast(mApplication, result.getMessage());
                        }
                    }
                });
    }

    /**
     * PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a newly
     * started thread. Its result comes back only as a message to mAliPayHandler.
     */
    private void executePay(String aliPayInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The view's activity is read on the pay thread, and the true argument asks the
                // SDK to show its own loading indicator.
                PayTask alipay = new PayTask(mRootView.getActivity());
                Map<String, String> result = alipay.payV2(aliPayInfo, true);
                Timber.i("支付宝orderInfo:" + result.toString());
                // The raw result map goes into msg.obj under SDK_PAY_FLAG. The handler then turns
                // it into a PayResult on its own looper thread, where showing toasts and views is
                // allowed.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mAliPayHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that constructs the presenter. Messages whose what is not SDK_PAY_FLAG are ignored.
     */
    public Handler mAliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A successful payment shows a toast and routes to "/order/payResult", the
                        // same destination balancePay uses.
                        ToastUtil.showToast(mRootView.getActivity(), "支付成功");
                        ARouter.getInstance().build("/order/payResult").navigation();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            mRootView.showMessage("正在处理中请稍候");

                        } else if (TextUtils.equals(resultStatus, "6001")) {// 用户中途取消
                            mRootView.showMessage("支付取消");
                        } else {// 其他值就可以判断为支付失败
                            mRootView.showMessage("支付失败,请重试");
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * 微信支付
     */
    private void weixinPay(Order order) {
        // Uses the order code and project group id from the Order returned by saveCancelTheOrder
        // to fetch the signed WeChat payment fields.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("orderCode", order.getOrderCode());
        params.put("projectGroupId", order.getProjectGroupId());
        mModel.getWeiXinPayInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<WechatInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WechatInfo> result) {
                        if (result.isSuccess()) {
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mRootView.getActivity(), ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id)); // 微信应用ID取自字符串资源
                            // If the installed WeChat reports a supported API level below this
                            // threshold, a notice is shown and no payment request is sent.
                            if (iwxapi.getWXAppSupportAPI() < 0x22000001) {
                                ArmsUtils.makeText(mRootView.getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                return;
                            } else {
                                // The app id is registered before the request. Each PayReq field
                                // is copied one-to-one from the server's WechatInfo, with packageX
                                // going into packageValue. The outcome of sendReq is not handled
                                // in this class.
                                iwxapi.registerApp(ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id));
                                PayReq payReq = new PayReq();
                                payReq.appId = ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id);
                                payReq.partnerId = result.getResult().getPartnerid();
                                payReq.prepayId = result.getResult().getPrepayid();
                                payReq.packageValue = result.getResult().getPackageX();
                                payReq.nonceStr = result.getResult().getNoncestr();
                                payReq.timeStamp = result.getResult().getTimestamp();
                                payReq.sign = result.getResult().getSign();
                                iwxapi.sendReq(payReq);
                            }
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 余额支付
     */
    public void balancePay(String operationSoleId, String orderCode, double orderPrice, String projectGroupId) {
        // Pays with the account balance. orderPrice is turned into text by concatenation, so 30
        // becomes "30.0", and the project group id is sent alongside the order code.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("operationSoleId", operationSoleId);
        params.put("orderCode", orderCode);
        params.put("orderPrice", orderPrice + "");
        params.put("projectGroupId", projectGroupId);
        // Unlike the other requests, this one has a retry count of 0, so a failed payment call is
        // not sent again.
        mModel.balancePay(params)
                .retryWhen(new RetryWithDelay(0, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success it routes to the same "/order/payResult" page as a
                            // successful Alipay payment, and a reply that is not successful shows
                            // the server message.
                            ARouter.getInstance().build("/order/payResult").navigation();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


}
