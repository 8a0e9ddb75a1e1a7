/*
 * Shows the outcome of a payment or of an order release, driven by the `payDetail` held in the
 * shared `PayInfoDetail` singleton. `initData` calls `setViewStatus`, which picks the screen from
 * the type of `payDetail`. For a release it shows a share action and pages of recommended workers.
 * For a WeChat or wallet payment it shows success at once. For other payments a `Handler`
 * countdown polls the presenter once a second, and `getAppointPayResultBack` turns each answer
 * into a `showAppointPayStatus` call. `hadSuccess` stops polling. `finish` closes the activities
 * listed in `closeActivity` on success or release, and then clears the shared detail.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.getShareInfo
import com.zenmetro.magicworkep.anko.checkOrderSendStatus
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.OrderReleaseDetail
import com.zenmetro.magicworkep.common.data.entity.OrderShareInfo
import com.zenmetro.magicworkep.common.data.entity.PayAppointDetail
import com.zenmetro.magicworkep.common.data.entity.PayDismissalDetail
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail
import com.zenmetro.magicworkep.common.data.entity.PayResultStatus
import com.zenmetro.magicworkep.common.data.entity.PaySubpkgDetail
import com.zenmetro.magicworkep.common.data.entity.RecommendWorkerInfo
import com.zenmetro.magicworkep.common.data.tag.DismissalWorkerTag
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.common.utils.UMengShareUtil
import com.zenmetro.magicworkep.di.component.DaggerPayResultComponent
import com.zenmetro.magicworkep.di.module.PayResultModule
import com.zenmetro.magicworkep.mvp.contract.PayResultContract
import com.zenmetro.magicworkep.mvp.presenter.PayResultPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.SharePopupWindow
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus

//支付结果页
@Route(path = "/order/payResult")
class PayResultActivity : MySupportActivity<PayResultPresenter>(), PayResultContract.View, Handler.Callback {

    /**
     * Built with this activity as its `Callback`, so every message lands in `handleMessage`. Only
     * what = 0 is sent. All pending messages are removed in `onDestroy`.
     */
    private var mHandler: Handler? = null//倒计时
    /**
     * Holds the 15 s auto-close timers so that `onDestroy` can cancel any that have not fired yet.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Seconds left in the bank countdown. It starts at 60, drops by one per handled tick, and is
     * sent to the presenter as a string. At 0 the next tick shows the exception state.
     */
    private var lastTime = 60
    /**
     * Set only by `showAppointPayStatus(0)`. Once it is true, ticks and poll results are ignored,
     * and `finish` treats the payment as successful.
     */
    private var hadSuccess = false
    /**
     * Last non-null poll result. On success its `projectGroupId` becomes the release order's
     * `orderId`.
     */
    internal var payResultStatus: PayResultStatus? = null
    /**
     * Page number for the next recommended-workers request. It starts at 1, goes up after each
     * non-empty page and is reset to 1 when a later page comes back empty.
     */
    private var nowPage = 1

    /**
     * Null until `initRecommendWorkerList` runs, so the `?.notifyDataSetChanged()` calls before
     * that do nothing.
     */
    internal var mAdapter: BaseQuickAdapter<RecommendWorkerInfo, BaseViewHolder>? = null//推荐工人适配器

    /**
     * Created on the first share and reused for later shares.
     */
    internal var popupWindow: SharePopupWindow? = null


    /**
     * This list is handed to the adapter, so results are written into it in place (clear plus
     * addAll) and never replaced, which keeps the adapter pointing at current data.
     */
    internal var recommends: ArrayList<RecommendWorkerInfo>? = ArrayList()

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Builds the Dagger graph with this activity as the contract view, which supplies
     * `mPresenter`.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPayResultComponent.builder()
                .appComponent(appComponent)
                .payResultModule(PayResultModule(this))
                .build()
                .inject(this)
    }

    /**
     * The handler must exist before `setViewStatus`, which may post the first countdown tick.
     */
    public override fun initData(savedInstanceState: Bundle?) {
        ButterKnife.bind(this)
        mHandler = Handler(this)

        // The back arrow only closes this page through `killMyself`. It leaves the other
        // activities in `closeActivity` open.
        initToolBar(toolbar, "发布成功", View.OnClickListener { killMyself() })

        // "完成" first closes the listed activities and then this one.
        toolbar.setToolbarRight("完成"){
            killOtherActivity()
            killMyself()
        }

        // Both failure hint texts are filled here for every outcome. Their container is only made
        // visible in the exception state.
        findViewById<TextView>(R.id.txt_fail_mention)?.run {
            text = "1、银行卡支付功能被冻结/已关闭等原因支付失败；\n2、银行返回结果超时，如支付成功，系统将自动退款。"
        }
        findViewById<TextView>(R.id.txt_fail_mention2)?.run {
            text = "1、更换支付银行卡账号，再次支付；\n2、如支付成功，退款将在2~5个工作日原路退回；\n2、最终结果请查看支付银行扣款情况/退款情况；"
        }

        setViewStatus()
    }

    /**
     * Each tick: stop if payment has succeeded; at 0 seconds show the exception state and do not
     * re-post; otherwise count down, re-post in 1 s and query the presenter. The type is "2" for a
     * sub-package payment and "1" for the rest. Example: the first tick at 1.5 s sets 59, the tick
     * at 60.5 s sets 0, and the tick at 61.5 s shows status 2.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (hadSuccess) {
            return true
        }
        if (lastTime <= 0) {
            if (!hadSuccess) {
                showAppointPayStatus(2)
            }
        } else {
            lastTime -= 1
            findViewById<TextView>(R.id.tv_pay_des).text = "${lastTime}s内返回处理结果"

            // The next tick is posted before the query, so the 1 s rhythm does not wait for the
            // server. Once `payDetail` is null no tick is re-posted and polling ends.
            if (PayInfoDetail.getInstance().payDetail != null) {
                mHandler?.sendEmptyMessageDelayed(0, 1000)
                mPresenter?.getAppointPayResult(
                        if (PayInfoDetail.getInstance().payDetail is PaySubpkgDetail) "2" else "1",
                        PayInfoDetail.getInstance().payDetail.orderCode, lastTime.toString())
            }
        }
        // Returning true marks the message as handled.
        return true
    }

    /**
     * Maps server status codes to screens. "2" means success, "3" means failure, and "5" and "6"
     * mean the exception state. "1" and "4", a null result and unknown codes change nothing, so
     * the countdown keeps polling.
     */
    override fun getAppointPayResultBack(result: PayResultStatus?) {
        if (hadSuccess) {
            return
        }
        // A null result keeps the previous `payResultStatus`, so a later success can still read
        // the last `projectGroupId`.
        if (result != null) {
            payResultStatus = result
        }
        when (result?.returnStatus) {
            "1" -> {
                //显示支付中
            }
            "2" -> {
                //支付成功
                showAppointPayStatus(0)
            }
            "3" -> {
                //支付失败
                showAppointPayStatus(1)
            }
            "4" -> {
                //超过指定时间
            }
            "5" -> {
                //支付异常
                showAppointPayStatus(2)
            }
            "6" -> {
                //异常超时
                showAppointPayStatus(2)
            }
        }
    }

    /**
     * Decides the whole initial screen from the runtime type of `payDetail`. Release details get
     * the release layout. Dismissal, sub-package and appoint details get the amount block and
     * either an instant success or the bank countdown. Any other type only gets the amount block
     * and the auto-close timer.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewStatus() {
        val isOrderSendInfo = PayInfoDetail.getInstance().payDetail is OrderReleaseDetail
        if (!isOrderSendInfo) {//发布订单不直接关闭
            // Every non-release detail closes itself through `killMyself` 15 s after opening, even
            // while the bank countdown is still running.
            mDisposables.add(Observable.timer(15000, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe { killMyself() })
        }

        findViewById<LinearLayout>(R.id.ll_pay_des)?.run {
            if (isOrderSendInfo) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Money is shown with two decimals. With a dot it is truncated: "12.345" gives
                // "12.34" and "12.5" gives "12.50". Without a dot ".00" is appended, so "12" gives
                // "12.00". A string that contains a dot but is not a number makes `BigDecimal`
                // throw.
                var showString = PayInfoDetail.getInstance().payDetail.money
                if (showString.contains(".")) {
                    val bigDecimal = BigDecimal(showString)
                    showString = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString()
                } else {
                    showString += ".00"
                }

                // Inside `run` the receiver is the `LinearLayout`, so `this@PayResultActivity` is
                // needed to search the whole activity and not just that layout.
                this@PayResultActivity.findViewById<TextView>(R.id.tv_money).text = showString
                this@PayResultActivity.findViewById<TextView>(R.id.tv_order_code).text = PayInfoDetail.getInstance().payDetail.orderCode
                this@PayResultActivity.findViewById<TextView>(R.id.tv_time).text = AppKits.Date.getYmdhm(PayInfoDetail.getInstance().payDetail.time)
            }
        }

        if (isOrderSendInfo) {

            findViewById<TextView>(R.id.tv_pay_type)?.run {
                text = "发布成功"
            }

            orderSendSuccessShow()
        } else {
            val isDismissalDetail = PayInfoDetail.getInstance().payDetail is PayDismissalDetail
            val isSubpkgDetail = PayInfoDetail.getInstance().payDetail is PaySubpkgDetail
            val isAppointDetail = PayInfoDetail.getInstance().payDetail is PayAppointDetail

            // The label is "支付金额：" for appoint details and "付款金额：" for dismissal and sub-package
            // details.
            if (isDismissalDetail || isSubpkgDetail || isAppointDetail) {
                findViewById<TextView>(R.id.tv_type_pay).text =
                        if (isAppointDetail) "支付金额："
                        else if(isDismissalDetail) "付款金额："
                        else if(isSubpkgDetail) "付款金额："
                        else ""
                // WeChat and wallet payments count as confirmed at once. Any other method shows
                // the processing state and hides both buttons until a result arrives.
                if (PayInfoDetail.getInstance().payDetail.isWxPay || PayInfoDetail.getInstance().payDetail.isWalletPay) {
                    showAppointPayStatus(0)
                } else {
                    findViewById<ImageView>(R.id.img_top)?.run {
                        setImageResource(R.drawable.doing)
                    }
                    findViewById<TextView>(R.id.tv_pay_des).text = "60s内返回处理结果"
                    findViewById<TextView>(R.id.tv_pay_type).text = "银行处理中…"
                    findViewById<Button>(R.id.btn_do_1).visibility = View.GONE
                    findViewById<Button>(R.id.btn_do_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_pay_des).visibility = View.VISIBLE
                    // The first tick comes 1.5 s after opening. Later ticks come every 1 s from
                    // `handleMessage`.
                    mHandler?.sendEmptyMessageDelayed(0, 1500)
                }
            }
        }
    }

    /**
     * Sets up the release-success screen. "返回首页" closes the listed activities and this page,
     * "分享邀请" starts sharing, and "换一批" loads the next page of workers. "See more" opens the people
     * manager for this order. It then builds the worker grid and loads the first page.
     */
    private fun orderSendSuccessShow() {
        findViewById<Button>(R.id.btn_do_1)?.run {
            text = "返回首页"
        }
        findViewById<Button>(R.id.btn_do_2)?.run {
            text = "分享邀请"
        }
        findViewById<Button>(R.id.btn_do_1)?.run {
            visibility = View.VISIBLE
        }
        findViewById<Button>(R.id.btn_do_2)?.run {
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_pay_des)?.run {
            visibility = View.GONE
        }

        findViewById<Button>(R.id.btn_do_1)?.onSingleClick {
            killOtherActivity()
            killMyself()
        }
        findViewById<Button>(R.id.btn_do_2)?.onSingleClick {
            toShare()
        }
        findViewById<TextView>(R.id.tv_change_workers)?.onSingleClick {
            getRecommends()
        }
        findViewById<LinearLayout>(R.id.ll_see_more)?.onSingleClick {

            ARouter.getInstance()
                    .build("/worker/peopleManager")
                    .withString("projectGroupId", PayInfoDetail.getInstance().payDetail.orderId)
                    .withString("canChangeWages", if (PayInfoDetail.getInstance().payDetail is OrderReleaseDetail) "1" else "0")
                    .navigation()
        }

        initRecommendWorkerList()
        getRecommends()
    }

    /**
     * Requests the page in `nowPage` for this order. The type is "3" for a release and "1"
     * otherwise.
     */
    private fun getRecommends() {
        mPresenter?.getRecommendWorkers(
                PayInfoDetail.getInstance().payDetail.orderCode,
                if (PayInfoDetail.getInstance().payDetail is OrderReleaseDetail) "3" else "1",
                nowPage.toString())
    }

    /**
     * An empty answer on page 1 hides the whole section. An empty answer on a later page wraps
     * back to page 1. Example: pages 1 and 2 have workers, so `nowPage` is 3; "换一批" asks for page
     * 3, gets nothing, resets to 1 and reloads page 1. The wrap only happens when `nowPage` is not
     * 1, so it cannot loop.
     */
    override fun getRecommendWorkersBack(result: ArrayList<RecommendWorkerInfo>?) {
        if (result == null || result.size == 0) {
            if (nowPage == 1) {
                findViewById<LinearLayout>(R.id.ll_recommend_workers)?.run {
                    visibility = View.GONE
                }
            } else {
                nowPage = 1
                getRecommends()
            }
        } else {
            // A non-empty page replaces the shown workers and does not append to them.
            recommends?.clear()
            recommends?.addAll(result)
            mAdapter?.notifyDataSetChanged()
            nowPage++

            findViewById<LinearLayout>(R.id.ll_recommend_workers)?.run {
                // The section may have been hidden by an earlier empty first page, so it is shown
                // again here.
                if(visibility == View.GONE){
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows loading, then fetches share info for the order. The success callback wires the popup
     * and the second callback hides the loading indicator.
     */
    private fun toShare() {
        showLoading()

        getShareInfo(PayInfoDetail.getInstance().payDetail.orderId, {info ->
            if (popupWindow == null) {
                popupWindow = SharePopupWindow(this)
            }
            popupWindow?.run {
                // The listener is set again on every share so it captures the latest `info`. A
                // null `info` closes the popup and shows "分享失败".
                setOnSelectShareActionListenr(object: SharePopupWindow.OnSelectShareActionListenr {
                    override fun onSelectShareAction(share_media: SHARE_MEDIA) {
                        if (info == null) {
                            popupWindow?.dismiss()
                            ArmsUtils.snackbarText("分享失败")
                        } else {
                            share(share_media, info)
                        }
                    }
                })
            }

            popupWindow?.run {
                // The popup is centred over the `rl_content` layout.
                showAtLocation(findViewById<LinearLayout>(R.id.rl_content), Gravity.CENTER, 0, 0)
            }

        }, {
            hideLoading()
        })
    }

    /**
     * Closes the popup, builds a web share from the order's url, content, title and icon, and
     * sends it to the chosen platform. The listener shows a message for success, error or cancel.
     */
    fun share(share_media: SHARE_MEDIA, info: OrderShareInfo) {
        // `popupWindow` is always set before its listener can call this method.
        popupWindow!!.dismiss()

        val web = UMengShareUtil.init()!!.createShareWeb(
                this,
                info.url,
                info.content,
                info.title,
                info.icon)
        UMengShareUtil.init()!!.shareWithUrl(this, share_media, web, object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                showMessage("分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                showMessage("分享失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showMessage("取消分享")
            }
        })
    }

    private fun initRecommendWorkerList() {
        findViewById<RecyclerView>(R.id.rv_recommend_workers).run {
            // Nested scrolling is turned off so the grid does not scroll on its own inside its
            // parent.
            setNestedScrollingEnabled(false)
        }

        findViewById<RecyclerView>(R.id.rv_recommend_workers).layoutManager = GridLayoutManager(this, 3)
        mAdapter = getAdapter(recommends)
        findViewById<RecyclerView>(R.id.rv_recommend_workers).adapter = mAdapter
    }

    /**
     * Binds each worker to a grid cell: avatar with a default image, name or "未实名", work type, and
     * an invite button styled grey "已邀请" or yellow "邀请". Tapping the avatar opens the worker
     * profile with status "1" if invited and "0" if not.
     */
    private fun getAdapter(praises: ArrayList<RecommendWorkerInfo>?): BaseQuickAdapter<RecommendWorkerInfo, BaseViewHolder> {
        return object : BaseQuickAdapter<RecommendWorkerInfo, BaseViewHolder>(R.layout.item_order_send_workers_recommend, praises) {
            override fun convert(helper: BaseViewHolder, item: RecommendWorkerInfo) {
                helper.setImageUrl(R.id.img_head, this@PayResultActivity, item.path ?: "", R.drawable.default_icon_worker)
                        .setText(R.id.tv_name, item.usersName ?: "未实名")
                        .setText(R.id.tv_work_type, item.workName ?: "")
                        .setBackgroundRes(R.id.btn_invite,if (item.hadInvited) R.drawable.shape_grey_circle_stroke_bg else R.drawable.shape_yellow_circle_stroke_bg)
                        .setText(R.id.btn_invite, if (item.hadInvited) "已邀请" else "邀请")
                        .setTextColor(R.id.btn_invite, getColorByRes(this@PayResultActivity, if (item.hadInvited) R.color.black_99 else R.color.color_FFFC971E))
                        .setViewOnsingleClic(R.id.btn_invite) {
                            // Workers who are already invited ignore taps on the button.
                            if (!item.hadInvited) {
                                checkGoInviteWorker(item.pgjId, item.usersId)
                            }
                        }
                        .setViewOnsingleClic(R.id.img_head) {
                            ARouter.getInstance()
                                    .build("/worker/info")
                                    .withBoolean("canDismissal", false)
                                    .withString("userId", item.usersId)
                                    .withString("status", if (item.hadInvited) "1" else "0")
                                    .withString("projectGroupId", PayInfoDetail.getInstance().payDetail.orderId)
                                    .navigation()
                        }
            }
        }
    }

    /**
     * Marks only the first worker whose id matches as invited, then redraws the grid. An id that
     * is not in the list changes nothing.
     */
    override fun inviteSuccess(usersId: String?) {
        for (item in recommends!!) {
            if (item.usersId == usersId) {
                item.hadInvited = true
                mAdapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Checks the order state for this worker before inviting. A null `usersId` is sent as "0". A
     * failed check shows its message. Codes "0" and "1" send the invite. Code "2", code "3" and
     * any other code open a dialog whose "去发布" button opens order release with the current city
     * and location.
     */
    fun checkGoInviteWorker(pgjId: String?, usersId: String?) {
        showLoading()

        checkOrderSendStatus(null ,usersId ?: "0"){
            status: Boolean, code: String, msg: String ->
            if (!status) {
                showMessage(msg)
            } else {
                when (code) {
                    "0", "1" -> mPresenter?.inviteJoin(pgjId, usersId)
                    else -> {
                        val msgToFind = when (code) {
                            "2" -> "无适合当前工人工种的招工订单，是否需要发布新的招工订单?"
                            "3" -> "请先发布用工订单"
                            else -> "无适合当前工人工种的招工订单或已招满，是否需要发布新的招工订单?"
                        }

                        showDialog("温馨提示", msgToFind, "知道了", "去发布",
                                {}
                                , {
                            ARouter.getInstance()
                                    .build("/order/release")
                                    .withString("cityName", LocationHelper.cityName)
                                    .withDouble("latitude", LocationHelper.currentLocation.latitude)
                                    .withDouble("longitude", LocationHelper.currentLocation.longitude)
                                    .navigation()
                        })
                    }
                }
            }
        }
    }

    /**
     * Type 0 is success, 1 is failure and 2 is the exception state that waits for the bank. Any
     * other value does nothing. Only type 0 sets `hadSuccess`, which stops polling.
     */
    fun showAppointPayStatus(type: Int) {
        when (type) {
            0 -> {
                hadSuccess = true
                killOtherActivity()

                findViewById<ImageView>(R.id.img_top)?.run {
                    setImageResource(R.drawable.fabuchenggong)
                }

                // A release shows the release screen and copies the server's `projectGroupId` into
                // `orderId`, so the share and worker calls use the new order.
                if (PayInfoDetail.getInstance().payDetail is OrderReleaseDetail) {
                    findViewById<TextView>(R.id.tv_pay_type).text = "发布成功"

                    payResultStatus?.run {
                        (PayInfoDetail.getInstance().payDetail as OrderReleaseDetail).orderId = payResultStatus!!.projectGroupId
                    }

                    orderSendSuccessShow()
                } else {
                    findViewById<TextView>(R.id.tv_pay_type).text = "支付成功"
                    findViewById<TextView>(R.id.tv_pay_des).visibility = View.GONE
                    findViewById<Button>(R.id.btn_do_1)?.run {
                        text = "返回"
                    }
                    findViewById<Button>(R.id.btn_do_1)?.run {
                        onSingleClick {
                            killMyself()
                        }
                    }
                    findViewById<Button>(R.id.btn_do_1)?.run {
                        setBackgroundResource(R.drawable.btn_confirm_green)
                    }

                    findViewById<Button>(R.id.btn_do_1).visibility = View.VISIBLE

                    // This is a second 15 s timer. The one started in `setViewStatus` is still
                    // pending, so whichever comes first closes the page.
                    mDisposables.add(Observable.timer(15000, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe { killMyself() })
                }
            }
            // Failure: "重新支付" closes only this page and leaves the listed activities open. The
            // other button closes those activities as well.
            1 -> {
                findViewById<ImageView>(R.id.img_top)?.setImageResource(R.drawable.zhifuyichang)
                findViewById<TextView>(R.id.tv_pay_type).text = "支付失败,请重新支付"
                findViewById<TextView>(R.id.tv_pay_des).visibility = View.GONE
                findViewById<Button>(R.id.btn_do_2)?.run {
                    text = "重新支付"
                }
                findViewById<Button>(R.id.btn_do_2)?.run {
                    setBackgroundResource(R.drawable.btn_confirm_dark_blue)
                }

                findViewById<Button>(R.id.btn_do_2).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_do_1).visibility = View.VISIBLE

                findViewById<Button>(R.id.btn_do_1)?.run {
                    onSingleClick {
                        killOtherActivity()
                        killMyself()
                    }
                }
                findViewById<Button>(R.id.btn_do_2)?.run {
                    onSingleClick {
                        killMyself()
                    }
                }
            }
            // Same buttons as failure, plus the failure hint block stays visible.
            2 -> {
                findViewById<ImageView>(R.id.img_top)?.setImageResource(R.drawable.zhifuyichang)
                findViewById<TextView>(R.id.tv_pay_type).text = "支付异常，待银行确认"
                findViewById<TextView>(R.id.tv_pay_des).visibility = View.GONE
                findViewById<Button>(R.id.btn_do_2)?.run {
                    text = "重新支付"
                }
                findViewById<Button>(R.id.btn_do_2)?.run {
                    setBackgroundResource(R.drawable.btn_confirm_dark_blue)
                }

                findViewById<Button>(R.id.btn_do_2).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_do_1).visibility = View.VISIBLE

                findViewById<Button>(R.id.btn_do_1)?.run {
                    onSingleClick {
                        killOtherActivity()
                        killMyself()
                    }
                }
                findViewById<LinearLayout>(R.id.ll_fail_mention).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_do_2)?.run {
                    onSingleClick {
                        killMyself()
                    }
                }
            }
            else -> {
            }
        }
    }

    //关闭其它页面
    private fun killOtherActivity() {
        // Each entry in `closeActivity` is cast to `Class` and killed through the app manager. Any
        // exception ends the loop silently, so later entries stay open.
        try {
            for (i in PayInfoDetail.getInstance().closeActivity.indices) {
                ArmsUtils.obtainAppComponentFromContext(this).appManager()
                        .killActivity(PayInfoDetail.getInstance().closeActivity[i] as Class<*>)
            }
        } catch (e: Exception) {
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_result
    }

    override fun setPageName(): String {
        return "支付结果"
    }

    /**
     * When `isJumpToEvaluate` is set, it announces the dismissal on the "dismissalWorker" EventBus
     * tag and opens the evaluate page. The casts require `payDetail` to be a `PayDismissalDetail`.
     * The page always finishes at the end.
     */
    public override fun killMyself() {

        if (PayInfoDetail.getInstance().payDetail != null) {
            if (PayInfoDetail.getInstance().payDetail.isJumpToEvaluate) {//跳转到评价页
                val d = DismissalWorkerTag()
                d.id = (PayInfoDetail.getInstance().payDetail as PayDismissalDetail).userId
                EventBus.getDefault().post(d, "dismissalWorker")

                ARouter.getInstance().build("/worker/evaluate")
                        .withString("userId", (PayInfoDetail.getInstance().payDetail as PayDismissalDetail).userId)
                        .withString("name", (PayInfoDetail.getInstance().payDetail as PayDismissalDetail).userName)
                        .withString("workType", (PayInfoDetail.getInstance().payDetail as PayDismissalDetail).userWorkerType)
                        .withString("headPic", (PayInfoDetail.getInstance().payDetail as PayDismissalDetail).headPic)
                        .withString("projectGroupId", (PayInfoDetail.getInstance().payDetail as PayDismissalDetail).projectGroupId)
                        .navigation()
            }
        }

        finish()
    }

    /**
     * Back also goes through `killMyself`, so the evaluate jump happens on back as well.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        killMyself()
    }

    /**
     * Timers and queued ticks are removed before `super`, so no callback touches views after
     * destroy.
     */
    override fun onDestroy() {
        mDisposables.clear()
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()

        // The condition reduces to `hadSuccess` or a release detail. For example, a failed bank
        // payment closes no other activities, while any release closes them.
        if (!(PayInfoDetail.getInstance().payDetail is OrderReleaseDetail) && hadSuccess || PayInfoDetail.getInstance().payDetail is OrderReleaseDetail) {//发布成功或支付成功时关闭其它页面
            killOtherActivity()
        }

        // Clearing the shared detail must come last. Pending countdown messages and the 15 s
        // timers can still fire between finish and destroy, and they rely on payDetail being null here to stop
        // polling and to skip the evaluate jump.
        PayInfoDetail.getInstance().clear()
    }
}
