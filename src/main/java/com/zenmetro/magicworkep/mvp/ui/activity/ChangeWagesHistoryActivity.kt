/*
 * Shows the wage-change history for one pgmId as a list. Route injection sets pgmId, and initData
 * adds a ShowListView to the container. The list's load callback asks the presenter for rows. The
 * rows come back through getChangeWageHistoryListSuccess and are handed to that same list view
 * together with the type value.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ChangeWageHistoryItem
import com.zenmetro.magicworkep.di.component.DaggerChangeWagesHistoryComponent
import com.zenmetro.magicworkep.di.module.ChangeWagesHistoryModule
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.ChangeWagesHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_container.*

import android.text.TextUtils

import java.util.ArrayList

@Route(path = "/company/change_wages_history")
class ChangeWagesHistoryActivity : MySupportActivity<ChangeWagesHistoryPresenter>(), ChangeWagesHistoryContract.View {

    @JvmField
    var pgmId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection comes first, so pgmId is set before any list request uses it.
        ARouter.getInstance().inject(this)
        DaggerChangeWagesHistoryComponent
            .builder()
            .appComponent(appComponent)
            .changeWagesHistoryModule(ChangeWagesHistoryModule(this))
            .build()
            .inject(this)
    }

    lateinit var toolbar: Toolbar

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "调薪记录") {
            killMyself()
        }
        rl_content?.addView(getShowList())
    }

    /**
     * Relies on the list added in initData being the container's first child; any other view at
     * that position makes the cast throw.
     */
    override fun getChangeWageHistoryListSuccess(
        result: ArrayList<ChangeWageHistoryItem>?,
        type: Int
    ) {
        (rl_content?.getChildAt(0) as ShowListView<ChangeWageHistoryItem>).setListData(result, type)
    }

    private fun getShowList(): ShowListView<ChangeWageHistoryItem> {
        // Binds one row. The operator reads "name(mobile)" when a name exists and otherwise just
        // the mobile or nothing, so name "A" and mobile "100" give "操作人:A(100)". A missing remark
        // shows "无".
        return ShowListView<ChangeWageHistoryItem>(this,
            { helper, item ->
                helper.setText(R.id.tv_change_wages, "${item.wages}元/天")
                    .setText(R.id.tv_wages, "（原：${item.wagesB}元/天）")
                    .setText(R.id.tv_enable_time, "生效时间：${item.beginDate}")
                    .setText(R.id.tv_remark, "备注：${item.remark ?: "无"}")
                    .setText(R.id.tv_change_time, item.date?.toTimeFormat() ?: "")
                    .setText(
                        R.id.tv_people,
                        "操作人:${if (TextUtils.isEmpty(item.name)) item.mobile
                            ?: "" else "${item.name}(${item.mobile})"}"
                    )
                    .setViewOnsingleClic(R.id.iv_remind) {
                    }
            },
            R.layout.item_change_wages_history_list,
            {
                // The value the list passes in is sent as a string together with pgmId.
                mPresenter.getList(it.toString(), pgmId)
            },
            {
                // This callback only hides the loading indicator.
                hideLoading()
            },
            false
        )
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_container
    }

}
