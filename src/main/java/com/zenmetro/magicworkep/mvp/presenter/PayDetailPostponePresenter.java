/*
 * Drives a screen that pays for a pending settlement. It loads the settlement detail and the
 * account balance, creates a settlement order on the server, then finishes payment by balance
 * password, WeChat or Alipay, depending on the amounts and the pay type. Each server call is
 * wrapped in RetryWithDelay, subscribed on the io scheduler, observed on the main thread, bound to
 * the view's lifecycle, and routes its errors to the injected RxErrorHandler. Order creation feeds
 * the chosen payment path, which makes a second request for provider-specific pay data before
 * handing off to the SDK. Alipay results come back from a worker thread through mAliPayHandler,
 * and both Alipay success and balance payment end at the /order/payResult route.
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
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.PayDismissalDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail;
import com.zenmetro.magicworkep.common.data.entity.PayResult;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.PayDetailPostponeContract;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderDetailActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderPayDetailsActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.PayDetailPostponeActivity;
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
 * Activity-scoped, so one instance serves one screen; mModel and mRootView come from BasePresenter
 * and are used by every request below.
 */
@ActivityScope
public class PayDetailPostponePresenter extends BasePresenter<PayDetailPostponeContract.Model, PayDetailPostponeContract.View> {
    /**
     * Kept only until onDestroy clears them; mErrorHandler is passed to each ErrorHandleSubscriber
     * so network failures are reported in one place.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Message code that marks an Alipay result; handleMessage acts only on this value and ignores
     * any other.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Only stores the dependencies; no request starts until one of the public methods is called.
     */
    @Inject
    public PayDetailPostponePresenter(PayDetailPostponeContract.Model model, PayDetailPostponeContract.View rootView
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
        super.onDestroy();
        // Cleared after super.onDestroy(), so once the screen is gone the presenter no longer
        // holds the Application or manager references; any later access to these fields sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 待结算支付列表详情
     */
    public void pendingSettlementPaymentDetails(String projectGroupId) {
        // params starts from the map RequestHelper.getParams() returns, and this request adds only
        // the project group id.
        HashMap<String, String> params = RequestHelper.getParams();
        // Concatenating with an empty string turns a null id into the text "null" instead of
        // failing.
        params.put("projectGroupId", projectGroupId + "");
        // doFinally comes after observeOn(mainThread), so the loading state is hidden on the main
        // thread; doOnSubscribe runs on the thread that calls subscribe, and bindToLifecycle
        // disposes the request when the view is destroyed.
        mModel.pendingSettlementPaymentDetails(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderDetail> baseJson) {
                        // Only a successful envelope reaches showDetail; a server-side failure
                        // goes through the showMessage overload with the code 4, while transport
                        // errors go to mErrorHandler and never reach this method.
                        if (baseJson.isSuccess()) {
                            mRootView.showDetail(baseJson.getResult());
                        } else {
                            mRootView.showMessage(4, baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     *获取余额信息
     */
    public void getMoneyInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        // Sends only the base parameters; the balance amount from a successful response is handed
        // to the view's toPay.
        mModel.getMoneyInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MoneyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MoneyInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.toPay(baseJson.getResult().getBalanceAmount());
                        } else {
                            // On failure this shows a toast on the view's activity instead of
                            // calling the view's showMessage.
                            ToastUtil.showToast( mRootView.getActivity(),baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * 待结算支付
     *
     * @param balanceAmount 余额支付金额
     * @param orderAmount  支付金额
     * @param payType  支付类型（0-微信；1-支付宝）
     * @param projectGroupId 项目组ID
     */
    public void sagePendingSettlementOrder(double balanceAmount, String orderAmount, int payType, String projectGroupId) {
        // Creates the settlement order first; payment starts only from its success callback,
        // because both SDK paths and the password path need the order code the server returns.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);
        params.put("orderAmount", orderAmount);
        // balanceAmount is turned into text by concatenation, so a balance of 50 is sent as
        // "50.0", while orderAmount is sent exactly as given.
        params.put("balanceAmount", balanceAmount + "");
        mModel.sagePendingSettlementOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Order> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Before any payment branch runs, six screens are passed to
                            // setCloseActivity on the PayInfoDetail singleton and the success
                            // summary is stored, so the zero-amount, WeChat and Alipay paths all
                            // leave the same state behind.
                            PayInfoDetail.getInstance().setCloseActivity(OrderPayDetailsActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(PayDetailsProceedActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(ReleaseOrderActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(PayDetailPostponeActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(OrderDetailActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(PaymentCompensateActivity.class);
                            //支付成功显示的信息
                            PayDismissalDetail payDismissalDetail = new PayDismissalDetail();
                            // The summary records the server's order total as text, the current
                            // device time in milliseconds and the order code.
                            payDismissalDetail.setMoney(baseJson.getResult().getOrderTotalAmount() + "");
                            payDismissalDetail.setTime(System.currentTimeMillis());
                            payDismissalDetail.setOrderCode(baseJson.getResult().getOrderCode());
                            PayInfoDetail.getInstance().setPayDetail(payDismissalDetail);
                            // Only the exact text "0" takes this branch, and no SDK is invoked on
                            // it. For example, balanceAmount 120.0 with orderAmount "0" calls
                            // toPayPwd(orderCode, 120.0).
                            if (TextUtils.equals(orderAmount, "0")) {
                                mRootView.toPayPwd(baseJson.getResult().getOrderCode(),balanceAmount);
                                return;
                            }
                            // A payType other than 0 or 1 starts no payment, although the close
                            // list and the summary above are already set.
                            switch (payType) {
                                case 0://0-微信
                                    // Set on the summary object after it was already passed to
                                    // setPayDetail.
                                    payDismissalDetail.setWxPay(true);
                                    weixinPay(baseJson.getResult());
                                    break;
                                case 1://1-支付宝
                                    aliPay(baseJson.getResult());
                                    break;
                            }
                        } else {
                            // A failed order creation registers nothing, because the registrations
                            // and the summary happen only in the success branch.
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     */
    private void aliPay(Order order) {
        // Requests the Alipay order string, using out_trade_no to carry the code of the created
        // order; the returned string goes unchanged to executePay.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("out_trade_no", order.getOrderCode());

        mModel.getAliPayInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            executePay(baseJson.getResult());
                        } else {
                            // On failure this shows a toast with the Application context rather
                            // than the activity.
                            ToastUtil.showToast( mApplication,baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 调用SDK支付
     */
    private void executePay(String aliPayInfo) {
        // payV2 returns its result map directly, so it blocks until a result is available; the
        // runnable therefore runs on its own thread and posts the map back through mAliPayHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mRootView.getActivity());
                Map<String, String> result = alipay.payV2(aliPayInfo,true);
                Timber.i("支付宝orderInfo:" + result.toString());
                // The raw map travels in msg.obj and is cast back in handleMessage.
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
     * Created without a Looper argument, so it binds to the looper of the thread that builds the
     * presenter and runs handleMessage there, not on the pay thread.
     */
    public Handler mAliPayHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the map from payV2, and only its result status picks the
                    // branch below.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success shows a toast, then opens the same /order/payResult route that
                        // balancePay ends at.
                        ToastUtil.showToast( mRootView.getActivity(),"支付成功");
                        ARouter.getInstance().build("/order/payResult").navigation();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            mRootView.showMessage("正在处理中请稍候");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (TextUtils.equals(resultStatus, "6001")) {
                                mRootView.showMessage("支付取消");
                            } else {
                                mRootView.showMessage("支付失败,请重试");
                            }
                        }
                    }
                    break;
                }
            }
        }
    };


    /**
     * 调用微信接口支付
     */
    private void weixinPay(Order order) {
        // Requests WeChat pay data with the order code and project group id taken from the created
        // order, not from the caller.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("orderCode", order.getOrderCode());
        params.put("projectGroupId", order.getProjectGroupId());

        mModel.getWeiXinPayInfo(params)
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
                            // The app id comes from the weixin_id string resource and is used
                            // three times: to create the API, to register the app and as the
                            // request's appId.
                            IWXAPI api = WXAPIFactory.createWXAPI(mRootView.getActivity(), ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id));
                            // 微信版本过低时不支持支付
                            if (api.getWXAppSupportAPI() < 570425345) {
                                // Returns before registerApp, so nothing is sent to WeChat when
                                // the version check fails.
                                ArmsUtils.makeText(mRootView.getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                return;
                            }
                            // Registration comes before sendReq, so the request goes out under the
                            // registered app id.
                            api.registerApp(ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id));
                            PayReq req = new PayReq();
                            req.appId = ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id);
                            // Every PayReq field except appId is copied straight from the server's
                            // WechatInfo, so the signature is produced on the server; this class
                            // does not handle the outcome of sendReq.
                            req.partnerId = baseJson.getResult().getPartnerid();
                            req.prepayId = baseJson.getResult().getPrepayid();
                            req.packageValue = baseJson.getResult().getPackageX();
                            req.nonceStr = baseJson.getResult().getNoncestr();
                            req.timeStamp = baseJson.getResult().getTimestamp();
                            req.sign = baseJson.getResult().getSign();
                            api.sendReq(req);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * 余额支付
     *
     * @param projectGroupId 项目组ID
     */
    public void balancePay(String operationSoleId, String orderCode, double orderPrice, String projectGroupId) {
        // Pays an already created order from the balance. The three ids are passed as given, and
        // orderPrice is turned into text by concatenation, so 35.5 is sent as "35.5".
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("operationSoleId", operationSoleId);
        params.put("orderCode", orderCode);
        params.put("orderPrice", orderPrice + "");
        params.put("projectGroupId", projectGroupId);
        // Unlike every other request here, the retry count passed is 0 instead of
        // GlobalConfiguration.REQUEST_RETRY_COUNT.
        mModel.balancePay(params)
                .retryWhen(new RetryWithDelay(0, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only success matters here, so the raw BaseJson is used; success goes
                        // straight to /order/payResult without the toast the Alipay path shows.
                        if (baseJson.isSuccess()) {
                            ARouter.getInstance().build("/order/payResult").navigation();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

}
