/*
 * Shows a paged list of cost records for one project group, opened through the ARouter path
 * "/order/cost/detail". Injection first reads projectGroupId from the intent, then initData builds
 * a ShowListView whose getdata callback asks the presenter for a page. The presenter answers
 * through getDetailBack, which feeds the rows into the list and, for page "1" only, stores the
 * summary and fills the header. Each row's detail button routes onward with values from that
 * stored summary.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CostItem
import com.zenmetro.magicworkep.common.data.entity.CostItemTrans
import com.zenmetro.magicworkep.di.component.DaggerCostDetailComponent
import com.zenmetro.magicworkep.di.module.CostDetailModule
import com.zenmetro.magicworkep.mvp.contract.CostDetailContract
import com.zenmetro.magicworkep.mvp.presenter.CostDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

@Route(path = "/order/cost/detail")
class CostDetailActivity : MySupportActivity<CostDetailPresenter>(), CostDetailContract.View {

    // Filled in by CostDetailActivity$$ARouter$$Autowired
    @JvmField
    var projectGroupId :String?=null

    /**
     * Summary from page "1"; while it is null, row navigation sends 0 for allDays and beginDate.
     */
    var showInfo: CostItemTrans? = null

    private var order_list: ShowListView<CostItem>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This must run before initData, because the list's getdata callback passes projectGroupId
        // to the presenter; the field stays null when the intent lacks the extra.
        ARouter.getInstance().inject(this)
        DaggerCostDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .costDetailModule(CostDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_cost_detail

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.img_back_to)?.onSingleClick {killMyself() }
        // getdata turns the page value into a string, which getDetailBack compares with "1";
        // hideLoading is wired as the list's dismiss callback.
        order_list = ShowListView(this, convert = initItemShowView(),
            item_layout = R.layout.item_cost_list, getdata = { mPresenter.getCostDetailById(projectGroupId, it.toString()) },
            dismisDialog = { hideLoading() })
        findViewById<LinearLayout>(R.id.ll_content)?.addView(order_list)

        // Closing the ll_mention banner only sets it to GONE, so it stays hidden for the rest of
        // this screen.
        findViewById<ImageView>(R.id.img_x)?.onSingleClick { findViewById<LinearLayout>(R.id.ll_mention)?.visibility = View.GONE }
    }

    /**
     * A null date is formatted as 0L, and null amounts display "0.00"; txt_geted_des stays visible
     * only when remork has text.
     */
    private fun initItemShowView(): (BaseViewHolder, CostItem) -> Unit = { view: BaseViewHolder, item: CostItem ->
        view.setText(R.id.txt_data, (item.date ?: 0L).toTimeFormat())
            .setText(R.id.txt_come_account, item.amount ?: "0.00")
            .setText(R.id.txt_need_account, item.waitPAmount ?: "0.00")
            .setGone(R.id.txt_geted_des,item.remork.isNullOrEmpty().not())
            .setText(R.id.txt_geted_des,item.remork)
            .setTextColor(R.id.txt_need_account, getColorByRes(R.color.black_99)).
            setViewOnsingleClic(R.id.txt_detail) {
                 // For example, a row with days 3 under a summary with days 30 sends number=3 and
                 // allDays=30.
                 ARouter.getInstance()
                .build("/order/cost/detailin")
                .withString("projectGroupId", projectGroupId)
                .withInt("number", item.days ?: 0)
                .withInt("allDays", showInfo?.days ?: 0)
                     .withLong("beginDate",showInfo?.beginDate?:0L)
                .navigation()
        }

    }

    /**
     * A null list is replaced by an empty one so the list still gets a success status; later pages
     * leave showInfo and the header untouched.
     */
    override fun getDetailBack(data: CostItemTrans, page: String) {
        order_list?.setListData(data.list ?: arrayListOf(), ShowListView.GET_DATA_SUCCESS)
        if(page=="1"){
            showInfo = data
            // If number is null, the header reads "0天".
            findViewById<TextView>(R.id.txt_days)?.text = "${data.number?:"0"}天"
            findViewById<TextView>(R.id.txt_total_price)?.text ="¥ ${data.totalMoney?:"0.00" }"
            findViewById<TextView>(R.id.txt_cost_mention)?.text = "待支付：${data.waitMoney?:"0.00" }元"
        }
    }

    override fun getActivity(): Activity = this
}
