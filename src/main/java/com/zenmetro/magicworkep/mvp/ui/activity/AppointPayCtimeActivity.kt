/*
 * Shows bills as a paged timeline list, lets the user pick the last bill to pay, totals what is
 * owed from the first bill through that one, and returns the choice to the caller. The
 * ShowListView's load callback asks the presenter for a page. getListSuccess puts the page into
 * the list and calls setStatusType, which re-marks each item's type, redraws the rows and
 * recomputes payprice. endSelect is read by the row binder, the total and the commit handler. On
 * commit, the end date, total and bill count go back through setResult with code 1000.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem
import com.zenmetro.magicworkep.di.component.DaggerAppointPayCtimeComponent
import com.zenmetro.magicworkep.di.module.AppointPayCtimeModule
import com.zenmetro.magicworkep.mvp.contract.AppointPayCtimeContract
import com.zenmetro.magicworkep.mvp.presenter.AppointPayCtimePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_appoint_pay_c_time.*

@Route(path = "/order/appointPayChoiceDays")
class AppointPayCtimeActivity : MySupportActivity<AppointPayCtimePresenter>(), AppointPayCtimeContract.View {

    // Set by ARouter injection from the launching intent and sent with every page request.
    @Autowired
    @JvmField
    var projectGroupId: String? = null


    // Index of the selected last bill. At 0 only the first bill is included. It also picks the
    // style of the first row's lower connector.
    private var endSelect = 0
    // Sum of waitMoney over items 0..endSelect, rebuilt by showSelectTotal. While it is 0.0,
    // commit only shows a message.
    var payprice = 0.0

    lateinit var toolbar: Toolbar
    var view_list: ShowListView<AppointInfoCtiem>? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills the @Autowired fields through the generated syringe class.
        ARouter.getInstance().inject(this)
        DaggerAppointPayCtimeComponent.builder()
                .appComponent(appComponent)
                .appointPayCtimeModule(AppointPayCtimeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_appoint_pay_c_time
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "收入明细", View.OnClickListener {
            this.killMyself()
        })
        // getListSuccess later finds this list as child 0 of rl_content, so it must be the first
        // view added there.
        view_list = getShowList()
        rl_content?.addView(view_list)
        txt_commit?.onSingleClick {
            if (payprice == 0.0) showMessage("需支付金额为0,请选择需支付账单") else {
                val intent = Intent().apply {
                    // The selection always starts at index 0, so paydays is endSelect + 1; for
                    // example, endSelect 2 sends "3".
                    putExtra("endtime", view_list!!.getAdapterDatas()[endSelect].date)
                    putExtra("payprice", payprice)
                    putExtra("paydays", "${endSelect + 1}")
                }
                setResult(1000, intent)
                killMyself()
            }
        }
    }

    private

    // The arguments are the row binder, the row layout, a load callback that receives the page as
    // a string, and a finish callback that hides the loading indicator.
    fun getShowList() = ShowListView<AppointInfoCtiem>(this, { holder, item ->
        var bgId: Int = R.drawable.shape_grey_circle99_stroke_bg
        // Type 3, or any other value, keeps the default grey stroked dot.
        when (item.type) {
            0 -> bgId = R.drawable.shape_grey_cc_circle_bg
            1 -> bgId = R.drawable.shape_yellow_circle_bg
            2 -> bgId = R.drawable.xuanzhong
        }
        holder.setBackgroundRes(R.id.view_point, bgId)

        holder.setBackgroundRes(R.id.line_1, when (item.type) {
            0 -> R.drawable.shape_slide_line
            3 -> R.drawable.shape_dash_line
            1, 2 -> R.drawable.shape_black_line
            else -> R.drawable.shape_slide_line
        })

        holder.setBackgroundRes(R.id.line_2, when (item.type) {
            // The first row's lower connector is dashed while nothing after it is selected, and
            // solid once a later bill is chosen.
            0 -> if (endSelect == 0) R.drawable.shape_dash_line else R.drawable.shape_black_line
            1 -> R.drawable.shape_black_line
            2, 3 -> R.drawable.shape_dash_line
            else -> R.drawable.shape_slide_line
        })

        holder
                .setViewOnsingleClic(R.id.txt_select_end){
                    // Row 0 cannot be chosen as the end, so the first bill is always included.
                    if(holder.adapterPosition!=0)setStatusType(holder.adapterPosition)
                }
                .setViewOnsingleClic(R.id.ll_see_detail) {

                }
                .setText(R.id.txt_order_time, item.date?.toTimeFormat())
                .setText(R.id.txt_order_money, item.totalMoney)
                .setText(R.id.txt_pay_money, item.waitMoney?.toFormatWith())
                .setGone(R.id.txt_geted_des, false)
                .setVisible(R.id.line_1, holder.adapterPosition != 0)
    }, R.layout.item_appoint_pay_ctime, {
        mPresenter.getDetailList(it.toString(), projectGroupId)
    }, {
        hideLoading()
    })


    private fun showSelectTotal(position:Int) {
        payprice = 0.0
        if (position >= 0)
            // The end index is clamped to the last item, and a null waitMoney adds 0. For example,
            // amounts 10, null and 5.5 with position 2 give 15.5.
            for (i in 0..minOf(position, view_list!!.getAdapterDatas().size - 1)) payprice += view_list!!.getAdapterDatas()[i].waitMoney ?: 0.0
        txt_select_price?.text = "小计：${payprice.toFormatWith() + "元"}"
    }

    override fun getListSuccess(result: ArrayList<AppointInfoCtiem>, type: Int, page: String) {
        with(rl_content.getChildAt(0) as ShowListView<AppointInfoCtiem>) {
            this?.setListData(result, type)
        }
        // Re-applies the previous endSelect after a load, clamped to the last index and to at
        // least 0, so an empty list gives 0.
        setStatusType(minOf(endSelect, (view_list?.getAdapterDatas()?.size ?: 0) - 1).coerceAtLeast(0))
    }

    // type: 0 first item, 1 between first and selected end, 2 selected end, 3 after it
    internal
    // For example, endSelect 3 gives types 0,1,1,2,3,3…, and endSelect 0 gives 0 followed by all
    // 3s. Reads and writes the items held by the adapter.
    fun setStatusType(position: Int) {
        endSelect = position
        view_list?.getAdapterDatas()?.forEachIndexed { index, appointInfoCtiem ->
            when {
                index in 1..endSelect - 1 && endSelect != 0 -> appointInfoCtiem.type = 1
                index == endSelect && endSelect != 0 -> appointInfoCtiem.type = 2
                index == 0 -> appointInfoCtiem.type = 0
                else -> appointInfoCtiem.type = 3
            }
        }
        // Forces a rebind so the row binder redraws dots and connectors from the new types.
        view_list?.notifyData()
        showSelectTotal(endSelect)
    }
}
