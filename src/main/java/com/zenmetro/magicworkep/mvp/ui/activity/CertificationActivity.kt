/*
 * Collects a real name and an ID number, checks them, and submits them through the presenter for
 * real-name certification. The next button rejects an empty name, an empty ID number, or an ID
 * number that fails isValidateIDNumber, showing a message and stopping at the first failure. When
 * the presenter reports success through toCertificetionSuccess, the name and ID number still in
 * the fields are saved to LoginHelper with auth set to "1". An award dialog is then shown, and
 * both of its callbacks close the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.isValidateIDNumber
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AwardInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerCertificationComponent
import com.zenmetro.magicworkep.di.module.CertificationModule
import com.zenmetro.magicworkep.mvp.contract.CertificationContract
import com.zenmetro.magicworkep.mvp.presenter.CertificationPresenter
import kotlinx.android.synthetic.main.activity_certification.*

@Route(path = "/user/certification")
class CertificationActivity : MySupportActivity<CertificationPresenter>(),
    CertificationContract.View {

    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_certification

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerCertificationComponent.builder()
            .appComponent(appComponent)
            .certificationModule(CertificationModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "") {
            killMyself()
        }
        et_name?.filterEmoji()
        iv_photo?.onSingleClick {}
        btn_next?.onSingleClick {
            // Checks run in order (name, then ID presence, then ID format), and each failure
            // returns from the click handler without calling the presenter.
            if (et_name?.text.isNullOrEmpty()) {
                ArmsUtils.snackbarText("请输入姓名")
                return@onSingleClick
            }
            if (et_num?.text.isNullOrEmpty()) {
                ArmsUtils.snackbarText("请输入身份证号")
                return@onSingleClick
            }

            if(!et_num.text.toString().isValidateIDNumber()){
                showMessage("请输入正确的身份证号")
                return@onSingleClick
            }

            // Only reached when all three checks pass; the result comes back through
            // toCertificetionSuccess.
            mPresenter?.toCertificetion( et_name?.text.toString(), et_num?.text.toString())
        }
    }

    // Reads the text fields again instead of keeping the submitted values, so the fields must
    // still hold what was sent when this is called.
    override fun toCertificetionSuccess() {
        LoginHelper.setAuth("1")
        LoginHelper.setUserRealName(et_name?.text.toString())
        LoginHelper.setUserIDcard(et_num?.text.toString())
        ArmsUtils.snackbarText("认证成功")
        DialogUtil.showAwardDialog(this,"0.0","实名认证奖励", "实名认证成功", "实名认证成功",
                "知道了","",{
            killMyself()
        },{
            killMyself()
        }, false)
    }

    override fun getAwardInfoBack(awardInfo: AwardInfo?) {

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
