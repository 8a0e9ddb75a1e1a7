/*
 * Shows a paged list of team workers inside this LinearLayout and lets the user select workers and
 * act on them. The view loads and changes no data itself: page requests, wage changes,
 * add/transfer and status toggles go out through the public function properties. The host sends
 * results back with setDataInfo. Selection lives in each item's isChecked flag, and getJobIds
 * reads it. The list is built with autoRefresh off, so the host must set getData before calling
 * refreshData.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerPageItem
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import kotlinx.android.synthetic.main.view_worker_manage.view.*
import org.jetbrains.anko.toast

/**
 * 功能描述：工人管理子界面
 *
 */
class WorkerManageView(context: Context, projectId: String? = null) : LinearLayout(context) {
    /**
     * Set from the constructor argument in init and passed as an extra when opening a worker's
     * detail route.
     */
    var projectId: String? = null
    /**
     * Called whenever the list fires its dismisDialog callback.
     */
    var hideLoading: (() -> Unit)? = null
    /**
     * Receives the requested page number as a string and is only called while logged in.
     */
    var getData: ((String) -> Unit)? = null
    /**
     * Receives the getJobIds string, and only when it is not empty.
     */
    var changeWages: ((String) -> Unit)? = null
    var addOrTran: (() -> Unit)? = null
    /**
     * Receives the worker's userId and the target status, which is "2" when the current status is
     * "1" and "1" when it is "2".
     */
    var changeWorkStatus: ((String, String) -> Unit)? = null

    /**
     * Assigned in setListData during init; the safe calls elsewhere tolerate it being null.
     */
    private var order_list: ShowListView<TeamWorkerPageItem>? = null

    /**
     * Takes checked items whose workStatus is neither "3" nor "4", maps a null userId to an empty
     * entry, and joins the ids with toSplitString using ",".
     */
    fun getJobIds(): String {
        val result = ArrayList<String>()
        order_list?.getAdapterDatas()?.filter { it.isChecked && it.workStatus != "3" && it.workStatus != "4" }?.forEach { result.add(it.userId ?: "") }
        return result.toSplitString(",")
    }

    private fun setClickListeners() {
        ll_bottom?.visibility = View.VISIBLE
        // The select-all state is kept in the view tag as a Boolean; it must be set here because
        // the click handler casts the tag to Boolean.
        tv_all_select?.tag = false
        tv_all_select?.onSingleClick {
            tv_all_select?.tag = ! (tv_all_select?.tag as Boolean)
            order_list?.getAdapterDatas()?.forEach {
                // Only items with status "1" or "2" follow select-all, so "3" and "4" items keep
                // their own flag.
                if (it.workStatus == "1" || it.workStatus == "2") {
                    it.isChecked = tv_all_select?.tag as Boolean
                }
            }
            // Redraws rows so their check icons match the new flags.
            order_list?.notifyData()
            iv_select?.setImageResource(if (tv_all_select?.tag as Boolean) R.drawable.pay_select else R.drawable.pay_un_select)
        }

        tv_do_1?.onSingleClick {
            // With nothing selectable checked, the user gets a prompt and no callback fires.
            if (getJobIds().isEmpty()) {
                context.toast("请选择工人")
                return@onSingleClick
            }
            changeWages?.invoke(getJobIds())
        }

        tv_do_2?.onSingleClick { addOrTran?.invoke() }
    }

    /**
     * The layout must be inflated first so the synthetic references such as ll_content and
     * tv_all_select resolve.
     */
    init {
        View.inflate(context, R.layout.view_worker_manage, this)
        this.projectId = projectId
        setListData(context)
        setClickListeners()
    }

