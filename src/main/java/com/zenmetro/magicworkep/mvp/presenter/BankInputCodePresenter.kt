/*
 * Runs the bank-card verification-code screen: it asks the server to send SMS codes for payments
 * and for card binding, then submits the entered code to finish the payment or the binding. Each
 * method builds a parameter map from RequestHelper.getParams(), sends it through the model (or, in
 * one case, a Retrofit service it builds itself) and reports the outcome to the view on the main
 * thread. Calls must come in pairs: a code request stores an id that the matching submit call
 * sends back. The pairs are getInfo then toPay (payOrdersId1), getSubpkgPayInfo then toSubpkgPay
 * (payOrdersId2), getAppointPayCode then toAppointPay (payOrdersId3), and getPhoneCode or
 * getPhoneCodePublic then bindBankPublic or bindBankPrivate (bindId). A successful appointment or
 * subpackage payment marks screens to close, stores a payment detail, closes this screen and
 * routes to "/order/payResult".
 */
package com.zenmetro.magicworkep.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.zenmetro.magicworkep.anko.create
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.app.http.BaseSubscriber
import com.zenmetro.magicworkep.app.http.HandleFunc
import com.zenmetro.magicworkep.app.http.HttpConfig
import com.zenmetro.magicworkep.app.http.HttpResponseFunc
import com.zenmetro.magicworkep.app.http.RetrofitFactory
import com.zenmetro.magicworkep.app.http.toCompose
import com.zenmetro.magicworkep.common.data.api.service.UserService
import com.zenmetro.magicworkep.common.data.entity.BankCodeInfoBack
import com.zenmetro.magicworkep.common.data.entity.BankPayBack
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.BindBankId
import com.zenmetro.magicworkep.common.data.entity.PayAppointDetail
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail
import com.zenmetro.magicworkep.common.data.entity.PaySubpkgDetail
import com.zenmetro.magicworkep.common.data.entity.SubpkgBankPayBack
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.mvp.contract.BankInputCodeContract
import com.zenmetro.magicworkep.mvp.ui.activity.OrderPayAppointActivity
import com.zenmetro.magicworkep.mvp.ui.activity.PaymentCompensateActivity
import com.zenmetro.magicworkep.mvp.ui.activity.ReleaseOrderActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Activity-scoped, so each screen gets its own instance and its own bindId, while the three order
 * ids in the companion object are shared by every instance.
 */
