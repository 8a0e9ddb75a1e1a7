/*
 * Shows one withdrawal record, looked up by the id extra that ARouter injection supplies. Dagger
 * then builds the adapter and layout manager from WithdrawDetailModule, which receives the row
 * layout and row binder defined here. initData sets up the toolbar and the role-based visibility,
 * then asks the presenter for the detail. getId and getActivity serve the presenter through the
 * contract, and getWithdrawDetailSuccess writes the result into the text views.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WithdrawDetail
import com.zenmetro.magicworkep.common.data.entity.WithdrawItem
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerWithdrawDetailComponent
import com.zenmetro.magicworkep.di.module.WithdrawDetailModule
import com.zenmetro.magicworkep.mvp.contract.WithdrawDetailContract
import com.zenmetro.magicworkep.mvp.presenter.WithdrawDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import javax.inject.Inject

@Route(path = "/wallet/withdrawDetail")
class WithdrawDetailActivity : MySupportActivity<WithdrawDetailPresenter>(), WithdrawDetailContract.View {
    @Inject
    lateinit var mAdapter: CommonAdapter<WithdrawItem>

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar

    /**
     * Row layout handed to WithdrawDetailModule. Its initializer runs at construction, before
     * setupActivityComponent reads it.
     */
    var layout: Int = R.layout.item_withdraw_detail
    /**
     * Row binder passed to the module along with layout. Its convert body is empty, so rows stay
     * as inflated.
     */
    private val covert = object : CommonAdapter.ConvertBack<WithdrawItem> {
        override fun convert(helper: BaseViewHolder, item: WithdrawItem) {
        }
    }

    /**
     * Starts as empty text, but injection replaces it with null when the id extra is absent.
     */
    @JvmField
    var id: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerWithdrawDetailComponent
            .builder()
            .appComponent(appComponent)
            .withdrawDetailModule(WithdrawDetailModule(this, layout, covert))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_withdraw_detail

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "提现详情", View.OnClickListener {
            killMyself()
        })
        // The fee row is shown only to team members and the record list only to company members.
        // The adapter and layout manager are attached only in the company case.
        findViewById<LinearLayout>(R.id.ll_sui)?.visibility = if (LoginHelper.isInTeam()) View.VISIBLE else View.GONE

        findViewById<RecyclerView>(R.id.rv_list)?.visibility = if (LoginHelper.isInCompany()) View.VISIBLE else View.GONE
        if (LoginHelper.isInCompany()) {
            ArmsUtils.configRecycleView(findViewById(R.id.rv_list), mLayoutManager)
            mAdapter.openLoadAnimation(4)
            findViewById<RecyclerView>(R.id.rv_list)?.adapter = mAdapter
        }
        // Requested for every role, after the views above are set up.
        mPresenter.getWithdrawDetail()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getId(): String {
        // Maps a null id to empty text, so the contract always returns a String.
        return id ?: ""
    }

    override fun getWithdrawDetailSuccess(detail: WithdrawDetail?) {
        // A null result leaves every view as the layout defined it.
        if (detail == null) {
            return
        }
        if (LoginHelper.isOperator()) {
            // Cleared first for operators. If the user is also in a team, the amountb value set
            // further down replaces it.
            findViewById<TextView>(R.id.txt_sui)?.text = ""
        }

        findViewById<TextView>(R.id.txt_acount_name)?.text = detail.name ?: "-"

        findViewById<TextView>(R.id.txt_acount)?.text = detail.bank ?: "-"

        // With an empty uName, only the mobile (or empty text) is shown. Otherwise the name and
        // mobile are combined, so uName A and mobile 123 give A(123).
        findViewById<TextView>(R.id.txt_withdraw_name)?.text = if (TextUtils.isEmpty(detail.uName)) detail.mobile
            ?: "" else detail.uName + "(" + detail.mobile + ")"

        findViewById<TextView>(R.id.txt_price)?.text = detail.amounta?.toFormatWith()

        findViewById<TextView>(R.id.txt_withdraw_id)?.text = detail.orderCode ?: "-"

        // A missing fee or received amount shows 0.00, while a missing amounta leaves the price
        // text null.
        findViewById<TextView>(R.id.txt_withdraw_fee)?.text = detail.amountc?.toFormatWith() ?: "0.00"

        findViewById<TextView>(R.id.txt_withdraw_in)?.text = detail.amountd?.toFormatWith() ?: "0.00"

        if (LoginHelper.isInTeam()) {
            findViewById<TextView>(R.id.txt_sui)?.text = detail.amountb?.toFormatWith() ?: "0.00"
        }
        findViewById<TextView>(R.id.txt_withdraw_time)?.text = detail.date?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_ALL)

        // Each branch sets the status color, and the failure branch also reveals the reason,
        // before returning the label assigned as status text. 6 means failed, shown in red, 5
        // means succeeded, and anything else, including null, means in progress.
        findViewById<TextView>(R.id.txt_withdraw_status)?.text = when (detail.status) {
            "6" -> {
                findViewById<TextView>(R.id.txt_withdraw_reason)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_withdraw_reason)?.text = detail.reason ?: "-"
                findViewById<TextView>(R.id.txt_withdraw_status)?.setTextColor(this.getColorByRes(R.color.color_red_ccfa3c55))
                "提现失败"
            }
            "5" -> {
                findViewById<TextView>(R.id.txt_withdraw_status)?.setTextColor(this.getColorByRes(R.color.color_green_01d9ae))

                "提现成功"
            }
            else -> {
                findViewById<TextView>(R.id.txt_withdraw_status)?.setTextColor(this.getColorByRes(R.color.color_green_01d9ae))

                "提现中"
            }
        }
    }
}
