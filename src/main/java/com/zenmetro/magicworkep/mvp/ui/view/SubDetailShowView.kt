/*
 * Inflates a card for one SubpkgInfoPop and fills it through setNewData, which can be called again
 * to show other data. The commit button passes the current info to commit, the close icon calls
 * dissmiss with 0, and tapping the content opens the project details route. All three handlers
 * read info when they are clicked, so they follow later setNewData calls.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.content.Context
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.common.data.entity.SubpkgInfoPop
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import kotlinx.android.synthetic.main.view_subpkg_window.view.*

//显示子班组悬浮窗
class SubDetailShowView(
    context: Context,
    var info: SubpkgInfoPop?,
    var commit: ((SubpkgInfoPop?) -> Unit)?,
    var dissmiss: ((Int) -> Unit)?
) : LinearLayout(context) {
    init {
        inflate(context, R.layout.view_subpkg_window, this)
        setNewData(info)
        btn_commit?.onSingleClick {
            commit?.invoke(info)
        }
        iv_x?.onSingleClick { dissmiss?.invoke(0) }
        ll_content?.onSingleClick {
            // projectTeamId is info?.id.toString(), so a null info or id sends the text "null".
            ARouter.getInstance().build("/subpkg/project_details")
                .withString("projectTeamId", info?.id.toString())
                .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_PROJECT_APPLYING)
                .navigation()
        }
    }

    fun getSubId(): String? {
        return info?.id
    }

    fun setNewData(data: SubpkgInfoPop?) {
        info = data
        // Name and address fall back to "--", but the templated fields below print "null" when a
        // value is missing.
        tv_project_name?.text = info?.name?:"--"
        tv_project_address?.text = info?.address ?: "--"
        tv_time?.text = "预计工期：${info?.date}"
        tv_des?.text = "工程要求：${info?.desc}"
        tv_join_count?.text = "竞争企业：${info?.compete}家"
        // The earlier tags go first, so a null wtNames shows none. Otherwise each comma-separated
        // name becomes one tag.
        fls_types?.removeAllViews()
        if (info?.wtNames != null) {
            info?.wtNames?.split(",")?.forEach {
                fls_types?.addView(
                    getTags(
                        context,
                        it,
                        R.drawable.shape_greyf0_slide_r5_bg,
                        R.color.black_99,
                        R.layout.txt_worktype_normal2
                    )
                )
            }
        }
        // Status "1" reads 申请合作, "2" reads 已申请 and "3" reads 被邀请. Any other value, including null,
        // leaves the button text blank.
        btn_commit?.text = when (info?.status) {
            "1" -> "申请合作"
            "2" -> "已申请"
            "3" -> "被邀请"
            else -> ""
        }

        // Only status "1" enables the button and gives it the active background; every other
        // status gets the grey one.
        btn_commit?.isEnabled = info?.status == "1"
        btn_commit?.setBackgroundResource(if (info?.status == "1") R.drawable.btn_confirm_r5 else R.drawable.btn_confirm_grey_r5)

    }

}
