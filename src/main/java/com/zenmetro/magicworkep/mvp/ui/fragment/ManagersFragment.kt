/*
 * Shows a management dashboard of order, project and team counts, and routes taps on it to other
 * screens. The presenter fetches a HomeManageInfo and hands it back to getHomeManageDataBack,
 * which writes each count into its label. Taps first pass login and auth checks. Worker-order taps
 * then navigate at once, while project and team taps ask the presenter for the company status, and
 * getStatusBack does the routing once that reply arrives. Every view is looked up through
 * requireView, so these methods only work while the fragment's view exists, and initData must run
 * before any tap can reach the handlers.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.copyToClipBoard
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.HomeManageInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerManagersComponent
import com.zenmetro.magicworkep.di.module.ManagersModule
import com.zenmetro.magicworkep.mvp.contract.ManagersContract
import com.zenmetro.magicworkep.mvp.presenter.ManagersPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity
import com.zenmetro.magicworkep.mvp.ui.widget.DefaultToolbar

class ManagersFragment :MySupportFragment<ManagersPresenter>(),ManagersContract.View{

    /**
     * Never assigned in this class, so it must be initialized before initData runs or the lateinit
     * access throws; initData also casts it to DefaultToolbar, so it has to be that type.
     */
    lateinit var toolbar: Toolbar
    private lateinit var mRootView: View


    companion object {
        fun newInstance(): ManagersFragment {
            return ManagersFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passes this fragment into ManagersModule so the built component can bind it as the
        // contract view, then injects this fragment.
        DaggerManagersComponent.builder().appComponent(appComponent).managersModule(ManagersModule(this)).build().inject(this)

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself;
        // passing true would add it to the container twice.
        mRootView = inflater.inflate(R.layout.fragment_main_managers, container, false)

        return mRootView
    }

    /**
     * When logged in, the mention banner and the teams row are hidden for team members and shown
     * otherwise, then counts are fetched. When logged out, only the banner is hidden and nothing
     * is fetched, so the count labels keep whatever text they last had.
     */
    fun refreshData(){
        if (LoginHelper.isLogin()) {
            requireView().findViewById<LinearLayout>(R.id.ll_mention)?.visibility = if (LoginHelper.isInTeam()) View.GONE else View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_m_teams)?.visibility = if (LoginHelper.isInTeam()) View.GONE else View.VISIBLE
            mPresenter?.getData()
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_mention)?.visibility = View.GONE
        }
    }

    /**
     * type picks the destination: 0 orders, 1 project manager, 2 team manager, 3 attendance (which
     * ignores position). goProjectM sends 1 and goTeamM sends 2. Any other type does nothing, and
     * no route is taken unless checkCompanyStatus runs the block for this result.
     */
    override fun getStatusBack(result: String,type:Int, position: Int) {
        checkCompanyStatus(requireActivity(),result){
            when (type) {
                0 -> ARouter.getInstance().build("/order/myOrder").withInt("position", position).navigation()
                1 -> ARouter.getInstance().build("/subpkg/project_manager").withInt("position", position).navigation()
                2 -> ARouter.getInstance().build("/subpkg/team_manager").withInt("position", position).navigation()
                3 -> ARouter.getInstance().build("/order/attendancemanager").navigation()
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pull-to-refresh waits 200 ms, stops the spinner, then refetches only if the user has a
        // role other than ROLE_NULL, so a logged-out pull just ends the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.postDelayed(Runnable {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
                    if (LoginHelper.getRole() != LoginHelper.ROLE.ROLE_NULL)
                        mPresenter?.getData()
                }, 200)

            }
        })
        // The banner text is HTML with the payment URL from resources highlighted in blue; tapping
        // the text copies that same URL to the clipboard.
        requireView().findViewById<TextView>(R.id.txt_mention)?.text = Html.fromHtml("企业用户请登录<font color='#027BFF' size=8px> ${resources?.getString(R.string.pc_pay_url)} </font>进行支付（公帐支付）")
        toolbar.setTitle("订单")
        (toolbar as DefaultToolbar).displayNavigationIcon(false)
        // Closing only hides the banner for now; a later refreshData call can make it visible
        // again.
        requireView().findViewById<ImageView>(R.id.img_x)?.onSingleClick { requireView().findViewById<LinearLayout>(R.id.ll_mention)?.visibility = View.GONE }
        requireView().findViewById<TextView>(R.id.txt_mention)?.onSingleClick { copyToClipBoard(context, resources?.getString(R.string.pc_pay_url)) }
        // In each section the header row and the first status label open tab 0, and the next two
        // labels open tabs 1 and 2. For example, tapping txt_overdue calls goWorkM(1), which opens
        // /order/myOrder with position 1.
        requireView().findViewById<RelativeLayout>(R.id.rl_m_workers)?.onSingleClick { goWorkM(0) }
        requireView().findViewById<TextView>(R.id.txt_recruitmenting)?.onSingleClick { goWorkM(0) }
        requireView().findViewById<TextView>(R.id.txt_overdue)?.onSingleClick { goWorkM(1) }
        requireView().findViewById<TextView>(R.id.txt_closed)?.onSingleClick { goWorkM(2) }
        requireView().findViewById<RelativeLayout>(R.id.rl_m_projects)?.onSingleClick { goProjectM(0) }
        requireView().findViewById<TextView>(R.id.txt_application)?.onSingleClick { goProjectM(0) }
        requireView().findViewById<TextView>(R.id.txt_inCooperation)?.onSingleClick { goProjectM(1) }
        requireView().findViewById<TextView>(R.id.txt_complete)?.onSingleClick { goProjectM(2) }
        requireView().findViewById<RelativeLayout>(R.id.rl_m_teams)?.onSingleClick { goTeamM(0) }
        requireView().findViewById<TextView>(R.id.txt_waitingCount)?.onSingleClick { goTeamM(0) }
        requireView().findViewById<TextView>(R.id.txt_workingCount)?.onSingleClick { goTeamM(1) }
        requireView().findViewById<TextView>(R.id.txt_finishedCount)?.onSingleClick { goTeamM(2) }
        // Assumes the host activity is MainActivity; the cast throws under any other host.
        requireView().findViewById<LinearLayout>(R.id.ll_m_peoples)?.onSingleClick { (activity as MainActivity).toWorkPage(null) }



    }

    /**
     * Runs the login check and then the auth check, and only after both asks the presenter for
     * company status with type 2. Navigation happens later, in getStatusBack.
     */
    private fun goTeamM(position:Int){
        checkLoginStatus(requireActivity(),{
            checkAuthStatus(requireActivity()) {
                mPresenter.userCompanyStatus(2,position)
            }
        })
    }

    private fun goProjectM(position: Int){
        checkLoginStatus(requireActivity(),{
            checkAuthStatus(requireActivity()) {
                mPresenter.userCompanyStatus(1,position)
            }
        })
    }

    /**
     * Unlike the project and team paths, this navigates straight to the order screen after the
     * login and auth checks, with no company status round trip.
     */
    private fun goWorkM(position: Int){
        checkLoginStatus(requireActivity(),{
            checkAuthStatus(requireActivity()) {
                ARouter.getInstance().build("/order/myOrder").withInt("position", position).navigation()
            }
        })
    }

    override fun setData(data: Any?) {

    }

    /**
     * pg counts fill the worker-order labels; pt counts 4 to 6 fill the team labels and 1 to 3
     * fill the project labels. A null field shows 0. For example, pgCount2 = 3 renders the overdue
     * label as its text followed by 3.
     */
    override fun getHomeManageDataBack(info: HomeManageInfo?) {
        if (info!=null){
            requireView().findViewById<TextView>(R.id.txt_recruitmenting)?.text="招工中   ${info.pgCount1?:0}"
            requireView().findViewById<TextView>(R.id.txt_overdue)?.text="已过期   ${info.pgCount2?:0}"
            requireView().findViewById<TextView>(R.id.txt_closed)?.text="已关闭   ${info.pgCount3?:0}"

            requireView().findViewById<TextView>(R.id.txt_waitingCount)?.text="待确认   ${info.ptCount4?:0}"
            requireView().findViewById<TextView>(R.id.txt_finishedCount)?.text="已完成   ${info.ptCount6?:0}"
            requireView().findViewById<TextView>(R.id.txt_workingCount)?.text="施工中   ${info.ptCount5?:0}"

            requireView().findViewById<TextView>(R.id.txt_application)?.text="申请中   ${info.ptCount3?:0}"
            requireView().findViewById<TextView>(R.id.txt_complete)?.text="已完成   ${info.ptCount2?:0}"
            requireView().findViewById<TextView>(R.id.txt_inCooperation)?.text="合作中   ${info.ptCount1?:0}"
        }else {
            requireView().findViewById<TextView>(R.id.txt_recruitmenting)?.text="招工中   0"
            requireView().findViewById<TextView>(R.id.txt_closed)?.text="已关闭   0"
            requireView().findViewById<TextView>(R.id.txt_overdue)?.text="已过期  0"

            requireView().findViewById<TextView>(R.id.txt_waitingCount)?.text="待确认  0"
            requireView().findViewById<TextView>(R.id.txt_finishedCount)?.text="已完成   0"
            requireView().findViewById<TextView>(R.id.txt_workingCount)?.text="施工中   0"

            requireView().findViewById<TextView>(R.id.txt_application)?.text="申请中   0"
            requireView().findViewById<TextView>(R.id.txt_complete)?.text="已完成   0"
            requireView().findViewById<TextView>(R.id.txt_inCooperation)?.text="合作中  0"
        }
    }










}
