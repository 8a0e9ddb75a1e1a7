/*
 * Turns the view's dismissal and payment actions into server requests, and the replies into view
 * updates. Each request method builds its map from RequestHelper.getParams(), calls one model
 * request, and handles the reply on the main thread behind a loading indicator bound to the view's
 * lifecycle. saveCancelTheOrder creates an order and stores its details on the shared
 * PayInfoDetail instance. It then sends a "0" amount to the password step or starts a WeChat or
 * Alipay payment. Alipay's blocking pay call runs on its own thread and reports back through
 * mAliPayHandler.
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
import com.zenmetro.magicworkep.common.data.tag.DismissalWorkerTag;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.PaymentCompensateContract;
import com.zenmetro.magicworkep.mvp.ui.activity.DismissalWorkerActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.PaymentCompensateActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.UserInfoActivity;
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

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 支付与补偿费用Presenter
 */

@ActivityScope
public class PaymentCompensatePresenter extends BasePresenter<PaymentCompensateContract.Model, PaymentCompensateContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber below, so request errors that reach a subscriber are
     * handled by it rather than by onNext.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used for toasts and, in cancelTheOrder, to reach the app component's AppManager that closes
     * activities.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built through dependency injection; PaymentCompensatePresenter_Factory calls this with its
     * six provided values in this same parameter order.
     */
    @Inject
    public PaymentCompensatePresenter(PaymentCompensateContract.Model model, PaymentCompensateContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base class tears down, so the presenter
        // keeps no hold on them once the view's scope ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 解雇
     */
    public void cancelTheOrder(String projectGroupId, String temporaryId, final String userid) {
        // The user id is sent as fireUsersId and is reused on success as the id in the posted
        // DismissalWorkerTag.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectGroupId", projectGroupId);
        map.put("fireUsersId", userid);
        map.put("temporaryId", temporaryId);
        // Shared request pipeline: the call runs on the io scheduler, and the loading view shows
        // on subscribe and hides in doFinally after success, error or disposal. bindToLifecycle
        // ends the subscription with the view. RetryWithDelay re-subscribes on error up to the
        // configured count after the configured delay, and errors go to the subscriber's error
        // path instead of onNext.
        mModel.cancalTheOrder(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success, DismissalWorkerActivity and UserInfoActivity are closed
                        // through the app's AppManager first, then listeners are told which user
                        // was dismissed, and only then does the view react through
                        // dismissalSuccess.
                        if (baseJson.isSuccess()) {
                            // 关闭解雇及用户信息页面
                            ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(DismissalWorkerActivity.class);
                            ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(UserInfoActivity.class);

                            DismissalWorkerTag dismissalWorkerTag = new DismissalWorkerTag();
                            dismissalWorkerTag.setId(userid);
                            // Subscribers registered for the "dismissalWorker" tag on the default
                            // EventBus receive this tag carrying the userid passed in.
                            EventBus.getDefault().post(dismissalWorkerTag, "dismissalWorker");
                            ToastUtil.showToast(mApplication, "解雇成功！");

                            mRootView.dismissalSuccess();
                        } else {
                            // A reply without success leaves every screen open and only shows the
                            // server's message.
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取支付金额信息
     */
    public void getMoneyInfo() {
        // Sends only the common parameters from RequestHelper; no amounts or ids are added.
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getMoneyInfo(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MoneyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MoneyInfo> moneyInfoBaseJson) {
                        if (moneyInfoBaseJson.isSuccess()) {
                            // The view gets the money info only on success. A non-success reply
                            // shows the server message.
                            mRootView.toPay(moneyInfoBaseJson.getResult());
                        } else {
                            mRootView.showMessage(moneyInfoBaseJson.getMessage());
                        }

                    }
                });

    }

    /**
     * 生成订单，获取订单编号
     * 0:微信支付
     * 1:支付宝支付
     */
    public void saveCancelTheOrder(double balanceAmount, String totalAmount, int payType,
                                   String relationId, final String projectGroupId, boolean jump2Evaluate) {
        // relationId and totalAmount are sent as given, while balanceAmount becomes a string
        // through double concatenation, so 10 turns into "10.0" and 12.5 into "12.5".
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("relationId", relationId);
        params.put("orderAmount", totalAmount);
        params.put("balanceAmount", balanceAmount + "");
        mModel.saveCancelTheOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Order> orderBaseJson) {
                        if (orderBaseJson.isSuccess()) {

                            // Order creation succeeded, so the three screens of this flow are
                            // registered on the shared PayInfoDetail instance through
                            // setCloseActivity before any payment path starts.
                            PayInfoDetail.getInstance().setCloseActivity(DismissalWorkerActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(UserInfoActivity.class);
                            PayInfoDetail.getInstance().setCloseActivity(PaymentCompensateActivity.class);
                            // The details come from the order reply and from the view's current
                            // user and are stored on PayInfoDetail for every path below, the
                            // zero-amount one included. The money is the server's order total, not
                            // the totalAmount argument.
                            PayDismissalDetail payDetail = new PayDismissalDetail();
                            payDetail.setJumpToEvaluate(jump2Evaluate);
                            payDetail.setProjectGroupId(projectGroupId);
                            payDetail.setMoney(orderBaseJson.getResult().getOrderTotalAmount() + "");
                            payDetail.setTime(System.currentTimeMillis());
                            payDetail.setOrderCode(orderBaseJson.getResult().getOrderCode());
                            payDetail.setUserId(mRootView.getLoginUserId());
                            payDetail.setUserName(mRootView.getUserName());
                            payDetail.setHeadPic(mRootView.getUserPic());
                            payDetail.setUserWorkerType(mRootView.getUserWorker());
                            PayInfoDetail.getInstance().setPayDetail(payDetail);

                            // Exact string comparison: only "0" skips the paid channels and passes
                            // the order code and balanceAmount to the view's password step, while
                            // "0.00" or "0.0" go on to the switch.
                            if (TextUtils.equals(totalAmount, "0")) {
                                mRootView.toPayPwd(orderBaseJson.getResult().getOrderCode(),balanceAmount);
                                return;
                            }


                            // payType 0 starts WeChat and marks the detail as a WeChat payment,
                            // and 1 starts Alipay. Any other value starts no payment, although the
                            // order was created and its details stored.
                            switch (payType) {
                                case 0://微信支付
                                    payDetail.setWxPay(true);
                                    weixinPay(orderBaseJson.getResult());
                                    break;
                                case 1://支付宝支付
                                    aliPay(orderBaseJson.getResult());
                                    break;
                            }
                        } else {
                            // Order creation failed, so no details are stored and no payment
                            // starts.
                            mRootView.showMessage(orderBaseJson.getMessage());
                        }
                    }
                });
    }

    //支付宝支付
    private void aliPay(Order order) {
        // The server is asked for the Alipay order string for this order code, which is sent as
        // out_trade_no.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("out_trade_no", order.getOrderCode());
        mModel.getAliPayInfo(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            executePay(stringBaseJson.getResult());
                        } else {
                            // Failure here is shown as a toast through the Application context,
                            // not through the view's showMessage.
                            ToastUtil.showToast(mApplication, stringBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 执行支付
     */
    private void executePay(final String aliPayInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is handed back as a message with what set to SDK_PAY_FLAG for mAliPayHandler to
        // read.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The PayTask needs the view's current activity, which is read on the pay thread
                // when run starts.
                PayTask alipay = new PayTask(mRootView.getActivity());
                final Map<String, String> result = alipay.payV2(aliPayInfo, true);
                Timber.i("支付宝orderInfo:" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // sendMessage queues the result on the handler's looper, so handleMessage runs
                // there and not on this pay thread.
                mAliPayHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Message code that marks an Alipay result; handleMessage ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the presenter.
     */
    public Handler mAliPayHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only a 9000 status counts as paid: a toast is shown and the app routes
                        // to "/order/payResult", the same page balancePay opens.
                        ToastUtil.showToast(mRootView.getActivity(), "支付成功");
                        ARouter.getInstance().build("/order/payResult").navigation();
                    } else {
                        // “8000”代表正在处理中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            mRootView.showMessage("正在处理中请稍候");
                        } else if (TextUtils.equals(resultStatus, "6001")) {//用户中途取消
                            mRootView.showMessage("支付取消");
                        } else {
                            // 其他值判断为支付失败
                            mRootView.showMessage("支付失败,请重试");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };


    //微信支付
    private void weixinPay(Order order) {
        // The WeChat pay parameters are requested with the order code and the project group id
        // from the Order reply, not the caller's projectGroupId.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("orderCode", order.getOrderCode());
        map.put("projectGroupId", order.getProjectGroupId());
        mModel.getWeiXinPayInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WechatInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WechatInfo> wechatInfoBaseJson) {
                        if (wechatInfoBaseJson.isSuccess()) {
                            // The app id comes from the weixin_id string resource and is read
                            // again for registerApp and for the PayReq, so all three uses share
                            // one value.
                            IWXAPI api = WXAPIFactory.createWXAPI(mRootView.getActivity(), ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id));
                            // 微信版本过低时不支持支付
                            if (api.getWXAppSupportAPI() < 570425345) {
                                // When the installed WeChat reports a supported API level below
                                // that constant, the user is told to install or upgrade, and the
                                // app is neither registered nor sent a request.
                                ArmsUtils.makeText(mRootView.getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                return;
                            }

                            api.registerApp(ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id));

                            // Every PayReq field except appId is copied from the server's
                            // WechatInfo reply, and sendReq then hands the request to the WeChat
                            // app.
                            PayReq request = new PayReq();
                            request.appId = ArmsUtils.getString(mRootView.getActivity(), R.string.weixin_id);
                            request.partnerId = wechatInfoBaseJson.getResult().getPartnerid();
                            request.prepayId = wechatInfoBaseJson.getResult().getPrepayid();
                            request.packageValue = wechatInfoBaseJson.getResult().getPackageX();
                            request.nonceStr = wechatInfoBaseJson.getResult().getNoncestr();
                            request.timeStamp = wechatInfoBaseJson.getResult().getTimestamp();
                            request.sign = wechatInfoBaseJson.getResult().getSign();
                            api.sendReq(request);
                        } else {
                            mRootView.showMessage(wechatInfoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 余额支付
     */
    public void balancePay(String operationSoleId, String orderCode, double orderPrice, String projectGroupId) {

        HashMap<String, String> params = RequestHelper.getParams();
        params.put("operationSoleId", operationSoleId);
        params.put("orderCode", orderCode);
        // orderPrice becomes a string through double concatenation, so 30 turns into "30.0".
        params.put("orderPrice", "" + orderPrice);
        params.put("projectGroupId", projectGroupId);

        // Uses a retry count of 0 instead of GlobalConfiguration.REQUEST_RETRY_COUNT, so
        // RetryWithDelay does not re-send the balance payment after an error.
        mModel.balancePay(params)
                .retryWhen(new RetryWithDelay(0
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            // On success the app goes straight to "/order/payResult" without a
                            // toast, unlike the Alipay success path.
                            ARouter.getInstance().build("/order/payResult").navigation();

                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }

                    }
                });

    }

}
