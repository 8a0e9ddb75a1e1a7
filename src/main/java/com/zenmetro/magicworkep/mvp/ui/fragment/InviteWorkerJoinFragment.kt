/*
 * Shows a paged list of workers that can be invited to join, with each row bound by a lambda and
 * the data fetched through the injected presenter. initData reads the fragment arguments and
 * builds a ShowListView; that view asks for pages through getData, which calls the presenter, and
 * the presenter answers through getMyTeamListSuccess, which feeds the rows back via setListData.
 * The fields worker_type, selectRole and projectGroupId are sent with every request. onResume,
 * joinInviteSuccess and refreshData all reload through goRefresh, which does nothing until
 * initData has created view_List.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRatingBar
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.InviteWorkerInfo
import com.zenmetro.magicworkep.common.data.entity.SelectOrder
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.common.utils.ToastUtil
import com.zenmetro.magicworkep.di.component.DaggerInviteWorkerJoinComponent
import com.zenmetro.magicworkep.di.module.InviteWorkerJoinModule
import com.zenmetro.magicworkep.mvp.contract.InviteWorkerJoinContract
import com.zenmetro.magicworkep.mvp.presenter.InviteWorkerJoinPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import com.zhy.view.flowlayout.FlowLayout
import java.util.ArrayList

/**
 * 工人
 */
class InviteWorkerJoinFragment : MySupportFragment<InviteWorkerJoinPresenter>(), InviteWorkerJoinContract.View {