    private fun setListData(context: Context) {
        order_list = ShowListView(
                context = context,
                convert = initItemShowView(),
                item_layout = R.layout.item_worker_manage,
                getdata = { page ->
                    if (LoginHelper.isLogin())
                        this.getData?.invoke(page.toString())
                    else {
                        // Feeding an empty list with a success status ends the list's loading
                        // state before the login prompt opens; the cast requires the context to be
                        // an Activity.
                        order_list?.setListData(ArrayList(), ShowListView.GET_DATA_SUCCESS)

                        DialogUtil.showCommonDialog(context as Activity, "提示", "你还处于未登录状态,是否需要登录？", "取消", "确定", object :
                                DialogUtil.ClickDialog {
                            override fun left() {

                            }

                            override fun right() {
                                ARouter.getInstance().build("/user/login").navigation()
                            }
                        }, false, true)
                    }
                },
                dismisDialog = {
                    hideLoading?.invoke()
                },
                // The host screen loads the list (refreshData) once it has set getData.
                autoRefresh = false
        )

        order_list?.setBgTran()
        // ll_content comes from the inflated layout, so this must run after inflation.
        ll_content?.addView(order_list)
    }

    /**
     * The name falls back from realName to remarkName to nickName; the remark is added in brackets
     * only when both realName and remarkName are non-empty.
     */
    private fun initItemShowView(): (BaseViewHolder, TeamWorkerPageItem) -> Unit {
        return { helper: BaseViewHolder, item: TeamWorkerPageItem ->
            helper.setText(R.id.tv_name, item.realName ?: item.remarkName ?: item.nickName ?: "")
                .setText(R.id.tv_remarks, if (item.realName.isNullOrEmpty() || item.remarkName.isNullOrEmpty()) "" else "(${item.remarkName})")
                .setText(R.id.tv_worktype_wages, "职务：${item.workType ?: "无"}   预设日薪：${item.preDiem ?: "0.00"}元/天")
                .setBackgroundRes(R.id.rl_change_status, if (item.workStatus == "1") R.drawable.btn_confirm_c else R.drawable.btn_confirm_c_grey)
                .setGone(R.id.view_1, item.workStatus == "1")
                .setGone(R.id.tv_1, item.workStatus == "1")
                .setGone(R.id.view_2, item.workStatus == "2")
                .setGone(R.id.tv_2, item.workStatus == "2")
                .setVisible(R.id.tv_out_status, item.workStatus == "3" || item.workStatus == "4")
                .setGone(R.id.btn_left, item.workStatus != "3" && item.workStatus != "4")
                .setGone(R.id.rl_change_status, item.workStatus != "3" && item.workStatus != "4")
                .setGone(R.id.view_left, item.workStatus == "3" || item.workStatus == "4")
                .setImageResource(R.id.iv_check, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                .setImageUrl(R.id.iv_head, context, "", R.drawable.default_icon_worker)
                .setViewOnsingleClic(R.id.rl_change_status) {
                    // Status "1" toggles to "2" and "2" to "1"; any other status ignores the tap.
                    if (item.workStatus == "1" || item.workStatus == "2")
                        changeWorkStatus?.invoke(item.userId ?: "", if (item.workStatus == "1") "2" else "1")
                }
                .setViewOnsingleClic(2131297010) {
                    if (item.workStatus == "1" || item.workStatus == "2")
                        ARouter.getInstance().build("/order/project_worker_info")
                                .withString("projectId", projectId).withString("userId", item.userId).withString("projectName", item.projectName).navigation()
                }
                .setViewOnsingleClic(R.id.iv_check) {
                    // Only status "1" or "2" workers can be ticked, matching what getJobIds
                    // accepts.
                    if (item.workStatus == "1" || item.workStatus == "2") {
                        item.isChecked = !item.isChecked
                        order_list?.notifyData()
                    }
                }
                .setViewOnsingleClic(R.id.ll_call) {
                    SystemUtils.openCallDialog(context, item.phone)
                }
        }
    }

    /**
     * type is passed to ShowListView unchanged, for example ShowListView.GET_DATA_SUCCESS.
     */
    fun setDataInfo(data: ArrayList<TeamWorkerPageItem>?, type: Int) {
        order_list?.setListData(data, type)
    }

    /**
     * Starts a list refresh, which reaches the host through the getdata callback and getData.
     */
    fun refreshData() {
        order_list?.goRefresh()
    }
}
