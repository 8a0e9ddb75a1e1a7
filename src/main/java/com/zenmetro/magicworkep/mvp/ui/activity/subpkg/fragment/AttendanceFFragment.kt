/*
 * Shows a paged list of projects, each row expandable into a nested list of its groups. initData
 * builds a ShowListView whose page loader asks the presenter for a page using the current
 * showType. The presenter answers through getAttendanceFListBack, which passes the data and type
 * to the list. Tapping a project header expands or collapses it, and tapping a group opens the
 * people-manager route for that group. refreshDataBy changes the filter and reloads the list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeFItem
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeFShow
import com.zenmetro.magicworkep.di.component.DaggerAttendanceFComponent
import com.zenmetro.magicworkep.di.module.AttendanceFModule
import com.zenmetro.magicworkep.mvp.contract.AttendanceFContract
import com.zenmetro.magicworkep.mvp.presenter.AttendanceFPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

class AttendanceFFragment : MySupportFragment<AttendanceFPresenter>(), AttendanceFContract.View {

    var order_list: ShowListView<AttendanceHomeFShow>? = null
    /**
     * Sent as the second argument of every page request. It starts at "1" and only refreshDataBy
     * changes it.
     */
    private var showType = "1"

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAttendanceFComponent
                .builder()
                .appComponent(appComponent)
                .attendanceFModule(AttendanceFModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_project_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // context!! throws if this runs while the fragment is detached. The last callback hides
        // the loading indicator.
        order_list = ShowListView(context!!,
                initItemShowView(),
                R.layout.item_attendance_home,
                { page -> mPresenter.getAttendanceFList(page.toString(), showType) },
                { hideLoading() })
        // The list appears only if rl_content exists in the inflated layout; otherwise it is built
        // but never added.
        val txt_title = view?.findViewById<RelativeLayout>(R.id.rl_content)
        txt_title?.let {
            txt_title.addView(order_list)
        }
    }

    override fun getAttendanceFListBack(data: ArrayList<AttendanceHomeFShow>?, type: Int) {
        order_list?.setListData(data, type)
    }

    /**
     * Returns the binder run for each project row. Each bind creates a new CommonAdapter over the
     * row's current pgList, so the inner list always reflects the latest data.
     */
    private fun initItemShowView(): (BaseViewHolder, AttendanceHomeFShow) -> Unit {
        return { helper, item ->
            helper.setText(R.id.txt_pro_name, item.pName)
                    .setText(R.id.txt_nums, "${item.pgList?.size ?: 0}组")
                    .setImageResource(R.id.arrow, if (item.showing) R.drawable.arrow_grey_up else R.drawable.arrow_grey_down)
            var recycler_view = helper.getView<RecyclerView?>(R.id.recycler_view)
            // The inner list shows only while the project is expanded, and the arrow above follows
            // the same flag.
            recycler_view?.visibility = if (item.showing) View.VISIBLE else View.GONE
            //控制列表的显示
            val adapter = CommonAdapter<AttendanceHomeFItem>(activity as Activity, R.layout.item_attendance_home_list2, item.pgList, object : CommonAdapter.ConvertBack<AttendanceHomeFItem> {
                override fun convert(helper: BaseViewHolder, item: AttendanceHomeFItem) {
                    helper.apply {
                        setText(R.id.txt_name, item.pgName.toString())
                                .setText(R.id.txt_num, "招聘：${item.count}人 | 加入：${item.counta}人")
                                .setText(R.id.txt_status, if (item.count == item.counta) "已招满" else "找人中")
                                .setTextColor(R.id.txt_status, context?.getColorByRes(if (item.isEnough == "1") R.color.black_99 else R.color.color_FFFC971E)!!)
                                .setGone(R.id.line, helper.adapterPosition != recycler_view!!.adapter!!.itemCount - 1)
                        // Opens the people-manager route with this group's pgId.
                        helper.getView<View>(R.id.ll_top).onSingleClick {
                            ARouter.getInstance()
                                    .build("/worker/peopleManager")
                                    .withString("projectGroupId", item.pgId)
                                    .navigation()
                        }
                    }
                }
            })
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = OrientationHelper.VERTICAL
            recycler_view!!.layoutManager = linearLayoutManager
            // Turns off the inner list's own nested scrolling so the outer list handles scrolling.
            recycler_view!!.isNestedScrollingEnabled = false
            recycler_view!!.adapter = adapter

            // Flips the flag and redraws all rows, which reruns this binder with the new state. It
            // then scrolls to the tapped row.
            helper.getView<View>(R.id.ll_top).onSingleClick { //控制是否显示
                item.showing = !item.showing
                order_list?.notifyData()
                order_list?.smoothMoveToPosition(helper.adapterPosition)
            }
        }
    }

    override fun refreshData() {
        order_list?.goRefresh()
    }

    override fun setData(data: Any) {
    }

    /**
     * Throws if called while the fragment is detached.
     */
    override fun getFragmentActivity() = activity!!

    fun refreshDataBy(status: String) {
        // The filter is stored before the refresh so the reload's page requests use it.
        showType = status
        order_list?.goRefresh()
    }
}