    /**
     * The factory and the worker type values that callers pass in as the list filter.
     */
    companion object {

        /**
         * Of these values, only WORKER_TYPE_COMPANY hides the tv_worker_type label in each row.
         */
        val WORKER_TYPE_COMPANY = "1"//本公司分页查询
        val WORKER_TYPE_OPERATION = "2"//本运营部分页查询

        /**
         * Stores the values under the same keys that initData reads back; projectGroupId may be
         * null.
         */
        fun newInstance(projectGroupId:String?,worker_type: String, selectRole: String): InviteWorkerJoinFragment {
            val args = Bundle()
            val fragment = InviteWorkerJoinFragment()
            args.putString("selectRole", selectRole)
            args.putString("worker_type", worker_type)
            args.putString("projectGroupId", projectGroupId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setData(data: Any) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects mPresenter with this fragment as its view, which must happen before getData or
        // the row click handlers use it.
        DaggerInviteWorkerJoinComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .inviteWorkerJoinModule(InviteWorkerJoinModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
      return  inflater.inflate(R.layout.fragment_invite_worker_join, container, false)
    }
    /**
     * These defaults are replaced in initData by the fragment arguments.
     */
    var worker_type = WORKER_TYPE_COMPANY
    private var selectRole: String? = "1"
    private var projectGroupId: String? = "1"

    override fun initData(savedInstanceState: Bundle?) {
        // worker_type is required, so a fragment built without that argument throws here.
        worker_type = arguments?.getString("worker_type")?:throw NullPointerException()
        selectRole = arguments?.getString("selectRole")
        projectGroupId = arguments?.getString("projectGroupId")
        // The list receives the row binder, the item layout and a page loader that turns the page
        // number into a string for the presenter.
        view_List = ShowListView(context!!, initItemShowView(), R.layout.item_worker_invitejoin,
                { page: Int -> getData(page.toString()) }, { hideLoading() })
        // If the fragment view is not created yet, the list is never attached to ll_content.
        view?.findViewById<LinearLayout>(R.id.ll_content)?.addView(view_List)
    }

    private var view_List: ShowListView<InviteWorkerInfo>? = null

    override fun onResume() {
        super.onResume()
        // Reloads from the first page each time the fragment resumes.
        view_List?.goRefresh()
    }

    private fun getData(page: String) {
        // Reads the current filter fields on each call, so a role set by refreshData applies to
        // the next page that loads.
        mPresenter.getMyTeamList(page, worker_type, selectRole,projectGroupId)
    }

    private fun initItemShowView(): ((BaseViewHolder, InviteWorkerInfo) -> Unit) = { helper: BaseViewHolder, item: InviteWorkerInfo ->
        helper.setText(R.id.tv_worker_name, item?.name)
                .setGone(R.id.tv_worker_type, worker_type == WORKER_TYPE_COMPANY)
                .setGone(R.id.txt_invated_des, item?.status == 2)
                .setViewOnsingleClic(R.id.txt_invite, {
                    // Only status 0 sends an invite; for rows already applied or invited, the tap
                    // does nothing.
                    if (item?.status == 0) {
                        mPresenter?.joinInvite(item.pgjId, item.uId)
                    }
                })
                .setViewOnsingleClic(R.id.ll_chat,{
                })
                .setViewOnsingleClic(R.id.ll_call, {
                    // mobile is passed through as is, even when it is null.
                    SystemUtils.openCallDialog(context, item?.mobile)
                })
        var flws = helper.getView<FlowLayout>(R.id.flws)
        flws.removeAllViews()
        if (!item?.wtName.isNullOrEmpty()) {
            val list = item?.wtName?.split(",") ?:throw NullPointerException()
            // wtName is split on commas; with more than three types the row collapses, so
            // "a,b,c,d" with seeMore false shows a, b and c plus a "更多" tag.
            if (list.size > 3 && !item.seeMore) {
                list.forEachIndexed { index, s ->
                    if (index < 3)
                        flws.addView(
                                getTags(context, s, R.drawable.shape_search_worktype, R.color.black_99, R.layout.txt_worktype_normal2))
                }
                val view = getTags(context, "更多", 0, R.color.black_66, R.layout.txt_worktype_normal2)
                flws.addView(view)
                view?.onSingleClick {
                    // seeMore is stored on the item itself, so the expanded state survives
                    // rebinding until the list data is replaced.
                    item.seeMore = true
                    view_List?.notifyData()
                }
            } else {
                list.forEach {
                    flws.addView(
                            getTags(context, it, R.drawable.shape_search_worktype, R.color.black_99, R.layout.txt_worktype_normal2))
                }
                // Only expanded rows with more than three types get a "收起" tag; rows with three or
                // fewer have no toggle.
                if (list.size > 3) {
                    val view = getTags(context, "收起", 0, R.color.black_66, R.layout.txt_worktype_normal2)
                    flws.addView(view)
                    view?.onSingleClick {
                        item.seeMore = false
                        view_List?.notifyData()
                    }
                }
            }
        }
        GlideUtil.setImage(context, item?.pic, if (item?.wtName?.endsWith("组长") == true) R.drawable.gongtou_bai else R.drawable.gongren_bai, helper.getView<ImageView>(R.id.iv_worker))
        helper.getView<AppCompatRatingBar>(R.id.rating_bar).apply {
            // The rating bar uses a 0 to 100 scale for score, and a null score throws.
            max = 100
            progress = item?.score ?: throw NullPointerException()
        }
        helper.setText(R.id.txt_invite, when (item?.status) {
            // Status 0, 1 and 2 get their own labels, and any other status shows blank text.
            0 -> "邀请加入"
            1 -> "已申请"
            2 -> "已邀请"
            else -> ""
        })
                .setBackgroundRes(R.id.txt_invite, when (item?.status) {
                    // Status 2 gets a grey outline with grey text, and every other status gets a
                    // yellow background with white text.
                    2 -> R.drawable.shape_grey_circle_stroke_bg
                    else -> R.drawable.shape_yellow_circle_bg
                })
                .setTextColor(R.id.txt_invite, resources.getColor(when (item?.status) {
                    2 -> R.color.color_666666
                    else -> R.color.white
                }))
                .setViewOnsingleClic(R.id.iv_worker,{
                    // Opens the worker info route for this uId with dismissal disabled.
                    ARouter.getInstance().build("/worker/info")
                            .withBoolean("canDismissal",false)
                            .withString("userId",item.uId)
                            .navigation(_mActivity)
                })
    }

    override fun showSelectJobDialog(jobs: ArrayList<SelectOrder>, usersId: String) {
    }

    override fun getMyTeamListSuccess(result: ArrayList<InviteWorkerInfo>?, type: Int) {
        // A failure or a null result passes null with the original type, so ShowListView can show
        // its failure state.
        if (type == ShowListView.GET_DATA_FAIL || result == null) {
            view_List?.setListData(null, type)
            return
        }
        when (worker_type) {
            WORKER_TYPE_COMPANY,
            WORKER_TYPE_OPERATION -> view_List?.setListData(result, ShowListView.GET_DATA_SUCCESS)
            else -> {
                // An unrecognised worker_type shows an empty list that still counts as a
                // successful load.
                view_List?.setListData(ArrayList(), ShowListView.GET_DATA_SUCCESS)
            }
        }
    }

    override fun joinInviteSuccess(inviterUsersId: String) {
        ToastUtil.showToast(activity, "邀请成功")
        // Reloads the list so the invited worker's new status appears.
        view_List?.goRefresh()
    }

    /**
     * 刷新数据
     */
    fun refreshData(role: String) {
        // The new role is sent with the requests made by the refresh that follows.
        selectRole = role
        view_List?.goRefresh()
    }
}
