/*
 * Builds the "mine" tab, which shows the signed-in user's profile, company status and a grid of
 * function shortcuts, and routes taps to other screens through ARouter paths. initData wires the
 * click handlers and fills the grid once, while showData and setStatus redraw the header whenever
 * company info arrives, or clear it when null is passed. The cached info field is shared between
 * showData, getUserInfo and the grid's bank-card tag, so notifyDataSetChanged after caching makes
 * the tag reflect fresh data. Some grid items call the presenter, and getStatusSuccess later turns
 * the returned status and type into navigation.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.checkRole
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo
import com.zenmetro.magicworkep.common.data.entity.MineFuncItem
import com.zenmetro.magicworkep.common.data.tag.LoginTag
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.di.component.DaggerMineComponent
import com.zenmetro.magicworkep.di.module.MineModule
import com.zenmetro.magicworkep.mvp.contract.MineContract
import com.zenmetro.magicworkep.mvp.presenter.MinePresenter
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter

import kotlinx.android.synthetic.main.fragment_main_mine.*

import org.jetbrains.anko.toast
import org.simple.eventbus.Subscriber

/**
 * 我的
 */
class MineFragment : MySupportFragment<MinePresenter>(), MineContract.View {

    // 公司信息
    var info: CompanyBasicInfo? = null

    /**
     * Holds the inflated layout returned from initView; nothing else in this fragment reads it.
     */
    private var mRootView: View? = null

