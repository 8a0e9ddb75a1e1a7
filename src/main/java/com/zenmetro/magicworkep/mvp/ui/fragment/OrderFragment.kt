/*
 * Shows a paged list of project-group orders for one team and one order status, and acts on each
 * row. The presenter is handed to a ShowListView as its page loader, and it sends results back
 * through getOrdersBack into that same list. Each row's labels and buttons depend on order_type:
 * share is offered only while recruiting, and the two action buttons are hidden once an order is
 * closed. Row taps open the detail screen, the people-manager screen or the work screen, or start
 * a share flow that fetches the share info and then opens a reusable popup.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getShareInfo
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.OrderShareInfo
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupListNew
import com.zenmetro.magicworkep.common.utils.UMengShareUtil
import com.zenmetro.magicworkep.di.component.DaggerOrderFComponent
import com.zenmetro.magicworkep.di.module.OrderFModule
import com.zenmetro.magicworkep.mvp.contract.OrderFContract
import com.zenmetro.magicworkep.mvp.presenter.OrderFPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout
import com.zenmetro.magicworkep.mvp.ui.widget.SharePopupWindow
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class OrderFragment : MySupportFragment<OrderFPresenter>, OrderFContract.View {

    companion object {
        /**
         * The constructor also copies both values into the fragment arguments, so they survive
         * re-creation through the no-argument constructor.
         */
        fun newInstance(projectTeamId: String?, order_type: String): OrderFragment {
            return OrderFragment(projectTeamId, order_type)
        }
        /**
         * doGo matches the button text against these constants, so each must be exactly the text
         * that the row binder sets on its button.
         */
        val PEOPLE_MANAGER = "人员管理"
        val WORK_MANAGER = "记工"
        val ORDER_TYPE_RECRUITMENTING = "1"
        val ORDER_TYPE_OVERDUE = "2"
        val ORDER_TYPE_CLOSED = "3"
    }

    private var order_list: ShowListView<ProjectGroupListNew>? = null

    private var projectTeamId: String? = null
    /**
     * Created lazily on the first share tap and then reused for every row.
     */
    internal var popupWindow: SharePopupWindow? = null
    private var order_type: String = ORDER_TYPE_RECRUITMENTING//1.招聘中 2.过期 3.已关闭

    constructor()
    constructor(projectTeamId: String?, order_type: String) : this() {
        this.projectTeamId = projectTeamId
        this.order_type = order_type
        arguments = bundleOf("projectTeamId" to projectTeamId, "order_type" to order_type)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderFComponent
                .builder()
                .appComponent(appComponent)
                .orderFModule(OrderFModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    /**
     * Needs the view to exist already, because the list is added into rl_content of the inflated
     * layout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // A fragment that the system re-creates gets its team and list back from its arguments.
        arguments?.let { projectTeamId = it.getString("projectTeamId"); order_type = it.getString("order_type", order_type) }
        //初始化订单列表
        order_list = ShowListView(context!!, initItemShowView(), R.layout.item_order_for_workers,
                { mPresenter.getProjectGroupList(order_type, it, projectTeamId) },
                { hideLoading() })

        view!!.findViewById<RelativeLayout>(R.id.rl_content)?.addView(order_list)
    }

    /**
     * Does nothing until initData has built the list.
     */
    fun goRefresh() {
        order_list?.goRefresh()
    }

    private fun initItemShowView(): (helper: BaseViewHolder, item: ProjectGroupListNew) -> Unit {
        // setGone shows the view when its flag is true and hides it otherwise. A recruiting row
        // with workCountA = 5 and number = 2 ends with "已加入：5人 待审核：2人"; a closed row gets
        // "累计加入：5人", because the final "人" is appended after either branch.
        return { helper: BaseViewHolder, item: ProjectGroupListNew ->
            helper
                    .setText(2131298028, "项目ID:${item.projectCode ?: "--"}")
                    .setText(R.id.tv_recruit_count, "招工：${item.workCount}人")
                    .setText(2131298112, "周期：${item.beginDate}-${item.endDate}")
                    .setText(2131298029, item.projectGroupName ?: "")
                    .setGone(R.id.txt_do_1, order_type != ORDER_TYPE_CLOSED)
                    .setGone(R.id.txt_do_2, order_type != ORDER_TYPE_CLOSED)
                    .setGone(R.id.ll_share, order_type == ORDER_TYPE_RECRUITMENTING)
                    .setText(R.id.txt_bottom_left, (if (order_type == ORDER_TYPE_CLOSED) "累计加入：" + item.workCountA
                    else "已加入：" + item.workCountA + "人" + " 待审核：" + item.number) + "人")
                    .setText(R.id.txt_do_2, PEOPLE_MANAGER)
                    .setText(R.id.txt_do_1, WORK_MANAGER)

                    .setViewOnsingleClic(R.id.ll_share, {
                        showLoading()
                        // The loading state ends in the last callback given to getShareInfo, not
                        // in the block that shows the popup.
                        getShareInfo(item.pgId, { info ->
                            if (popupWindow == null) {
                                popupWindow = SharePopupWindow(context!!)
                            }
                            // The listener is replaced on every tap so that the shared popup
                            // always captures this row's info. When no info came back, the popup
                            // closes with a failure snackbar and no share starts.
                            popupWindow?.setOnSelectShareActionListenr(object : SharePopupWindow.OnSelectShareActionListenr {
                                override fun onSelectShareAction(share_media: SHARE_MEDIA) {
                                    if (info == null) {
                                        popupWindow?.dismiss()
                                        ArmsUtils.snackbarText("分享失败")
                                    } else share(share_media, info)
                                }
                            })
                            popupWindow?.showAtLocation(view!!.findViewById<RelativeLayout>(R.id.rl_content), Gravity.CENTER, 0, 0)
                        }, { hideLoading() })
                    })
                    .setViewOnsingleClic(2131297440, {
                        goDetail(item)
                    })
                    .setViewOnsingleClic(R.id.txt_do_1, {
                        // The action is chosen from the button's current text, not from which
                        // button was tapped.
                        doGo(helper.getView<TextView>(R.id.txt_do_1).text.toString(), item)
                    })
                    .setViewOnsingleClic(R.id.txt_do_2, {
                        doGo(helper.getView<TextView>(R.id.txt_do_2).text.toString(), item)
                    })

            val mflworktypes = helper.getView<MyFlowlayout>(R.id.mfl_worktypes)
            // Row views are recycled, so tags from an earlier item must be cleared before new ones
            // are added.
            mflworktypes.removeAllViews()
            // Called on a tag that does not fit: its text becomes "..." and its background is
            // removed.
            mflworktypes.setMultiOut {
                val view = it.findViewById<TextView>(R.id.txt_worktype)
                view?.run { setText("...") }
                view?.run { setBackgroundResource(0) }
            }

            item.workName?.apply {
                // A null workName adds no tags. "a,b" adds two tags, and an empty string still
                // adds one empty tag, because split returns one empty element.
                split(",").forEach {
                    mflworktypes.addView(getTags(context, it,
                            R.drawable.shape_grey_r5_stroke_bg, R.color.black_99, R.layout.txt_worktype_normal2))
                }
            }

        }
    }

    /**
     * 分享
     * @param media 线上分享平台
     * @param info 分享详情
     */
    private fun share(media: SHARE_MEDIA, info: OrderShareInfo) {
        popupWindow!!.dismiss()
        // Only the WeChat Moments target takes remark as its title; every other platform uses
        // title.
        val title = if (media == SHARE_MEDIA.WEIXIN_CIRCLE) info.remark else info.title
        val web = UMengShareUtil.init().createShareWeb(activity, info.url, info.content, title, info.icon)
        // Each result is reported with a message; onStart does nothing.
        UMengShareUtil.init().shareWithUrl(activity, media, web, object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA?) {}
            override fun onResult(share_media: SHARE_MEDIA?) {
                showMessage("分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                showMessage("分享失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA?) {
                showMessage("取消分享")
            }
        })
    }

    /**
     * Text that matches neither constant does nothing.
     */
    private fun doGo(text: String?, info: ProjectGroupListNew) {
        if (text == PEOPLE_MANAGER) {
            ARouter.getInstance().build("/worker/peopleManager")
                    .withString("projectGroupId", info.pgId)
                    .navigation()
        } else if (text == WORK_MANAGER) {
            // Posts the "tag_go_work" event and then closes the host activity, instead of routing
            // to a new screen.
            sendEvent(null, null, "tag_go_work")
            activity?.finish()
        }
    }

    private fun goDetail(item: ProjectGroupListNew) {
        ARouter.getInstance().build("/order/detail")
                .withString("projectGroupId", "${item.pgId}")
                .withString("status", order_type)
                .navigation()
    }

    /**
     * Receives the presenter's answer to a page request; list and type are passed through to the
     * list view unchanged.
     */
    override fun getOrdersBack(list: ArrayList<ProjectGroupListNew>?, type: Int) {
        order_list?.setListData(list, type)
    }

    override fun setData(data: Any) {

    }
}