@ActivityScope
class BankInputCodePresenter @Inject constructor(model: BankInputCodeContract.Model, rootView: BankInputCodeContract.View,
        private var mErrorHandler: RxErrorHandler?, private var mApplication: Application?,
        private var mImageLoader: ImageLoader?, private var mAppManager: AppManager?) :
        BasePresenter<BankInputCodeContract.Model, BankInputCodeContract.View>(model, rootView) {

    /**
     * Id returned by getPhoneCode or getPhoneCodePublic; bindBankPublic and bindBankPrivate send
     * it as "id", so one of those code requests must succeed first or "id" goes out as the empty
     * string.
     */
    var bindId:String = ""
    /**
     * Written from the subpackage code response in getSubpkgPayInfo; no method shown here reads
     * it.
     */
    private var orderCode: String? = null

    /**
     * Drops the injected references when the view is destroyed. Every request method unwraps
     * mErrorHandler with !!, so none of them may be called after this runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }


    /**
     * Requests a payment SMS code. On success it keeps the server's order id in payOrdersId1,
     * which toPay then sends with the code.
     */
    fun getInfo(orderPrice: String?, projectGroupId: String?, payDays: String?, openId: String?, type: String?) {
        val map = RequestHelper.getParams()
        map.put("amount", orderPrice)
        map.put("id", projectGroupId)
        map.put("days", payDays)
        map.put("openId", openId)
        map.put("type", type)
        // The stored id goes out as "ordersId" only when it is non-empty. The first call sends
        // none; if the server answers with id "A", every later call sends ordersId=A, even from a
        // new screen, because the field lives in the companion object.
        if (!TextUtils.isEmpty(payOrdersId1)) {
            map["ordersId"] = payOrdersId1
        }

        // RetryWithDelay sits upstream of doOnSubscribe, so a retry re-runs only the request: the
        // loading indicator is shown once and hidden by doFinally when the stream ends or is
        // disposed. bindToLifecycle disposes the request with the view's lifecycle.
        mModel.getBankCodeInfo(map)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<BankCodeInfoBack>>(mErrorHandler!!) {
                    // Transport errors reach RxErrorHandler through ErrorHandleSubscriber. This
                    // callback only sees responses that arrived and branches on the server's
                    // isSuccess flag.
                    override fun onNext(json: BaseJson<BankCodeInfoBack>) {
                        if (json.isSuccess) {
                            payOrdersId1 = json.result.id
                            mRootView.getCodeSuccess()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    /**
     * Requests the SMS code for a subpackage payment with "type" fixed at "2". The key for the
     * reused order id here is "oId", not "ordersId".
     */
    fun getSubpkgPayInfo(orderPrice: String?, projectTeamId: String?, openId: String?) {
        val map = RequestHelper.getParams()
        map["type"] = "2"
        map["id"] = projectTeamId
        map["amount"] = orderPrice
        map["openId"] = openId
        if (!TextUtils.isEmpty(payOrdersId2)) {
            map["oId"] = payOrdersId2
        }

        mModel.getSubpkgPayInfo(map)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<SubpkgBankPayBack>>(mErrorHandler!!) {
                    // The returned id becomes payOrdersId2, which toSubpkgPay sends as "id"
                    // together with the code.
                    override fun onNext(json: BaseJson<SubpkgBankPayBack>) {
                        if (json.isSuccess) {
                            payOrdersId2 = json.result.id
                            orderCode = json.result.orderCode
                            mRootView.getCodeSuccess()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    /**
     * Submits the SMS code for the order requested by getInfo. orderPrice is not read. On success
     * it neither notifies the view nor clears payOrdersId1.
     */
    fun toPay(authCode: String?, orderPrice: String?) {
        val map = RequestHelper.getParams()
        if (!payOrdersId1.isNullOrEmpty()) {
            map.put("ordersId", payOrdersId1)
        }
        map.put("code", authCode)
        mModel.toPayByBank(map)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<BankPayBack>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<BankPayBack>) {
                        if (!json.isSuccess) {
                            mRootView.showMessage(json.message)
                        }
                    }
                })

    }

    /**
     * Submits the code for the appointment order requested by getAppointPayCode. It uses the same
     * model call as toPay but reads payOrdersId3.
     */
    fun toAppointPay(authCode: String?, orderPrice: String?) {
        val map = RequestHelper.getParams()
        if (!payOrdersId3.isNullOrEmpty()) {
            map.put("ordersId", payOrdersId3)
        }
        map.put("code", authCode)
        mModel.toPayByBank(map)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<BankPayBack>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<BankPayBack>) {
                        // On success, the three order-flow activities are registered with
                        // PayInfoDetail to be closed, and the payment detail (amount, current
                        // time, server order code) is stored for the result page.
                        if (json.isSuccess) {
                            PayInfoDetail.getInstance().setCloseActivity(OrderPayAppointActivity::class.java)
                            PayInfoDetail.getInstance().setCloseActivity(ReleaseOrderActivity::class.java)
                            PayInfoDetail.getInstance().setCloseActivity(PaymentCompensateActivity::class.java)
                            val payAppointDetail = PayAppointDetail()
                            payAppointDetail.setMoney(orderPrice)
                            payAppointDetail.time = System.currentTimeMillis()
                            payAppointDetail.orderCode = json.result.orderCode
                            PayInfoDetail.getInstance().setPayDetail(payAppointDetail)
                            mRootView.killMyself()
                            // Clearing the id after a completed payment means the next
                            // getAppointPayCode call sends no "ordersId" and starts a new order.
                            // It is cleared only on success, so a failed submit keeps the id for
                            // reuse.
                            payOrdersId3 = ""
                            ARouter.getInstance().build("/order/payResult").navigation()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })

    }

    /**
     * Submits the code for the subpackage order. "id" is put without an emptiness check, so
     * calling this before getSubpkgPayInfo has succeeded sends the empty string.
     */
    fun toSubpkgPay(authCode: String?, orderPrice: String?) {
        val map = RequestHelper.getParams()
        map.put("id", payOrdersId2)
        map.put("authCode", authCode)
        mModel.toSubpkgPay(map)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<BankPayBack>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<BankPayBack>) {

                        if (json.isSuccess) {
                            // Mirrors toAppointPay but marks only PayActivity for closing and
                            // stores a PaySubpkgDetail.
                            PayInfoDetail.getInstance().setCloseActivity(PayActivity::class.java)
                            val paySubpkgDetail = PaySubpkgDetail()
                            paySubpkgDetail.money = orderPrice
                            paySubpkgDetail.time = System.currentTimeMillis()
                            paySubpkgDetail.orderCode = json.result.orderCode
                            PayInfoDetail.getInstance().setPayDetail(paySubpkgDetail)
                            mRootView.killMyself()
                            // Cleared only on success, so a new subpackage order is started next
                            // time and a failed attempt keeps the id.
                            payOrdersId2 = ""
                            ARouter.getInstance().build("/order/payResult").navigation()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })

    }

    /**
     * Requests the SMS code that confirms a card for binding. doType is sent as the "type"
     * parameter, while the Int type is handed to the model and also picks the view callback below.
     */
    fun getPhoneCode(cardNo: String?, mobile: String?, cardId: String?, doType:String?, type: Int) {
        val map = RequestHelper.getParams()
        map.put("cardNo", cardNo)
        map.put("mobile", mobile)
        map.put("cardId", cardId)
        map.put("type", doType)
        mModel.getBindBankCode(map, type)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<BindBankId>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<BindBankId>) {
                        if (json.isSuccess) {
                            // The returned id is kept for bindBankPublic or bindBankPrivate. type
                            // 1 reports getBindCodeSuccess and any other value reports
                            // getCodeSuccess. A null message is shown as "--".
                            bindId = json.result.id
                            if(type == 1){
                                mRootView.getBindCodeSuccess()
                            }else{
                                mRootView.getCodeSuccess()
                            }
                        } else {
                            mRootView.showErrMessage(json.message?:"--")
                        }
                    }
                })
    }

    /**
     * Same flow as getPhoneCode with different parameter keys: the card number goes out as
     * "account", cardId as "bankId", and the account name and bank code are added.
     */
    fun getPhoneCodePublic(cardNo: String?, mobile: String?, cardId: String?, lName:String?, bankCode: String?, opsType:String, type: Int) {
        val map = RequestHelper.getParams()
        map.put("account", cardNo)
        map.put("mobile", mobile)
        map.put("bankId", cardId)
        map.put("lName", lName)
        map.put("bankCode", bankCode)
        map.put("type", opsType)
        mModel.getBindBankCode(map, type)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<BindBankId>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<BindBankId>) {
                        if (json.isSuccess) {
                            bindId = json.result.id
                            if(type == 1){
                                mRootView.getBindCodeSuccess()
                            }else{
                                mRootView.getCodeSuccess()
                            }
                        } else {
                            mRootView.showErrMessage(json.message?:"--")
                        }
                    }
                })
    }

    /**
     * Requests the appointment payment code. The parameters match getInfo, but the order id comes
     * from payOrdersId3 and the request skips the model.
     */
    fun getAppointPayCode(orderPrice: String?, projectGroupId: String?, payDays: String?, openId: String?, type: String?){
        val map = RequestHelper.getParams()
        map.put("amount", orderPrice)
        map.put("id", projectGroupId)
        map.put("days", payDays)
        map.put("openId", openId)
        map.put("type", type)
        if (!TextUtils.isEmpty(payOrdersId3)) {
            map["ordersId"] = payOrdersId3
        }
        // A separate Retrofit config is built for this call, with the global domain as base URL
        // and a fresh RequestHelper parameter map used as headers.
        val config = HttpConfig.Builder()
                .setRootUrl(GlobalConfiguration.sDomain) // 设置全局url
                .setHeader(RequestHelper.getParams()) //设置全局请求头
                .isNeedSSL(false)
                .build()

        // Unlike the other requests, this one has no retry and no loading indicator. It runs on a
        // new thread, HandleFunc maps the response and HttpResponseFunc turns errors into a
        // fallback stream, and failures come back through onError, where a null message is shown
        // as an empty string.
        RetrofitFactory.getRetrofit(config!!).create(UserService::class).getBankCodeInfo(map)
                .subscribeOn(Schedulers.newThread())
                .map(HandleFunc())
                .onErrorResumeNext(HttpResponseFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .toCompose(null)
                .subscribe(
                        BaseSubscriber<Any, BaseJson<BankCodeInfoBack>?>(
                                onSuccess = { json ->
                                    if (json!!.isSuccess) {
                                        // Stored for toAppointPay, and sent back as "ordersId" by
                                        // the next call to this method.
                                        payOrdersId3 = json.result.id
                                        mRootView.getCodeSuccess()
                                    } else {
                                        mRootView.showErrMessage(json.message?:"--")
                                    }
                                },
                                onError = { code, msg -> mRootView.showErrMessage(msg?:"")}
                        ))
    }

    /**
     * Finishes binding with the amount entered by the user plus the bindId from the earlier code
     * request, and calls bindBankSuccess when the server reports success.
     */
    fun bindBankPublic(money:String, type:String?){
        val map = RequestHelper.getParams()
        map.put("money", money)
        map.put("id", bindId)
        map.put("type", type)
        mModel.bindBankPublic(map)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.bindBankSuccess()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })

    }
    /**
     * Finishes binding with the SMS code instead of an amount. The rest is the same as
     * bindBankPublic, including the dependence on bindId.
     */
    fun bindBankPrivate(authCode:String, type:String?){
        val map = RequestHelper.getParams()
        map.put("authCode", authCode)
        map.put("id", bindId)
        map.put("type", type)
        mModel.bindBankPrivate(map)
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.bindBankSuccess()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }


    /**
     * These ids live in the companion object, so they survive the destruction of the presenter and
     * are shared by every screen that creates one. A new presenter therefore resends any id an
     * earlier screen left behind.
     */
    companion object {
        private var payOrdersId1 = ""
        private var payOrdersId2 = ""
        private var payOrdersId3 = ""
    }
}
