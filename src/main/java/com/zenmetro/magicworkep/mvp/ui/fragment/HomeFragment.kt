package com.zenmetro.magicworkep.mvp.ui.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.checkOrderSendStatus
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.setCommonTagsShow
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout

class HomeFragment : Fragment() {


    private val listViewAction2 = {
    }

    private val teamFindAction = {
        goFindTeam()
    }

    private val listViewAction4 = {
    }

    private val listViewAction6 = {

    }

    private fun checkGoInviteWorker(id: String?, name: String?) {
        // A null id is sent as "0". The callback then reports whether sending is open, a status
        // code and a message.
        checkOrderSendStatus(context as MainActivity, id ?: "0") { isOpen, item, msg ->
            if (!isOpen) {
                // When sending is closed, only the message is shown and neither the invite screen
                // nor the dialog opens.
                showMessage(msg)
                return@checkOrderSendStatus
            }

            // Codes "0" and "1" go straight to the invite screen. A null name is passed as "-".
            // Any other code shows a dialog instead.
            when (item) {
                "0", "1" -> {
                    ARouter.getInstance().build("/main/invite_worker")
                            .withString("name", name ?: "-")
                            .withString("usersId", id)
                            .navigation()

                }

                else -> {
                    // Code "3" asks for an order to be published first. Code "2" says no order
                    // suits this worker's trade. Any other code adds the case where the matching
                    // orders are already full.
                    val title = when (item) {
                        "3" -> "请先发布用工订单"
                        "2" -> "无适合当前工人工种的招工订单，是否需要发布新的招工订单?"
                        else -> "无适合当前工人工种的招工订单或已招满，是否需要发布新的招工订单?"
                    }
                    // The first button only closes the dialog. The second opens order publishing.
                    this.showDialog("温馨提示", title, "知道了", "去发布", {}, {
                        toReleaseOrder()
                    })
                }
            }
        }
    }

    private fun findWorker() {
        // Order publishing opens only from inside the auth-check callback.
        checkAuthStatus(activity!!, true) {
            toReleaseOrder()
        }
    }

    /**
     * 项目列表项转换
     */
    private fun getProjectsConvert(): (BaseViewHolder, MainProjectInfo) -> Unit = { helper, item ->
        val workTypeList = item.wtName?.split(",")
        helper.setText(R.id.tv_title, item.ptName)
                .setText(R.id.tv_creat_time, "发布：" + (item.createTime?.toTimeFormat() ?: ""))
                .setText(R.id.tv_location, item.pcd ?: "")
                .setGone(R.id.tv_cancel_invite, item.type == "3")
                .setGone(R.id.iv_invite_tag, item.type == "3")
                .setText(R.id.tv_invite,
                        when (item.type) {
                            "2" -> "已申请"
                            "3" -> "同意"
                            else -> "申请合作"
                        })
                .setTextColor(R.id.tv_invite, context!!.getColorByRes(when (item.type) {
                    "2" -> R.color.black_99
                    else -> R.color.color_FFFC971E
                }))
                .setBackgroundRes(R.id.tv_invite, if (item.type == "2") R.drawable.shape_grey_circle_stroke_bg else R.drawable.shape_yellow_circle_stroke_bg)
                .setViewOnsingleClic(R.id.tv_cancel_invite) {
                    mPresenter.opsInProject(item.ptId, item.ptaId,"1")
                }
                .setViewOnsingleClic(R.id.tv_invite) {
                    // Login is checked first, then company status. Only after both pass does the
                    // item type choose the action.
                    checkLoginStatus(context as MainActivity, {
                        checkCompanyStatus(context as MainActivity) {
                            // Type "2" is already applied, so tapping it does nothing.
                            when (item.type) {
                                "2" -> {

                                }
                                "3" -> {
                                    mPresenter?.userCompanyStatus(false, 6, item.ptId, item.ptaId)
                                }
                                else -> {
                                    // Unlike type "3", this sends code 4 with an empty string in
                                    // place of ptaId.
                                    mPresenter?.userCompanyStatus(false, 4, item.ptId, "")
                                }
                            }
                        }
                    })
                }
                .setViewOnsingleClic(R.id.ll_item) {
                    ARouter.getInstance().build("/subpkg/project_details")
                            .withString("projectTeamId", item.ptId)
                            .withString("projectTeamApplicationId", item.ptaId.toString())
                            .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_PROJECT_APPLY)
                            .navigation()
                }
        helper.getView<MyFlowlayout>(R.id.fl_worktypes)
                .setCommonTagsShow(workTypeList, context!!)

    }


}
