/*
 * Drives the pending-settlement payment screen: it loads the order detail for a project group,
 * fetches the balance, submits the settlement order, and then completes payment with a password,
 * WeChat or Alipay. Every request goes through the model with a RetryWithDelay wrapper. Each one
 * shows and hides the view's loading indicator, is bound to the view's lifecycle, and turns an
 * unsuccessful BaseJson into a message or toast. Before any payment path starts, a successful
 * submission records in the PayInfoDetail singleton the activities to close and a
 * PayDismissalDetail. Alipay runs on a worker thread and posts its result to mAliPayHandler, which
 * picks the outcome from the result status.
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
import com.zenmetro.magicworkep.common.data.entity.OrderDetail2;
import com.zenmetro.magicworkep.common.data.entity.PayDismissalDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail;
import com.zenmetro.magicworkep.common.data.entity.PayResult;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.AwaitPayDetailActivityContract;
import com.zenmetro.magicworkep.mvp.ui.activity.AwaitPayDetailActivityActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderDetailActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderPayDetailsActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.PayDetailsProceedActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.PaymentCompensateActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.ReleaseOrderActivity;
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
 * Activity-scoped presenter; the collaborators it holds beyond model and view are released in
 * onDestroy.
 */
@ActivityScope
public class AwaitPayDetailActivityPresenter extends BasePresenter<AwaitPayDetailActivityContract.Model, AwaitPayDetailActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * The what value that tags Alipay results posted to mAliPayHandler; handleMessage ignores any
     * message with another what.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built by AwaitPayDetailActivityPresenter_Factory. The model and view go to BasePresenter,
     * which exposes them to the methods below as mModel and mRootView.
     */
    @Inject
    public AwaitPayDetailActivityPresenter(AwaitPayDetailActivityContract.Model model, AwaitPayDetailActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs first, then the remaining references are cleared so the
        // presenter no longer holds the application, manager or image loader.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求待结算订单详情
     *
     * @param projectGroupId
     */
    public void pendingSettlementPaymentDetails(String projectGroupId) {

        // RequestHelper supplies the common parameters. The id is concatenated with an empty
        // string, so a null id is sent as the text "null" instead of failing.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId + "");
        mModel.pendingSettlementPaymentDetails(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetail2>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderDetail2> json) {
                        // On success the OrderDetail2 goes straight to the view; otherwise the
                        // server message is shown through the two-argument showMessage with 4 as
                        // its first argument.
                        if (json.isSuccess()) {
                            mRootView.showDetail(json.getResult());
                        } else {
                            mRootView.showMessage(4, json.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the account balance. On success only BalanceAmount from MoneyInfo reaches the view
     * through toPay; a failed response shows a toast and the view is not called.
     */
    public void getMoneyInfo() {
        {
            HashMap<String, String> params = RequestHelper.getParams();
            mModel.getMoneyInfo(params)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<MoneyInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<MoneyInfo> json) {
                            if (json.isSuccess()) {
                                // getResult is dereferenced directly, so a successful response
                                // must carry a MoneyInfo.
                                mRootView.toPay(json.getResult().getBalanceAmount());
                            } else {
                                ToastUtil.showToast(mRootView.getActivity(), json.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 提交待结算订单
     *
     * @param balanceAmount
     * @param orderAmount   为"0"时转入支付密码，否则按支付方式发起支付
     */
    public void sagePendingSettlementOrder(double balanceAmount, String orderAmount, int type, String projectGroupId) {
        // The balance is sent in Java's double text form, e.g. 12.5 becomes "12.5" and 100 becomes
        // "100.0". orderAmount is forwarded as given.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);
        params.put("orderAmount", orderAmount);
        params.put("balanceAmount", balanceAmount + "");

        mModel.sagePendingSettlementOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Order> json) {
                        if (json.isSuccess()) {
                            // These activities are registered in the shared PayInfoDetail
                            // singleton before any payment path runs, so they are recorded
                            // whichever way the payment continues.
                            PayInfoDetail.getInstance().setCloseActivity(OrderPayDetailsActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(PayDetailsProceedActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(ReleaseOrderActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(AwaitPayDetailActivityActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(OrderDetailActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(PaymentCompensateActivity.class);
                            // Stores the order total, the current time in milliseconds and the
                            // order code as the pending payment detail. Only the WeChat branch
                            // later marks this same object as a WeChat payment.
                            PayDismissalDetail payDismissalDetail = new PayDismissalDetail();
                            payDismissalDetail.setMoney(json.getResult().getOrderTotalAmount() + "");
                            payDismissalDetail.setTime(System.currentTimeMillis());
                            payDismissalDetail.setOrderCode(json.getResult().getOrderCode());
                            PayInfoDetail.getInstance().setPayDetail(payDismissalDetail);
                            // TextUtils.equals compares text, so only the exact string "0" takes
                            // the password path with the order code and balance. Values such as
                            // "0.0" or "0.00" go to external payment.
                            if (TextUtils.equals(orderAmount, "0")) {
                                mRootView.toPayPwd(json.getResult().getOrderCode(), balanceAmount);
                            } else {
                                // type 0 selects WeChat and 1 selects Alipay. Any other value
                                // starts no payment, although the order has already been submitted
                                // and its detail recorded.
                                switch (type) {
                                    case 0: //微信
                                        payDismissalDetail.setWxPay(true);
                                        weixinPay(json.getResult());
                                        break;
                                    case 1: //ali
                                        aliPay(json.getResult());
                                        break;
                                }
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks the server for the Alipay order string for this order code, sent as out_trade_no, and
     * hands it to executePay. On failure the message is toasted using the application context.
     */
    private void aliPay(Order orderCode) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("out_trade_no", orderCode.getOrderCode());
        mModel.getAliPayInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            executePay(json.getResult());
                        } else {
                            ToastUtil.showToast(mApplication, json.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls PayTask.payV2 on a new thread because that SDK call waits for the user to finish
     * paying. The second argument asks the SDK to show its own loading UI. The result map is then
     * posted to mAliPayHandler.
     */
    private void executePay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mRootView.getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Timber.i("支付宝orderInfo:" + result.toString());
                // The message carries the raw result map, tagged with SDK_PAY_FLAG; handleMessage
                // casts it back to Map<String, String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mAliPayHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument Handler constructor when the presenter is constructed, so it is
     * tied to that thread's looper and delivers Alipay results there rather than on the pay
     * thread.
     */
    public Handler mAliPayHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the SDK map into the result text and the resultStatus code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status "9000" shows success and opens the /order/payResult route. "8000" and
                    // "6001" only show a message. Any other status, including a null one, falls
                    // through to the retry message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast(mRootView.getActivity(), "支付成功");
                        ARouter.getInstance().build("/order/payResult").navigation();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        mRootView.showMessage("正在处理中请稍候");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        mRootView.showMessage("支付取消");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        mRootView.showMessage("支付失败,请重试");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Requests WeChat prepay fields for the order and its project group, then builds a PayReq and
     * sends it through the WeChat SDK. The payment outcome is not handled in this method.
     */
    private void weixinPay(Order payOrderNo) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("orderCode", payOrderNo.getOrderCode());
        params.put("projectGroupId", payOrderNo.getProjectGroupId());
        mModel.getWeiXinPayInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WechatInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WechatInfo> response) {
                        if (response.isSuccess()) {
                            IWXAPI api = WXAPIFactory.createWXAPI(mRootView.getActivity(), ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id));
                            // Stops with a prompt, sending nothing, when the installed client
                            // reports a supported API level below this threshold.
                            if (api.getWXAppSupportAPI() < 0x22000001) {
                                ArmsUtils.makeText(mRootView.getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                return;
                            }
                            // Registration and the request's appId both read the weixin_id string
                            // resource, so they use one id.
                            api.registerApp(ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id));
                            // Every PayReq field apart from appId is copied unchanged from the
                            // server's WechatInfo, including sign, so the client does no signing
                            // of its own.
                            PayReq request = new PayReq();
                            request.appId = ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id);
                            request.partnerId = response.getResult().getPartnerid();
                            request.prepayId = response.getResult().getPrepayid();
                            request.packageValue = response.getResult().getPackageX();
                            request.nonceStr = response.getResult().getNoncestr();
                            request.timeStamp = response.getResult().getTimestamp();
                            request.sign = response.getResult().getSign();
                            api.sendReq(request);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 余额支付
     *
     * @param operationSoleId
     * @param orderCode
     * @param orderPrice
     * @param projectGroupId
     */
    public void balancePay(String operationSoleId, String orderCode, double orderPrice, String projectGroupId) {
        // orderPrice is sent in Java's double text form, e.g. 88 becomes "88.0". The other values
        // are forwarded as given.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("operationSoleId", operationSoleId);
        params.put("orderCode", orderCode);
        params.put("orderPrice", orderPrice + "");
        params.put("projectGroupId", projectGroupId);
        mModel.balancePay(params)
                .retryWhen(new RetryWithDelay(0, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson paySubmitResult) {

                        // Success opens the same /order/payResult route as a successful Alipay
                        // payment; failure only shows the server message.
                        if (paySubmitResult.isSuccess()) {
                            ARouter.getInstance().build("/order/payResult").navigation();
                        } else {
                            mRootView.showMessage(paySubmitResult.getMessage());
                        }

                    }
                });
    }
}
