/*
 * Shows a searchable list of project invite entries for the company given by the routed fields,
 * and lets the user send a quote invitation for entries whose type is "1". setupActivityComponent
 * fills the routed fields and the presenter, and initData then builds the list and starts the
 * first load. Each load goes through the list's loader callback, which passes the search text,
 * appComId and appComType to the presenter. getTeamsListSuccess passes each result back into the
 * same list. The search button and the keyboard action both reload the list, and a row's tag opens
 * the project details screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.addEditorActionListener
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setCommonTagsShow
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectInviteInfo
import com.zenmetro.magicworkep.di.component.DaggerInvitTeamsComponent
import com.zenmetro.magicworkep.di.module.InvitTeamsModule
import com.zenmetro.magicworkep.mvp.contract.InvitTeamsContract
import com.zenmetro.magicworkep.mvp.presenter.InvitTeamsPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

@Route(path = "/main/invite_team")
class InvitTeamsActivity : MySupportActivity<InvitTeamsPresenter>(), InvitTeamsContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Copies the name, appComId and appComType extras into the fields below, which initData
        // and the list loader read.
        ARouter.getInstance().inject(this)
        // Builds the Dagger graph with this activity as the view and injects mPresenter, which the
        // row click and loader callbacks use.
        DaggerInvitTeamsComponent.builder()
                .appComponent(appComponent)
                .invitTeamsModule(InvitTeamsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_invite_team
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_search_mention)?.run {
            // The prompt shows the routed name, and "--" when no name extra was passed.
            text = StringBuilder().append("邀请“").append(name ?: "--").append("”进行报价").toString()
        }
        findViewById<EditText>(R.id.et_search)?.filterSpAndEmoji()
        // The keyboard action and the search button do the same thing: reload the list with the
        // current text.
        findViewById<EditText>(R.id.et_search)?.addEditorActionListener {
            listShow?.goRefresh()
        }
        findViewById<ImageView>(R.id.iv_close)?.onSingleClick {
            killMyself()
        }
        findViewById<TextView>(R.id.tv_search)?.onSingleClick {
            listShow?.goRefresh()
        }
        // listShow must be assigned before refreshList, or goRefresh runs on null and nothing
        // loads. The click lambdas above read listShow only when they fire, so they see this
        // value.
        listShow = getShowList()
        findViewById<RelativeLayout>(R.id.rl_content)?.addView(listShow)
        refreshList()
    }


    /**
     * Null until initData runs, so any ?. call on it before then does nothing.
     */
    internal var listShow: ShowListView<ProjectInviteInfo>? = null

    /**
     * 以下参数由路由注入
     */
    @JvmField
    var name: String? = null

    /**
     * appComId and appComType are passed unchanged to both getList and inviteDispose.
     */
    @JvmField
    var appComId: String? = null

    @JvmField
    var appComType: String? = null

    /**
     * 刷新列表
     */
    override fun refreshList() {
        listShow?.goRefresh()
    }

    override fun getTeamsListSuccess(result: ArrayList<ProjectInviteInfo>?, type: Int) {
        listShow?.setListData(result, type)
        // Visibility depends on the adapter's item count after setListData, not on the size of
        // result. The !! throws if the list or its adapter data is null.
        findViewById<RelativeLayout>(R.id.rl_content)?.visibility = if (listShow?.getAdapterDatas()?.size!! > 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_empty)?.visibility = if (listShow?.getAdapterDatas()?.size!! > 0) View.GONE else View.VISIBLE
    }

    private fun getShowList(): ShowListView<ProjectInviteInfo> {
        // The arguments are the row binder, the row layout, a loader that receives a value and
        // sends it to getList as a string with the search text, and a callback that hides loading.
        val listShow = ShowListView<ProjectInviteInfo>(
                this,
                { baseViewHolder, item ->
                    item.run {
                        // For example, "a,b" becomes ["a","b"] for the flow layout tags, and a
                        // null wtName stays null.
                        val lt = wtName?.split(",")
                        // The creation time is formatted, and the label gets an empty suffix when
                        // createTime is null.
                        baseViewHolder.setText(R.id.tv_title, ptName).setText(R.id.tv_creat_time, StringBuilder().append("发布：").append(createTime?.toTimeFormat()
                                ?: "").toString())
                                .setText(R.id.tv_address, pcd ?: "")
                                .setGone(R.id.tv_sig_invite, false)
                                .setGone(R.id.iv_invite_tag, false).run {
                                    // Types "2" and "3" get their own labels with grey text and a
                                    // grey outline. Any other type, including null, gets the
                                    // yellow invite label.
                                    setText(R.id.tv_mul_invite, when (type) {
                                        "2" -> "对方已申请"
                                        "3" -> "已邀请"
                                        else -> "邀请报价"
                                    }).setTextColor(R.id.tv_mul_invite, getColorByRes(if (type == "2" || type == "3") R.color.black_99 else R.color.color_FFFC971E))
                                            .setBackgroundRes(R.id.tv_mul_invite, if (type == "2" || type == "3") R.drawable.shape_grey_circle_stroke_bg else R.drawable.shape_yellow_circle_stroke_bg)
                                }.setViewOnsingleClic(R.id.tv_mul_invite) {
                                    // The invite needs a login check and then a company check to
                                    // pass. Even then, only type "1" calls inviteDispose, so a tap
                                    // does nothing for any other type.
                                    checkLoginStatus(this@InvitTeamsActivity, {
                                        checkCompanyStatus(this@InvitTeamsActivity, {
                                            // 只有可邀请状态才发起邀请
                                            if (type == "1") {
                                                mPresenter?.inviteDispose(ptId, appComId, appComType)
                                            }
                                        })
                                    })
                                }.setViewOnsingleClic(R.id.ts_tag) {
                                    checkLoginStatus(this@InvitTeamsActivity, {
                                        // Opening the details needs only a login check. It passes
                                        // ptId and the find-team show type.
                                        ARouter.getInstance().build("/subpkg/project_details")
                                                .withString("projectTeamId", ptId)
                                                .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_TEAM)
                                                .navigation()
                                    })
                                }
                        baseViewHolder.getView<MyFlowlayout>(R.id.fl_worktypes).setCommonTagsShow(lt, this@InvitTeamsActivity)
                    }
                },
                R.layout.item_invite_project,
                { mPresenter.getList(it.toString(), findViewById<EditText>(R.id.et_search)?.text.toString(), appComId, appComType) },
                { hideLoading() },
                false,
                false
        )
        return listShow
    }

}
