/*
 * Shows a list of refund and payment records in a shared container layout. setupActivityComponent
 * injects route extras and builds the Dagger graph with this activity as the contract view.
 * initData then adds a ShowListView to rl_content. That view requests pages through the
 * presenter's getDataList, and the presenter answers through getPayCancelListSuccess, which hands
 * the rows back to the same view. Each row's type picks refund (1, 2) or payment (3, 4) wording,
 * its status picks the status label and colour, and tapping the row opens the shared detail
 * screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.PayCancelData
import com.zenmetro.magicworkep.di.component.DaggerPayCancelListComponent
import com.zenmetro.magicworkep.di.module.PayCancelListModule
import com.zenmetro.magicworkep.mvp.contract.PayCancelListContract
import com.zenmetro.magicworkep.mvp.presenter.PayCancelListPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

/**
 * 取消订单记录
 */
@Route(path = "/user/pay_cancel_list")
class PayCancelListActivity : MySupportActivity<PayCancelListPresenter>(), PayCancelListContract.View {


    /**
     * Must be assigned before initData runs, because initData passes it to initToolBar; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar


    /**
     * ARouter injection comes first so any route extras are set. The module is then given this
     * activity as the contract view, which is how the presenter reaches getPayCancelListSuccess.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerPayCancelListComponent
                .builder()
                .appComponent(appComponent)
                .payCancelListModule(PayCancelListModule(this))
                .build()
                .inject(this)
    }

    /**
     * The returned layout must contain rl_content, because both initData and
     * getPayCancelListSuccess look that view up by id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_container
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "支付账单") { killMyself() }
        // The safe call means a missing rl_content leaves the screen without a list. When the list
        // is added, it becomes child 0 of rl_content, and getPayCancelListSuccess finds it by that
        // position.
        findViewById<RelativeLayout>(R.id.rl_content)?.addView(getIncomeShowList())
    }

    /**
     * 获取列表view
     */
    private fun getIncomeShowList() = ShowListView<PayCancelData>(
            context = this,
            convert = { helper, item ->
                when (item.type) {
                    // Refund rows have only two labels: status 5 shows the completed label in
                    // grey, and any other status shows the in-progress label in green. For
                    // example, type 2 with status 3 reads 退款中.
                    1, 2 -> {
                        when (item.status) {
                            5 -> {
                                helper.setText(R.id.tv_status, "退款成功")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.black_99))
                                helper.getView<TextView>(R.id.tv_money).setTextColor(resources.getColor(R.color.black_66))
                            }
                            else -> {
                                helper.setText(R.id.tv_status, "退款中")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.color_24cb5e))
                                helper.getView<TextView>(R.id.tv_money).setTextColor(resources.getColor(R.color.black_66))
                            }
                        }
                    }
                    // The money colour is set here once for every payment status, so the branches
                    // below only change the status text and its colour. Statuses 6 and 8 are drawn
                    // in red.
                    3, 4 -> {
                        helper.getView<TextView>(R.id.tv_money).setTextColor(resources.getColor(R.color.black_66))

                        when (item.status) {
                            2 -> {
                                helper.setText(R.id.tv_status, "支付成功")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.black_99))
                            }
                            3 -> {
                                helper.setText(R.id.tv_status, "支付失败")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.black_99))
                            }
                            4 -> {
                                helper.setText(R.id.tv_status, "银行处理中")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.black_99))
                            }
                            5 -> {
                                helper.setText(R.id.tv_status, "支付超时，待银行确认")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.black_99))
                            }
                            6 -> {
                                helper.setText(R.id.tv_status, "支付成功（异常支付，请查询退款）")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.color_fa3f3f))
                            }
                            7 -> {
                                helper.setText(R.id.tv_status, "网银支付,处理中")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.color_01cd48))
                            }
                            8 -> {
                                helper.setText(R.id.tv_status, "取消支付")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.color_fa3f3f))
                            }
                            else -> {
                                // Any unlisted status clears the label, so a recycled row does not
                                // keep the previous item's text.
                                helper.setText(R.id.tv_status, "")
                                helper.getView<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.color_01cd48))
                            }
                        }
                    }
                }
                when (item.type) {
                    // This second switch on type sets the title and the amount independently of
                    // the status switch above. A null amount is formatted as 0.0, and all four
                    // listed types prefix the amount with a minus sign.
                    1 -> {
                        helper.setText(R.id.tv_project_name, "退款-用工劳务").setText(R.id.tv_money, "-" + (item.amount ?: 0.0).toFormatWith())
                    }
                    2 -> {
                        helper.setText(R.id.tv_project_name, "退款-项目款").setText(R.id.tv_money, "-" + (item.amount ?: 0.0).toFormatWith())
                    }
                    3 -> {
                        helper.setText(R.id.tv_project_name, "支付-用工劳务").setText(R.id.tv_money, "-" + (item.amount ?: 0.0).toFormatWith())
                    }
                    4 -> {
                        helper.setText(R.id.tv_project_name, "支付-项目款").setText(R.id.tv_money, "-" + (item.amount ?: 0.0).toFormatWith())
                    }
                }

                helper.setText(R.id.txt_des, item.name ?: "无关联订单").setViewOnsingleClic(R.id.rl_layout) {
                    // The detail screen receives the record id and the type as strings; a null
                    // type is passed as null. The showType tells that screen whether to render the
                    // record as a refund or as a payment.
                    ARouter
                            .getInstance()
                            .build("/wallet/payCommonDetail")
                            .withString("id", item.id)
                            .withString("type", item.type?.toString())
                            .withString("showType", when (item.type) {
                                // Refund types map to SHOW_TYPE_PAY_CANCEL_BACK and payment types
                                // to SHOW_TYPE_PAY_CANCEL_PAY. Any other type sends the literal
                                // 000.
                                1, 2 -> {
                                    PayCommonDetailActivity.SHOW_TYPE_PAY_CANCEL_BACK
                                }
                                3, 4 -> {
                                    PayCommonDetailActivity.SHOW_TYPE_PAY_CANCEL_PAY
                                }
                                else -> "000"
                            })
                            .navigation()
                }
            },
            item_layout = R.layout.item_order_pay_cancel,
            getdata = { s -> mPresenter.getDataList(s.toString()) },
            dismisDialog = {
                hideLoading()
            }
    )


    /**
     * This relies on initData having added the ShowListView as child 0 of rl_content. The cast is
     * unchecked because of the generic type, and the type argument is passed to setListData
     * unchanged.
     */
    override fun getPayCancelListSuccess(result: ArrayList<PayCancelData>, type: Int) {
        (findViewById<RelativeLayout>(R.id.rl_content).getChildAt(0) as ShowListView<PayCancelData>).setListData(result, type)
    }

}