    // 获取用户信息
    fun getUserInfo(): CompanyBasicInfo? {
        if (info == null) {
            info = LoginHelper.getUserInfo(context)
        }
        return info
    }

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the MVP view through MineModule, and
        // injects the presenter that the grid handlers use as mPresenter.
        DaggerMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_main_mine, container, false)
        return mRootView
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state.
         */
        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }

        // 请求码
        var RESULT_CODE_PIC = 999
            private set
    }

    override fun initData(savedInstanceState: Bundle?) {
        initFuncs()
        // Refreshing only asks MainActivity to reload user info, and the spinner is turned off at
        // once rather than when data returns.
        refreshLayout?.setOnRefreshListener {
            // Reloads when logged in, or when the header still shows the logged-out placeholder
            // text; any other state just stops the spinner.
            if (LoginHelper.isLogin() || txt_name.text == "登录/注册") {
                (activity as MainActivity).getUserInfo()
            }
            refreshLayout?.isRefreshing = false
        }

        // The name and the avatar share the same routing: login screen when logged out, profile
        // settings otherwise.
        txt_name?.onSingleClick {
            if (!LoginHelper.isLogin()) {
                ARouter.getInstance().build("/user/login").navigation()
            } else {
                ARouter.getInstance().build("/mine/user_info_set").navigation()
            }
        }

        img_head?.onSingleClick {
            if (!LoginHelper.isLogin()) {
                ARouter.getInstance().build("/user/login").navigation()
            } else {
                ARouter.getInstance().build("/mine/user_info_set").navigation()
            }
        }

        // Work records, report export and team management first pass checkUserData and then the
        // login check; the reward entry skips checkUserData.
        ll_work_record_manage?.onSingleClick {
            if (checkUserData()) {
                (activity as FragmentActivity).checkLoginStatus {
                    ARouter.getInstance().build("/mine/work_record_manage").navigation()
                }
            }
        }
        ll_export_report?.onSingleClick {
            if (checkUserData()) {
                (activity as FragmentActivity).checkLoginStatus {
                    ARouter.getInstance().build("/mine/form_export").navigation()
                }
            }
        }
        ll_team_manage?.onSingleClick {
            if (checkUserData()) {
                (activity as FragmentActivity).checkLoginStatus {
                    ARouter.getInstance().build("/mine/teams_manage").navigation()
                }
            }
        }
        ll_reward?.onSingleClick {
            (activity as FragmentActivity).checkLoginStatus {
                ARouter.getInstance().build("/wallet/myReward").navigation()
            }
        }
        // Invitation and customer service open the shared web view with a URL built from the
        // configured domain, and need no login.
        ll_invate?.onSingleClick {
            ARouter.getInstance().build("/common/webview").withString("url", GlobalConfiguration.sDomain + "/page/toActivity").navigation()
        }
        ll_service?.onSingleClick {
            ARouter.getInstance().build("/common/webview").withString("url", GlobalConfiguration.sDomain + "custome_service.html").navigation()
        }
        ll_setting?.onSingleClick {
            ARouter.getInstance().build("/user/setting").navigation()
        }

        // Scrolls back to the top once, 300 ms after setup; the null-safe call skips this if the
        // view is gone by then.
        scrollView?.postDelayed({
            scrollView?.smoothScrollTo(0, 0)// 用户中心，滚动到顶部
        }, 300)


    }

    /**
     * Blocks the action only when logged in but no stored user info exists, and then triggers a
     * reload; logged-out users pass, so checkLoginStatus can handle them.
     */
    private fun checkUserData(): Boolean {
        if (LoginHelper.isLogin() && LoginHelper.getUserInfo(activity) == null) {
            context?.toast("数据加载失败，正在重试")
            (activity as MainActivity).getUserInfo()
            return false
        }
        return true
    }

    // 功能列表
    private fun initFuncs() {
        // The list order fixes the indexes used below and the grid order, four per row.
        val items = arrayListOf(
            MineFuncItem("员工管理", R.drawable.func_mine_staff_manage, MineFuncItem.TYPE_MANAGERS),
            MineFuncItem("账本", R.drawable.func_mine_account, MineFuncItem.TYPE_WALLET),
            MineFuncItem("银行卡", R.drawable.func_mine_bank, MineFuncItem.TYPE_BANK),
            MineFuncItem("支付账单", R.drawable.func_mine_pay_account, MineFuncItem.TYPE_ACCOUNT_PAY),
            MineFuncItem("屏蔽找活", R.drawable.func_mine_nofind_work, MineFuncItem.TYPE_TEAM),
            MineFuncItem("企业主页", R.drawable.func_mine_company, MineFuncItem.TYPE_COMPANY)
        )
        // 在工程队中时，不显示“账本"
        if (LoginHelper.isInTeam()) {
            // Index 1 is the ledger entry only while it stays second in the list above, so
            // reordering the list needs this index changed too.
            items.removeAt(1)
        }

        rv_funcs?.layoutManager = GridLayoutManager(context, 4)
        // activity!! requires the fragment to be attached when initData runs.
        rv_funcs?.adapter = CommonAdapter(activity!!, R.layout.item_mine_func, items, object : CommonAdapter.ConvertBack<MineFuncItem> {
            override fun convert(helper: BaseViewHolder, item: MineFuncItem) {
                // The "not bound" tag text is set only for the bank item, and its visibility flag
                // is true only when user info is cached, isBank equals 0 and the item is the bank
                // card.
                helper.setText(R.id.tv_func, item.name)
                    .setText(R.id.tv_sign, if (MineFuncItem.TYPE_BANK == item.type) "未绑定" else "")
                    .setGone(R.id.tv_sign, if (getUserInfo() != null) getUserInfo()?.isBank == 0 && MineFuncItem.TYPE_BANK == item.type else false)
                    .setImageResource(R.id.iv_func, item.icon)
                    .setViewOnsingleClic(R.id.ll_func) {
                        // Same guard as checkUserData: with login but no stored info, the tap only
                        // shows a toast and reloads.
                        if (LoginHelper.isLogin() && LoginHelper.getUserInfo(activity) == null) {
                            context?.toast("数据加载失败，正在重试")
                            (activity as MainActivity).getUserInfo()
                        } else {
                            (activity as FragmentActivity).checkLoginStatus {
                                (activity as FragmentActivity).checkAuthStatus {
                                    (activity as FragmentActivity).checkRole {
                                        // Runs only inside the innermost of the login, auth and
                                        // role checks, each of which receives the next step as its
                                        // block.
                                        when (item.type) {
                                            MineFuncItem.TYPE_WALLET -> ARouter //账本
                                                .getInstance()
                                                .build("/wallet/myBalance")
                                                .navigation()
                                            MineFuncItem.TYPE_ACCOUNT_PAY -> ARouter //支付账单
                                                .getInstance()
                                                .build("/user/pay_cancel_list")
                                                .navigation()
                                            MineFuncItem.TYPE_BANK -> ARouter //银行卡
                                                .getInstance()
                                                .build("/wallet/BankCardManager")
                                                .navigation()
                                            MineFuncItem.TYPE_TEAM -> {//屏蔽找活
                                                // Passes 2, which getStatusSuccess maps to the
                                                // company worker manager.
                                                mPresenter.userCompanyStatus(2)
                                            }
                                            MineFuncItem.TYPE_MANAGERS -> {// 员工管理
                                                // Passes 3, which getStatusSuccess maps to staff
                                                // management.
                                                mPresenter.userCompanyStatus(3)
                                            }
                                            MineFuncItem.TYPE_COMPANY -> {// 企业主页
                                                ARouter
                                                    .getInstance()
                                                    .build("/subpkg/company_info")
                                                    .withString("intype", CompanyDetailActivity.IN_TYPE_HOME)
                                                    .navigation()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        })
    }

    /**
     * The expression body returns whatever checkCompanyStatus returns, and the routing block is
     * handed to it with the status; type values outside 1 to 3 match no branch and do nothing.
     */
    override fun getStatusSuccess(status: String, type: Int) = activity!!.checkCompanyStatus(status) {
        when (type) {
            1 -> {// 账本
                ARouter
                    .getInstance()
                    .build("/wallet/myBalance")
                    .navigation()
            }
            2 ->  {// 屏蔽找活
                ARouter
                    .getInstance()
                    .build("/worker/company_worker_manager")
                    .navigation()
            }
            3 -> {// 员工管理
                ARouter
                    .getInstance()
                    .build("/company/staffs_manager")
                    .navigation()
            }
        }
    }

    /**
     * The tag string must match the poster's tag exactly, or this handler never runs.
     */
    @Subscriber(tag = "loginCoonflict")
    fun loginConflict(loginTag: LoginTag) {
        // Passing null forces the logged-out branch of showData, resetting the header.
        showData(null)
    }

    fun showData(info: CompanyBasicInfo?) {
        // Both conditions are needed: logged in with null info, or info while logged out, both
        // fall into the reset branch.
        if (LoginHelper.isLogin() && info != null) {
            this.info = info
            txt_invite_code?.text = "邀请码:" + SpUtils.getInstance().getString("inviteCode", "---")
            GlideUtil.setImage(context, info.path, R.drawable.head_grey_icon, img_head)
            txt_name?.text = if (TextUtils.isEmpty(info.name)) "未实名" else info.name
            // setCompanyName runs before setPhone, so an empty company name falls back to the
            // previously stored phone, not info.mobile.
            LoginHelper.setCompanyName(if (TextUtils.isEmpty(info.comName)) LoginHelper.getPhone() else info.comName)
            val mobile = info.mobile
            LoginHelper.setPhone(if (mobile == null) "" else mobile)

            // The nickname text is set even when hidden; only visibility depends on the remark
            // being non-empty.
            tv_nick?.visibility = if (LoginHelper.getRemarkName().isNullOrEmpty()) View.GONE else View.VISIBLE
            tv_nick?.text = "(" + LoginHelper.getRemarkName() + ")"
            // Redraws the grid so the bank tag re-evaluates against the info cached just above.
            rv_funcs?.adapter?.notifyDataSetChanged()
            tv_phone?.text = info.mobile?.formatPhoneWithStar()
            tv_phone?.visibility = View.VISIBLE


            // 是否绑定微信提现
            txt_had_bindwx?.text = when {
                (info.isWX != 1) -> "未绑定提现微信号"
                else -> "已绑定提现微信号"
            }

            // The user-type label covers four roles, and the company and operator roles share the
            // same text.
            when (LoginHelper.getRole()) {
                LoginHelper.ROLE.ROLE_NULL -> {
                    txt_user_type?.visibility = View.GONE
                }
                LoginHelper.ROLE.ROLE_STAFF -> {
                    txt_user_type?.visibility = View.VISIBLE
                    txt_user_type?.text = "管理员"
                }
                LoginHelper.ROLE.ROLE_COMPANY, LoginHelper.ROLE.ROLE_OPERATOR -> {
                    txt_user_type?.visibility = View.VISIBLE
                    txt_user_type?.text = "超级管理员"
                }
            }
            // Company and status rows are drawn by setStatus from the same info.
            setStatus(info)
        } else {
            // Hides only some views; the nickname and the team-functions block keep their last
            // state.
            img_head?.setImageResource(R.drawable.head_grey_icon)
            txt_invite_code?.text = ""
            txt_name?.text = "登录/注册"
            tv_company_name?.text = "未创建/加入企业"
            tv_status?.visibility = View.GONE
            txt_user_type?.visibility = View.GONE
            tv_phone?.visibility = View.GONE
        }
    }

    /**
     * Refreshes only the name, from the cache, showing "--" when no info is cached.
     */
    override fun onResume() {
        super.onResume()
        if (LoginHelper.isLogin() && txt_name != null) {
            // getUserInfo is called twice, but the second call hits the cache when the first found
            // data.
            txt_name?.text = if (getUserInfo() == null) "--" else getUserInfo()?.name
        }
    }

    fun setStatus(info: CompanyBasicInfo?) {
        // 企业管理、工程队管理
        rl_team_funcs?.visibility = if (LoginHelper.isInCompany() || LoginHelper.isInTeam()) {
            tv_funs?.text = if (LoginHelper.isInCompany().not()) "工程队管理" else "企业管理"
            View.VISIBLE
        } else {
            View.GONE
        }
        when (LoginHelper.getRole()) {
            // Each role branch registers the company-row click handler again, so the handler
            // follows the most recent setStatus call.
            LoginHelper.ROLE.ROLE_NULL -> {
                // 只显示“创建加入企业”
                if (info?.isInvite != 1) {
                    tv_status?.visibility = View.GONE
                    tv_company_name?.text = "未创建/加入企业"
                    // The !! means a detached fragment with a null context throws here, so
                    // setStatus must run while attached.
                    tv_company_name?.setTextColor(context?.getColorByRes(R.color.color_FFFC971E)!!)
                    ll_company_go?.onSingleClick {
                        (activity as FragmentActivity).checkLoginStatus {
                            ARouter
                                .getInstance()
                                .build("/company/creatorjoin")
                                .navigation()
                        }
                    }
                } else {
                    tv_status?.visibility = View.GONE
                    tv_company_name?.text = "您有正在申请/邀请的公司"
                    tv_company_name?.setTextColor(context?.getColorByRes(R.color.blue_1882D4)!!)
                    ll_company_go?.onSingleClick {
                        (activity as FragmentActivity).checkLoginStatus {
                            ARouter
                                .getInstance()
                                .build("/company/apply_in_list")
                                .navigation()
                        }
                    }
                }
            }
            LoginHelper.ROLE.ROLE_STAFF -> {
                tv_company_name?.setTextColor(context?.getColorByRes(R.color.black_33)!!)
                tv_company_name?.text = info?.comName

                // 普通员工，右侧箭头提示“仅超级管理员才能查看”
                ll_company_go?.onSingleClick {
                    (activity as FragmentActivity).checkLoginStatus {
                        // Staff only see a snackbar; the company row never navigates for this
                        // role.
                        ArmsUtils.snackbarText("仅超级管理员才能查看")
                    }
                }
            }
            LoginHelper.ROLE.ROLE_COMPANY, LoginHelper.ROLE.ROLE_OPERATOR -> {// 是否签署合同
                // An operator whose contract flag reads false has it set to "1" each time status
                // is drawn.
                if (LoginHelper.ROLE.ROLE_OPERATOR == LoginHelper.getRole() && LoginHelper.isSignContract() == false) {
                    LoginHelper.setIsSignContract("1")
                }
                tv_company_name?.setTextColor(context?.getColorByRes(R.color.black_33)!!)
                tv_company_name?.text = info?.comName
                // Status 1 and 4 hide the label; 2 shows under review; any other value shows
                // failure. The ll_company_go click handler is set for every status.
                if (info?.status != 1 && info?.status != 4) {
                    tv_status?.visibility = View.VISIBLE
                    tv_status?.text = if (info?.status == 2) "认证审核中" else "认证审核失败"
                } else {
                    tv_status?.visibility = View.GONE
                }
                // 右侧箭头去往企业详情
                ll_company_go?.onSingleClick {
                    (activity as FragmentActivity).checkLoginStatus {
                        // The role is read again at tap time, so a role change after drawing picks
                        // the company or operator page correctly.
                        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_COMPANY) {
                            ARouter
                                .getInstance()
                                .build("/company/info_show")
                                .navigation()
                        } else
                            ARouter
                                .getInstance()
                                .build("/operator/info_show")
                                .navigation()
                    }
                }
            }
        }
    }
}
