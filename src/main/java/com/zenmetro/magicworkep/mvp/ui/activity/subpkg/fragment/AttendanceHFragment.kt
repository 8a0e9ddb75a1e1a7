/*
 * Shows attendance project groups as an expandable list whose rows each hold a nested list of
 * sub-groups. initData builds a ShowListView from a row binder and a loader lambda that passes the
 * requested index to the presenter as a string. Results come back through getAttendanceListBack
 * into setListData. The order_list field is shared by the loader, the row click handlers and
 * refreshData, so initData must run before any of them can act.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeItem
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeShow
import com.zenmetro.magicworkep.di.component.DaggerAttendanceHComponent
import com.zenmetro.magicworkep.di.module.AttendanceHModule
import com.zenmetro.magicworkep.mvp.contract.AttendanceHContract
import com.zenmetro.magicworkep.mvp.presenter.AttendanceHPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import java.util.ArrayList

class AttendanceHFragment : MySupportFragment<AttendanceHPresenter>(), AttendanceHContract.View {

    /**
     * Stays null until initData, and every use goes through ?., so earlier calls do nothing.
     */
    private var order_list: ShowListView<AttendanceHomeShow>?=null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAttendanceHComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attendanceHModule(AttendanceHModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_project_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // context!! throws if the fragment is not attached when initData runs.
        order_list = ShowListView(context!!,initItemShowView(),
                R.layout.item_attendance_home,
                { index -> mPresenter.getAttendanceList("$index") },
                { hideLoading() })

        // The list is added to rl_content inside the view returned by initView; if that container
        // is absent, the list is never shown.
        val rl = view?.findViewById<RelativeLayout>(R.id.rl_content)
        rl?.addView(order_list)
    }


    /**
     * type is passed through unchanged, and setListData decides what it means.
     */
    override fun getAttendanceListBack(list: ArrayList<AttendanceHomeShow>?,type: Int) {
        order_list?.setListData(list,type)
    }

    /**
     * 扩展子项内容
     */
    private fun initItemShowView(): (viewHolder: BaseViewHolder, item: AttendanceHomeShow)->Unit{
        // The binder runs on every rebind, so each bind creates a new nested adapter and layout
        // manager for the row.
        return { helper, item ->
            //分组列表数据
            helper.setText(R.id.txt_pro_name, item.pName)
                    .setText(R.id.txt_nums, "${item.pgList?.size?:0}组")
                    .setImageResource(R.id.iv_arr, if(item.showing) R.drawable.arrow_grey_up else R.drawable.arrow_grey_down)

            //人员指定列表
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            // A collapsed row hides its nested list but still gets an adapter below.
            recyclerView?.visibility = if(item.showing) View.VISIBLE else View.GONE

            val managerAdapter = CommonAdapter(activity as Activity, R.layout.item_attendance_home_list, item.pgList,
                    object : CommonAdapter.ConvertBack<AttendanceHomeItem> {
                override fun convert(helper: BaseViewHolder, item2: AttendanceHomeItem) {
                    // The divider shows on every nested row except the last; with 3 items,
                    // position 2 equals 3-1, so its line is gone.
                    helper.setText(R.id.txt_title, item2.pgName + " (" + item2.pgPC + ")")
                            .setText(R.id.txt_num, "未上工：${item2.nwc}人 | 待确认：${item2.wcc}人")
                            .setText(R.id.txt_status, when(item2.status){
                                "1" -> "待上工"
                                "2" -> "上工中"
                                else -> ""
                            })
                            .setGone(R.id.line, helper.adapterPosition != recyclerView.adapter?.itemCount!! - 1)

                    //查看考勤
                    val ll_top = helper.getView<View>(R.id.ll_top)
                    // This ll_top belongs to the nested row's view, not the outer row's, so
                    // tapping it opens the check manager for this sub-group's pgId.
                    ll_top.onSingleClick {
                        ARouter.getInstance()
                                .build("/order/checkingManager")
                                .withString("projectGroupId", item2.pgId)
                                .navigation()
                    }
                }
            })
            val managerLayoutManager = LinearLayoutManager(activity)
            managerLayoutManager.orientation = OrientationHelper.VERTICAL
            recyclerView.layoutManager = managerLayoutManager
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = managerAdapter

            //选项收起与伸展
            helper.getView<View>(R.id.ll_top).onSingleClick {
                // The flag is flipped first because notifyData re-runs the binder, which reads
                // showing to pick the arrow and the nested list's visibility. The list then
                // scrolls to the tapped row.
                item.showing = !item.showing
                order_list?.notifyData()
                order_list?.smoothMoveToPosition(helper.adapterPosition)
            }

        }
    }


    override fun setData(data: Any) {

    }

    /**
     * Refreshing is left entirely to the list view, and does nothing before initData.
     */
    override fun refreshData()  {
        order_list?.goRefresh()
    }

    /**
     * Throws if called while the fragment is detached.
     */
    override fun getFragmentActivity(): FragmentActivity = activity!!
}
