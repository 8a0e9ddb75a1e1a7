/*
 * Shows an operator's team certification record and adapts the screen's actions to its review
 * status. setupActivityComponent fills companyinfo from the route extras and builds the Dagger
 * graph. initData then asks the presenter for the record. The presenter answers through
 * getCompanyInfoBack, which fills the views and wires the click actions, and later through
 * deleteCompanyInfoSuccess or cannotdeleteCompanyInfo after a delete. companyinfo is the shared
 * state: it starts as the routed extra, each non-null fetch replaces it, and the delete-success
 * text reads it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerOperatorInfoShowComponent
import com.zenmetro.magicworkep.di.module.OperatorInfoShowModule
import com.zenmetro.magicworkep.mvp.contract.OperatorInfoShowContract
import com.zenmetro.magicworkep.mvp.presenter.OperatorInfoShowPresenter
import kotlinx.android.synthetic.main.activity_operator_info_show.*
import org.simple.eventbus.Subscriber

@Route(path = "/operator/info_show")
class OperatorInfoShowActivity : MySupportActivity<OperatorInfoShowPresenter>(), OperatorInfoShowContract.View {

    /**
     * Assigned by the Autowired injector from the "companyinfo" extra, then overwritten by every
     * non-null fetch result.
     */
    @JvmField
    @Autowired(name = "companyinfo")
    var companyinfo: CompanyAuthInfo? = null

    /**
     * Must be assigned before initData reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills companyinfo from the route extras before the Dagger graph assigns mPresenter.
        ARouter.getInstance().inject(this)
        DaggerOperatorInfoShowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .operatorInfoShowModule(OperatorInfoShowModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_operator_info_show
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "工程队信息"){
            killMyself()
        }
        // The result comes back through getCompanyInfoBack; while mPresenter is null nothing is
        // requested.
        mPresenter?.getCompanyInfo()
    }

    override fun getCompanyInfoBack(result: CompanyAuthInfo?) {
        // A null result leaves both the views and companyinfo as they were.
        result ?: return
        companyinfo = result

        iv_id_front?.setImageURL(result.zPicPath ?: "")
        iv_id_back?.setImageURL(result.fPicPath ?: "")

        // Each tap builds a one-item preview list, so index 0 is the only image; checkImageUrl
        // prepares the stored path for the preview.
        iv_id_front?.onSingleClick {
            val media = LocalMedia().apply {
                path = GlideUtil.checkImageUrl(result.zPicPath)
            }
            PictureSelector.create(_activity).externalPicturePreview(0, arrayListOf(media))
        }

        iv_id_back?.onSingleClick {
            val media = LocalMedia().apply {
                path = GlideUtil.checkImageUrl(result.fPicPath)
            }
            PictureSelector.create(_activity).externalPicturePreview(0, arrayListOf(media))
        }

        tv_company_name?.text = result.name ?: ""
        tv_id_num?.text = result.userIdCard ?: ""
        tv_team_name?.text = result.name ?: ""
        tv_operator_name?.text = result.userName ?: ""
        tv_team_count?.text = "${result.count}人"
        tv_other_tag?.text = result.extendTag ?: "无"

        // Clearing first keeps repeated fetches, such as the one from closeTeamCreate, from
        // stacking duplicate chips; a tag with no name shows "-".
        fl_tags?.removeAllViews()
        result.list?.forEach { tag ->
            fl_tags?.addView(getTags(tag.name ?: "-", R.drawable.gradient_type_bg, R.color.white))
        }


        // There is no else branch: any other status leaves the reason text, the button and the
        // delete link as the layout or an earlier call left them.
        when (result.status) {
            CompanyAuthInfo.STATUS_1 -> {
                tv_reason?.text = ""
                btn_do?.visibility = View.GONE
            }
            // While under review, both actions are hidden.
            CompanyAuthInfo.STATUS_2 -> {
                tv_reason?.text = "审核中"
                btn_do?.visibility = View.GONE
                tv_delete?.visibility = View.GONE
                tv_reason?.setTextColor(getColorByRes(R.color.color_FFFC971E))
            }
            CompanyAuthInfo.STATUS_3 -> {
                tv_reason?.text = "审核不通过:${result.remark}"
                tv_reason?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                btn_do?.text = "重新认证"
                // Re-certification opens the team-creation route with the rejected record passed
                // as an object extra.
                btn_do?.onSingleClick {
                    ARouter.getInstance().build("/operator/creatteam").withObject("companyinfo", result).navigation()
                }
                btn_do?.visibility = View.VISIBLE
                tv_delete?.visibility = View.VISIBLE
                // The delete request is sent only from the right-hand confirm button; the left
                // button does nothing.
                tv_delete?.onSingleClick {
                    DialogUtil.showCommonDialog(this, "温馨提示", "删除后所有信息需重新填写", "取消", "确认删除",
                            lc = {}, rc = {
                        mPresenter?.deleteInfo()
                    })
                }
            }
            CompanyAuthInfo.STATUS_4 -> {
                tv_reason?.text = "审核通过"
                btn_do?.text = "修改工程队信息"
                btn_do?.visibility = View.VISIBLE
                btn_do?.onSingleClick {
                    // The same route with isUpdate set to true, so an approved record is edited
                    // rather than submitted again.
                    ARouter.getInstance().build("/operator/creatteam").withObject("companyinfo", result).withBoolean("isUpdate", true).navigation()
                }
            }
        }

        // Opens the join screen and closes this one, so going back does not return here.
        btn_to_join?.onSingleClick {
            ARouter.getInstance().build("/company/creatorjoin").navigation()
            killMyself()
        }

        tv_back_home?.onSingleClick {
            killMyself()
        }
    }

    override fun deleteCompanyInfoSuccess() {
        // The text depends on companyinfo's status, which is the last fetched record or the routed
        // extra if no fetch has succeeded.
        tv_do_type?.text = if (companyinfo?.status == 4) "注销成功" else "删除成功"
        nsv_company_info?.visibility = View.GONE
        ll_delete_info?.visibility = View.VISIBLE
    }

    override fun cannotdeleteCompanyInfo() {
        // The left label is empty and both callbacks do nothing, so the dialog only tells the user
        // why.
        DialogUtil.showCommonDialog(this, "不可注销", "您还有未结束的订单或未提现资金", "", "知道了",
                lc = {}, rc = {

        })

    }

    /**
     * The CommonTag payload is ignored; the event only triggers a new fetch so this screen shows
     * changes made elsewhere.
     */
    @Subscriber(tag = "close_company_info")
    fun closeTeamCreate(tag: CommonTag) {
        mPresenter?.getCompanyInfo()
    }
}
