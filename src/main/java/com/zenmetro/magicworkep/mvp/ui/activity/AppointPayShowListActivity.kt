/*
 * Shows a list of appointment pay entries in a screen opened by router path, with a year-month-day
 * picker behind the menu icon. setupActivityComponent injects the router arguments and the Dagger
 * graph, which supplies mPresenter. initData then builds a ShowListView, whose getdata callback
 * asks the presenter for a detail list, and places it in rl_content. The list is handed over
 * through getListSuccess, which fills the view found as rl_content's first child. Picking a date
 * stores it in time, shows it as the title and refreshes the list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthDayPicker
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem
import com.zenmetro.magicworkep.di.component.DaggerAppointPayShowListComponent
import com.zenmetro.magicworkep.di.module.AppointPayShowListModule
import com.zenmetro.magicworkep.mvp.contract.AppointPayShowListContract
import com.zenmetro.magicworkep.mvp.presenter.AppointPayShowListPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_appoint_show_detail.*

@Route(path = "/order/appointPayShowList")
class AppointPayShowListActivity : MySupportActivity<AppointPayShowListPresenter>(), AppointPayShowListContract.View {
    // Created in initData and null before it; the date picker uses it to trigger a refresh.
    var view_list: ShowListView<AppointInfoCtiem>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Router injection runs before Dagger injection, so both are done before initData uses
        // mPresenter.
        ARouter.getInstance().inject(this);
        DaggerAppointPayShowListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .appointPayShowListModule(AppointPayShowListModule(this))
                .build()
                .inject(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The safe calls skip wiring any header view that the layout does not contain.
        img_back_to?.let {
            it.onSingleClick {
                killMyself() //关闭页面
            }
        }
        view_list = getShowList()
        rl_content?.addView(view_list)

        // The title stays blank until a date is picked.
        txt_title?.text = ""

        img_menus?.let {
            it.onSingleClick {showYMPicker()}
        }
        img_left?.let {
            it.onSingleClick {}
        }
        img_right?.let {
            it.onSingleClick {}
        }
    }

    // Holds the picked date as year, month and day joined by hyphens, and is empty until the first
    // pick.
    private var time = ""
    private var picker : DatePicker? = null

    private fun showYMPicker() {
        // One picker is created on the first tap and reused after that.
        picker = picker  ?: DatePicker(this)

        picker.onYearMonthDayPicker(object : DatePicker.OnYearMonthDayPickListener{
            override fun onDatePicked(year: String?, month: String?, day: String?) {
                time =  year + "-" + month + "-" + day
                txt_title.text = time
                view_list?.goRefresh()
            }
        }, System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)!!)
    }

    private fun getShowList() : ShowListView<AppointInfoCtiem> {
        // The getdata argument reaches the presenter as a string, and dismisDialog hides the
        // loading indicator.
        return ShowListView<AppointInfoCtiem>(
                context = this,
                // every item shows the same fixed sample values
                convert = { helper, item ->
                    helper.setText(R.id.txt_item_appoint_show_list_name,"张三（市电）")
                            .setText(R.id.txt_item_appoint_show_list_price,"-100.00")
                            .setText(R.id.txt_item_appoint_show_list_status,"（已付）")
                            .setText(R.id.txt_item_appoint_show_list_ctiem,"100元/天  打卡：8:20-12:00")
                            .setText(R.id.txt_item_appoint_show_list_work_time,"工时：2小时0分")
                },
                item_layout = R.layout.item_appoint_show_list,
                getdata = {mPresenter.getDetailList(it.toString())},
                dismisDialog = { hideLoading() }
        )
    }

    override fun getListSuccess(result: ArrayList<AppointInfoCtiem>, type: Int) {
        // This relies on the list being child 0 of rl_content, as added in initData; the cast
        // throws if another view is there.
        val view = rl_content.getChildAt(0) as ShowListView<AppointInfoCtiem>
        view.setListData(result, type)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_appoint_show_detail
    }
}
