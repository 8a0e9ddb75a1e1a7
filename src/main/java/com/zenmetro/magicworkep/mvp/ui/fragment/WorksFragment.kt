/*
 * Shows the user's work projects in a paged list, with a one-time three-step guide overlay, a
 * login-dependent empty state and a draggable add-project button. initView inflates the layout and
 * sets the first visibility state. initData wires the guide taps and builds the ShowListView
 * inside ll_content. The list's load callback calls mPresenter.getList, and the presenter's answer
 * comes back through getListBack, which fills the list and picks between ll_content and the
 * iv_default image. LoginHelper's cover flag and login status decide which of the guide, the empty
 * state or the content is visible on every refresh.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.screenHeight
import com.zenmetro.magicworkep.anko.setRelativeViewLocation
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.setWH
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerWorksComponent
import com.zenmetro.magicworkep.di.module.WorksModule
import com.zenmetro.magicworkep.mvp.contract.WorksContract
import com.zenmetro.magicworkep.mvp.presenter.WorksPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.CircleBarView
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import me.foji.anko.screenWidth
import org.jetbrains.anko.dip
import java.util.ArrayList

class WorksFragment : MySupportFragment<WorksPresenter>(), WorksContract.View {
    private lateinit var mRootView: View
    /**
     * Stays null until initData builds the list; onResume and refreshData's delayed refresh both
     * depend on that null check to do nothing before setup.
     */
    @JvmField var showList: ShowListView<ProjectWorkInfo>? = null
    /**
     * Builds the Dagger component with WorksModule(this), so the injected mPresenter reports back
     * to this fragment; it must run before any list load calls mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorksComponent
                .builder()
                .appComponent(appComponent)
                .worksModule(WorksModule(this))
                .build()
                .inject(this)
    }

    fun clearData(){

    }

    companion object {
        /**
         * Takes no arguments bundle, because all state comes from LoginHelper and the presenter.
         */
        fun newInstance(): WorksFragment {
            return WorksFragment()
        }
    }

    /**
     * Inflates with attachToRoot false, since the framework attaches the returned view itself. The
     * refreshData call here only sets visibilities, because showList is still null and no list
     * refresh is posted.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        mRootView = inflater.inflate(R.layout.fragment_main_works, container, false)
        refreshData()
        return mRootView
    }

    /**
     * Picks one of three states. If the cover has not been shown, the guide overlay is shown. If
     * it has and the user is logged in, the content is shown and a list reload follows. Otherwise
     * only the iv_default image is shown. tv_add_project is visible in the last two states.
     */
    fun refreshData() {
        // Also called from initView, before the fragment holds the view that initView returns.
        val view: View? = mRootView
        // Skips everything while the fragment is detached, so the view lookups below never run
        // without an activity.
        if (activity != null) {
            if (!LoginHelper.hadShowCover()) {
                view!!.findViewById<LinearLayout>(R.id.ll_cover)?.visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.iv_guid_1)?.visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tv_add_project)?.visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.GONE
            } else {
                view!!.findViewById<TextView>(R.id.tv_add_project)?.visibility = View.VISIBLE
                if (LoginHelper.isLogin()) {
                    view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.ll_cover)?.visibility = View.GONE
                    // Posting through showList waits 200 ms before reloading, and it only runs
                    // when the list exists.
                    showList?.postDelayed({
                        showList?.goRefresh()
                    }, 200)
                } else {
                    view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.ll_cover)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reloads each time the screen returns, but only after initData has created showList.
     */
    override fun onResume() {
        super.onResume()
        if (showList != null) {
            refreshData()
        }
    }

    /**
     * Unlike refreshData's logged-in branch, this else branch always shows iv_default and hides
     * ll_content. The content becomes visible only when getListBack receives at least one item. It
     * reads the fragment's view, which exists by now, rather than mRootView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (!LoginHelper.hadShowCover()) {
            view!!.findViewById<LinearLayout>(R.id.ll_cover)?.visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_guid_1)?.visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_add_project)?.visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_cover)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_guid_1)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_add_project)?.visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.GONE
        }
        view!!.findViewById<ImageView>(R.id.iv_guid_1)?.setWH(1, 0, 0.6270903f)
        view!!.findViewById<ImageView>(R.id.iv_guid_2)?.setWH(1, 0, 0.6925208f)
        view!!.findViewById<ImageView>(R.id.iv_guid_3)?.setWH(1, 0, 0.6270903f)
        view!!.findViewById<ImageView>(R.id.iv_default)?.setWH(1, 0, 0.75301206f)
        // iv_back closes the whole host activity, not just this fragment.
        view!!.findViewById<ImageView>(R.id.iv_back)?.onSingleClick {
            activity?.finish()
        }
        // The guide images advance one tap at a time: the first image hides and the second
        // appears, then the second gives way to the third.
        view!!.findViewById<ImageView>(R.id.iv_guid_1)?.onSingleClick {
            view!!.findViewById<ImageView>(R.id.iv_guid_1)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_guid_2)?.visibility = View.VISIBLE
        }
        view!!.findViewById<ImageView>(R.id.iv_guid_2)?.onSingleClick {
            view!!.findViewById<ImageView>(R.id.iv_guid_2)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_guid_3)?.visibility = View.VISIBLE
        }
        // The last guide tap stores "1" through LoginHelper.setShowCover, hides the overlay and
        // shows the empty state and the add button. It then hands a list reload to
        // checkLoginStatus.
        view!!.findViewById<ImageView>(R.id.iv_guid_3)?.onSingleClick {
            LoginHelper.setShowCover("1")
            view!!.findViewById<ImageView>(R.id.iv_guid_3)?.visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_cover)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_add_project)?.visibility = View.VISIBLE
            activity!!.checkLoginStatus {
                showList?.goRefresh()
            }
        }
        // The list is created and added to ll_content only here, so getListBack and onResume rely
        // on initData having run first.
        showList = getShowList()
        view!!.findViewById<LinearLayout>(R.id.ll_content)?.addView(showList)
        //项目添加按钮
        view!!.findViewById<TextView>(R.id.tv_add_project).setViewDragShow {

            // This runs only for a tap, meaning the touch ends within 10 px of where it started; a
            // drag moves the button instead.
            activity!!.checkLoginStatus {
                ARouter.getInstance().build("/order/add_work_project").navigation()
            }

        }

        //无项目时显示按钮
        view!!.findViewById<ImageView>(R.id.iv_default)?.onSingleClick {
            activity!!.checkLoginStatus {
                ARouter.getInstance().build("/order/add_work_project").navigation()
            }
        }
    }

    //项目添加按钮拖动而且不能遮住tablist
    private fun View?.setViewDragShow(back: (() -> Unit)? = null) {
        // These captured variables keep one gesture's state between calls to the touch listener.
        // startX and startY are the press point inside the view, while rawX and rawY are the same
        // point on the screen.
        var startX = 0F
        var startY = 0F
        var rawX = 0F
        var rawY = 0F
        var dX = 0F
        var dY = 0F
        if (null != this) {
            // The listener returns true for every event, so it consumes the gesture and no
            // ordinary click listener on this view would fire; taps are detected on ACTION_UP
            // below.
            this.setOnTouchListener { tempView, motionEvent ->
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //按下的坐标
                        startX = motionEvent.x
                        startY = motionEvent.y
                        //保存原始位置
                        rawX = motionEvent.rawX
                        rawY = motionEvent.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The offset is measured in view-local coordinates, and the view follows
                        // the finger, so each move is applied on top of the last. Example: pressed
                        // at x=20, a move reports x=35, so dX=15 and left goes from 100 to 115;
                        // afterwards the finger is again near local x=20.
                        dX = motionEvent.x - startX
                        dY = motionEvent.y - startY

                        //比较左边距和上边距
                        if (tempView.left + dX.toInt() > 0 && tempView.top + dY.toInt() > 0) {
                            //比较右边距
                            if (tempView.right + dX.toInt() < context?.screenWidth()!!) {

                                //比较下边距
                                if (tempView.bottom + dY.toInt() < context?.screenHeight()!! - activity?.dip(60)!!) {
                                    //若是不小距离，则可以移动手指不动则不移动视图
                                    if (!(Math.abs(motionEvent.rawX - rawX) <= 10f && Math.abs(motionEvent.rawY - rawY) <= 10f)) {
                                        // A move is applied only if the new left and top stay
                                        // above 0, the right edge stays inside the screen width
                                        // and the bottom stays above screen height minus 60dp. The
                                        // finger must also have left the 10 px box around the
                                        // press point on at least one axis. If any check fails,
                                        // the step is dropped and the view stays put.
                                        tempView.setRelativeViewLocation(tempView.left + dX.toInt(), tempView.top + dY.toInt(),
                                                tempView.right + dX.toInt(), tempView.bottom + dY.toInt())
                                    }
                                }

                            }
                        }

                    }
                    MotionEvent.ACTION_UP -> {
                        // A tap is a release within 10 px of the press on both axes. Example:
                        // pressed at raw (300, 800) and released at (305, 806), this invokes back;
                        // released at (300, 815), it does not.
                        if (Math.abs(motionEvent.rawX - rawX) <= 10f && Math.abs(motionEvent.rawY - rawY) <= 10f) {
                            back?.invoke()
                        }
                    }
                    else -> {
                    }
                }
                true
            }
        }
    }

    private fun getShowList(): ShowListView<ProjectWorkInfo> {
        // The binder fills each row, with null fields falling back to "0" or "0.00". tv_date_time
        // shows the current time, not a value from the item. The other ShowListView arguments are
        // the row layout, a loader that turns the page index into
        // mPresenter.getList(index.toString()), a callback that hides loading, and two false
        // flags.
        return ShowListView(context!!, { helper, item: ProjectWorkInfo ->
            helper
                    .setText(R.id.tv_company_name, item.projectName ?: "")
                    .setText(R.id.tv_company_num, "项目ID:" + item.projectCode)
                    .setText(R.id.tv_clockin_progress, (item.clockCount ?: "0") + "/" + (item.clockDueCount ?: "0"))
                    .setText(R.id.tv_date_time, System.currentTimeMillis().toTimeFormat())
                    .setText(R.id.tv_out_count, item.clockEarlyCount ?: "0")
                    .setText(R.id.tv_late_count, item.clockLateCount ?: "0")
                    .setText(R.id.tv_morework_count, item.clockOvertimeCount ?: "0")
                    .setText(R.id.tv_wages_today, item.daySalary ?: "0.00")
                    .setText(R.id.tv_wages_month, item.monthSalary ?: "0.00")
                    .setText(R.id.tv_wages_all, item.projectSalary ?: "0.00")
                    .setViewOnsingleClic(R.id.btn_work) {
                        // btn_work and ll_go_history open the same project_work_history route with
                        // the same projectId.
                        ARouter.getInstance()
                                .build("/order/project_work_history")
                                .withString("projectId", item.projectId)
                                .navigation()
                    }
                    .setViewOnsingleClic(R.id.tv_project_setting) {
                        // The settings route receives the whole item as an object, plus teamId and
                        // projectId as separate strings.
                        ARouter.getInstance()
                                .build("/order/project_setting")
                                .withObject("projectInfo", item)
                                .withString("teamId", item.teamId)
                                .withString("projectId", item.projectId)
                                .navigation()
                    }
                    .setViewOnsingleClic(R.id.tv_add_member) {
                        ARouter.getInstance()
                                .build("/order/invite_worker")
                                .withString("projectId", item.projectId)
                                .withString("teamId", item.teamId)
                                .navigation()
                    }
                    .setViewOnsingleClic(R.id.ll_go_history) {
                        ARouter.getInstance()
                                .build("/order/project_work_history")
                                .withString("projectId", item.projectId)
                                .navigation()
                    }
                    .setViewOnsingleClic(R.id.ll_wages_month) {
                        ARouter.getInstance()
                                .build("/order/project_monthly_statistics")
                                .withString("projectId", item.projectId)
                                .navigation()
                    }
                    .setViewOnsingleClic(R.id.ll_wages_project) {
                        ARouter.getInstance()
                                .build("/order/work_project_cumulative")
                                .withString("projectId", item.projectId)
                                .navigation()
                    }
            // The ring shows clockCount as a percentage of clockDueCount. A null, empty or "0" due
            // count gives 0, so there is no division by zero. Example: clockCount "3" and
            // clockDueCount "4" give 3/4*100 = 75.
            var f: Float = if (item.clockDueCount?.isEmpty() != false) {
                0f
            } else {
                if (item.clockDueCount?.toInt() == 0) {
                    0f
                } else {
                    ((item.clockCount ?: "0").toFloat() / (item.clockDueCount?.toFloat()!!)) * 100
                }
            }
            helper
                    .getView<CircleBarView>(R.id.cbar)
                    .setProgressNum(f, 400)
        }, R.layout.item_project_work, { index -> mPresenter.getList(index.toString()) }, { hideLoading() }, false, false)
    }

    /**
     * This screen takes its data through getListBack instead, so this method is left empty.
     */
    override fun setData(data: Any?) {

    }

    /**
     * type is passed to setListData unchanged. The visibility check uses the adapter's total row
     * count, not this result, so an empty later page keeps the content visible as long as earlier
     * rows remain. It requires showList, so it assumes initData has already run.
     */
    override fun getListBack(result: ArrayList<ProjectWorkInfo>?, type: Int) {
        showList?.setListData(result, type)
        if (showList!!.getAdapterDatas()!!.size > 0) {
            view!!.findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_default)?.visibility = View.VISIBLE
        }
    }
}
