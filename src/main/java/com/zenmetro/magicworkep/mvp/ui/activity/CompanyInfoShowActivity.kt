/*
 * Shows one company's authentication record. The presenter delivers the record to
 * getCompanyInfoBack, which fills the text fields, loads the licence and both ID-card images, and
 * makes each image open a preview when tapped. The record's status sets the review text and which
 * actions appear. A rejected record offers re-certification and deletion, and the presenter
 * answers a deletion request through cannotdeleteCompanyInfo or deleteCompanyInfoSuccess. The
 * companyinfo field is set by router injection, replaced by each fetched record, and later read to
 * word the deletion message.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerCompanyInfoShowComponent
import com.zenmetro.magicworkep.di.module.CompanyInfoShowModule
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoShowContract
import com.zenmetro.magicworkep.mvp.presenter.CompanyInfoShowPresenter

import org.simple.eventbus.Subscriber

@Route(path = "/company/info_show")
class CompanyInfoShowActivity: MySupportActivity<CompanyInfoShowPresenter>(), CompanyInfoShowContract.View{

    lateinit var toolbar: Toolbar
    /**
     * The router's injector fills this from the "companyinfo" intent extra by parsing it through a
     * SerializationService. When no such service is registered, the injector logs an error and
     * leaves the field null.
     */
    @JvmField @Autowired
    var companyinfo :CompanyAuthInfo? =null

    override fun initView(state: Bundle?): Int {

        return R.layout.activity_company_info_show
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Router injection runs before the Dagger graph is built, so companyinfo is set before the
        // presenter is injected.
        ARouter.getInstance().inject(this)
        DaggerCompanyInfoShowComponent.builder()
                .appComponent(appComponent)
                .companyInfoShowModule(CompanyInfoShowModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"企业信息",View.OnClickListener {
            killMyself()
        })
        // Opens the creator-join route and then finishes this screen, so going back does not
        // return here.
        findViewById<Button>(R.id.btn_to_join)?.onSingleClick {
                ARouter.getInstance().build("/company/creatorjoin").navigation()
                killMyself()
        }
        findViewById<TextView>(R.id.tv_back_home)?.onSingleClick {
            killMyself()
        }
        // The presenter's answer comes back through getCompanyInfoBack.
        mPresenter?.getCompanyInfo()
    }

    override fun getCompanyInfoBack(result: CompanyAuthInfo?) {
        // A null result leaves both the views and companyinfo unchanged.
        if(result== null) return
        companyinfo=result
        findViewById<ImageView>(R.id.img_licence)?.let {
            // A null path is passed as an empty string together with a placeholder drawable for
            // that image.
            it.setImageURL(result.licenceCodePicPath?:"",R.drawable.license_icon)
        }
        findViewById<ImageView>(R.id.iv_id_front)?.let {
            it.setImageURL(result.zPicPath?:"",R.drawable.idcard_2_icon)
        }
        findViewById<ImageView>(R.id.iv_id_back)?.let {
            it.setImageURL(result.fPicPath?:"",R.drawable.idcard_1_icon)
        }
        findViewById<TextView>(R.id.tv_company_name)?.let { it.text=(result.name?:"") }

        // Each click handler captures this result, so the preview shows the paths from the latest
        // response as a one-item list opened at index 0.
        findViewById<ImageView>(R.id.img_licence)?.onSingleClick {
            var img= LocalMedia()
            // The preview path goes through GlideUtil.checkImageUrl, while the thumbnails above
            // receive the raw path.
            img.path=GlideUtil.checkImageUrl(result.licenceCodePicPath)
            PictureSelector
                    .create(_activity)
                    .externalPicturePreview(0, arrayListOf(img))
        }
        findViewById<ImageView>(R.id.iv_id_front)?.onSingleClick {
            var img= LocalMedia()
            img.path=GlideUtil.checkImageUrl(result.zPicPath)
            PictureSelector
                    .create(_activity)
                    .externalPicturePreview(0, arrayListOf(img))
        }
        findViewById<ImageView>(R.id.iv_id_back)?.onSingleClick {
            var img= LocalMedia()
            img.path=GlideUtil.checkImageUrl(result.fPicPath)
            PictureSelector
                    .create(_activity)
                    .externalPicturePreview(0, arrayListOf(img))
        }

        findViewById<TextView>(R.id.tv_business_license)?.let { it.text=(result.licenceCode?:"") }
        findViewById<TextView>(R.id.tv_main_do)?.let { it.text=(result.type?:"") }
        findViewById<TextView>(R.id.tv_legal_name)?.let { it.text=(result.userName?:"") }
        findViewById<TextView>(R.id.tv_id_num)?.let { it.text=(result.userIdCard?:"") }

        // Show the review state and the actions that fit it
        when{
            // Status 1 clears the reason text. A status that matches no branch leaves the views as
            // the layout defines them.
            result.status== CompanyAuthInfo.STATUS_1->findViewById<TextView>(R.id.tv_reason)?.let { it.text="" }
            result.status== CompanyAuthInfo.STATUS_2->findViewById<TextView>(R.id.tv_reason)?.let {
                it.text="审核中"
                it.setTextColor(getColorByRes(R.color.color_FFFC971E))
            }
            // The rejected state is the only one that makes btn_do and tv_delete visible.
            result.status== CompanyAuthInfo.STATUS_3->{
                findViewById<TextView>(R.id.tv_reason)?.let {
                    it.text="审核不通过:${(result.remark?:"-")}"
                    it.setTextColor(getColorByRes(R.color.color_red_FF2546))
                }
                findViewById<Button>(R.id.btn_do)?.let {
                    it.text="重新认证"
                }
                findViewById<Button>(R.id.btn_do)?.onSingleClick {
                    // Passes the current record as an object under "companyinfo" to the
                    // company-info registration route.
                    ARouter.getInstance().build("/register/companyInfo").withObject("companyinfo",result).navigation()
                }
                findViewById<Button>(R.id.btn_do)?.let {
                    it.visibility=View.VISIBLE
                }
                findViewById<TextView>(R.id.tv_delete)?.let {
                    it.visibility=View.VISIBLE
                }

                findViewById<TextView>(R.id.tv_delete)?.onSingleClick {
                    // The presenter's deleteInfo runs only from the confirm callback, and the
                    // cancel callback does nothing.
                    DialogUtil.showCommonDialog(this,"温馨提示","删除后所有信息需重新填写","取消","确认删除",{},{
                        mPresenter?.deleteInfo()
                    })
                }
            }
            result.status== CompanyAuthInfo.STATUS_4->{
                findViewById<TextView>(R.id.tv_reason)?.let {it.text="审核通过" }
                // In the approved state no re-certify action is offered.
                findViewById<Button>(R.id.btn_do)?.visibility=View.GONE
            }
        }
    }

    override fun cannotdeleteCompanyInfo() {
        // Both callbacks are empty, so the dialog only informs the user.
        DialogUtil.showCommonDialog(this,"不可注销","您还有未结束的订单或未提现资金","","知道了",{},{})
    }

    override fun deleteCompanyInfoSuccess() {
        findViewById<TextView>(R.id.tv_do_type)?.let {
            // The wording depends on the status stored in companyinfo: 4 selects the cancellation
            // text, and any other value or null selects the deletion text.
            it.text= if(companyinfo?.status==4) "注销成功" else "删除成功"
        }
        // Hides the record view and shows the ll_delete_info panel in its place.
        findViewById<NestedScrollView>(R.id.nsv_company_info)?.let {
            it.visibility=View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_delete_info)?.let {
            it.visibility=View.VISIBLE
        }
    }

    /**
     * Any event-bus post with this tag closes the screen, and the CommonTag payload is not read.
     */
    @Subscriber(tag = "close_company_info")
    fun closeCompanyinfo(tag: CommonTag){
        killMyself()
    }
}
