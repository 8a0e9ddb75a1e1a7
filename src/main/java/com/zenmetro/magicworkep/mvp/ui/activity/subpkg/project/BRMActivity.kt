/*
 * Shows a money summary and a payment-history list for the record whose id arrives in the intent.
 * ARouter fills id_2 first, then Dagger supplies the adapter and layout manager built from this
 * screen, its row layout and BRMActivityCovert. Each refresh calls the presenter's
 * getBRMInfo(true, id_2). Results come back through the BRMContract.View callbacks: getBRMBack,
 * the swipe-loading pair and setEmpty. Tapping a history row or the check banner routes to a
 * detail screen through ARouter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.BRMListItem
import com.zenmetro.magicworkep.common.data.entity.BRMManagerInfo
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerBRMComponent
import com.zenmetro.magicworkep.di.module.BRMModule
import com.zenmetro.magicworkep.mvp.contract.BRMContract
import com.zenmetro.magicworkep.mvp.presenter.BRMPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.KeepAcountsDetailActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

@Route(path = "/subpkg/brm")
class BRMActivity : MySupport2Activity<BRMPresenter>(), BRMContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built by BRMModule with the row layout and binder passed in setupActivityComponent, so rows
     * are drawn by BRMActivityCovert.
     */
    @Inject lateinit var mAdapter: CommonAdapter<BRMListItem>
    @Inject lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar : Toolbar

    // Filled from the "id" intent extra by BRMActivity$$ARouter$$Autowired
    @JvmField var id_2: String? = ""
    /**
     * Read only once, when BRMModule is constructed, so changing it after setupActivityComponent
     * does not change the adapter's rows.
     */
    var layout: Int = R.layout.item_brm_history
    private val covert = BRMActivityCovert()

    override fun showSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = true
    }

    override fun hideSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
    }

    override fun setEmpty() {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun getActivity(): Activity = this

    /**
     * ARouter injection runs before the Dagger build, so id_2 is set before anything else on the
     * screen runs; mAdapter and mLayoutManager become usable only after the component injects
     * them.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerBRMComponent.builder().appComponent(appComponent)
                .bRMModule(BRMModule(this, layout, covert))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_brm

    override fun initData(savedInstanceState: Bundle?) {
        // The back action closes the screen, and the right toolbar icon opens the common webview
        // route with a fixed information page.
        initToolBar(toolbar, "资金管理") { killMyself() }
        setToolbarRight(toolbar, R.drawable.wenhao) {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", "http://protocols.company.example/brm_manage_info.html")
                    .navigation()
        }
        initHistoryList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, for example after leaving a
        // detail screen, so its figures pick up changes made there; on first display this adds to
        // the request made by initHistoryList.
        onRefresh()
    }

    private fun initHistoryList() {
        // The empty view's retry calls the same onRefresh as pull-to-refresh, so both paths issue
        // the same presenter request.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })
        ArmsUtils.configRecycleView(findViewById<RecyclerView>(R.id.rv_history), mLayoutManager)
        mAdapter?.openLoadAnimation(4)
        findViewById<RecyclerView>(R.id.rv_history)?.adapter = mAdapter
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setColorSchemeColors(Color.rgb(47, 223, 189))
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener(this)
        // Only ll_brm_item taps arrive here, because BRMActivityCovert registers that view. The
        // tapped row's id and its numeric type, sent as a string, go to the pay-detail route
        // together with SHOW_TYPE_PROJECT.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.ll_brm_item -> {
                    ARouter.getInstance().build("/subpkg/pay_detail")
                            .withString("id", (adapter.data[position] as BRMListItem).id)
                            .withString("type", (adapter.data[position] as BRMListItem).type.toString())
                            .withInt("showType", PayDetailActivity.SHOW_TYPE_PROJECT)
                            .navigation(this@BRMActivity)
                }
            }
        }
        onRefresh()
    }

    override fun onRefresh() {
        // id_2 is passed as it stands, so it is null when the intent carried no "id" extra.
        mPresenter.getBRMInfo(true, id_2)
    }

    var info: BRMManagerInfo? = null

    /**
     * A null response is stored but changes no views, so the screen keeps whatever it showed
     * before. Text amounts fall back to "0.00" when absent. totalMoney also falls back to "0.00"
     * but is formatted with toFormatWith first; amounta and amountb are formatted and have no
     * fallback.
     */
    override fun getBRMBack(data: BRMManagerInfo?) {
        info = data
        if (info == null) return

        findViewById<TextView>(R.id.tv_project_price)?.text = data?.onLineMoney ?: "0.00"

        findViewById<TextView>(R.id.tv_tax_price)?.text = data?.taxMoney ?: "0.00"

        val name = data?.xPayName ?: ""
        findViewById<TextView>(R.id.tv_online_des)?.text = "*线上支付金额由示例平台代收\n  最终收款、开票方：" + name

        findViewById<TextView>(R.id.tv_project_price2)?.text = data?.totalOutLineMoney ?: "0.00"

        findViewById<TextView>(R.id.tv_charge_price)?.text = data?.totalServiceCharge ?: "0.00"

        val jPayName = data?.jPayName ?: ""
        findViewById<TextView>(R.id.tv_outline_des)?.text = "*收款方：" + jPayName + " （请线下支付收款方开票）"

        findViewById<TextView>(R.id.txt_all_price)?.text = data?.totalMoney?.toFormatWith() ?: "0.00"

        findViewById<TextView>(R.id.txt_getted_pay_price)?.text = data?.amounta?.toFormatWith()

        findViewById<TextView>(R.id.txt_waitting_get_pay_price)?.text = data?.amountb?.toFormatWith()

        GlideUtil.setImage(this,"", R.drawable.default_icon_company, findViewById<ImageView>(R.id.img_company_head))

        val obj = data?.obj

        // When a pending item is present, the banner shows its desc, and tapping "to check" opens
        // the keep-accounts detail for obj.id with status 1; otherwise the banner is hidden.
        if (obj != null) {
            findViewById<RelativeLayout>(R.id.rl_check_info)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_check_msg)?.text = obj.desc
            val toCheck = findViewById<TextView>(R.id.txt_to_check)
            if (toCheck != null) {
                onSingleClick(toCheck) {
                    ARouter.getInstance().build("/subpkg/keep_accounts_detail")
                            .withString("id", obj.id)
                            .withInt("status", 1)
                            .withInt("showType", KeepAcountsDetailActivity.SHOW_TYPE_PROJECT)
                            .navigation(this@BRMActivity)
                }
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_check_info)?.visibility = View.GONE
        }
    }
}
