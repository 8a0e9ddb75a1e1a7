/*
 * Lets a company edit its basic profile: years in the industry, work skills, team size and
 * expected work address. The incoming CompanyHomeIntroduce prefills four labels. Age and team size
 * come from list pickers, the address comes from AddressSelectorDialog through onAddressSelected,
 * and skills come from a separate routed screen whose result arrives in onActivityResult. The save
 * button runs checkData, builds request parameters from the label texts and hands them to the
 * presenter. updateSuccess shows a toast and closes the screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.menusSelect
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toSplitStringForBean
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.di.component.DaggerEditCompanyBaseComponent
import com.zenmetro.magicworkep.di.module.EditCompanyBaseModule
import com.zenmetro.magicworkep.mvp.contract.EditCompanyBaseContract
import com.zenmetro.magicworkep.mvp.presenter.EditCompanyBasePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.addressselector.AddressSelectorDialog
import com.zenmetro.magicworkep.mvp.ui.widget.addressselector.OnAddressSelectorListener

import kotlinx.android.synthetic.main.activity_edit_com_base_info.*
import org.jetbrains.anko.toast

@Route(path = "/main/edit_company_base")
class EditCompanyBaseActivity : MySupportActivity<EditCompanyBasePresenter>(), EditCompanyBaseContract.View,OnAddressSelectorListener {

    // filled in by EditCompanyBaseActivity$$ARouter$$Autowired from the "data" extra
    @JvmField var data: CompanyHomeIntroduce? = null
    /**
     * Skill ids returned by the skills screen. It stays null until that screen reports a
     * selection, and while it is null the save request carries no "ids" parameter.
     */
    private var companyskillIds:ArrayList<String>?=null
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs the ARouter syringe so that data is read from the intent before Dagger injects the
        // presenter.
        ARouter.getInstance().inject(this)
        DaggerEditCompanyBaseComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
        .editCompanyBaseModule(EditCompanyBaseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_com_base_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, LoginHelper.getCompanyName(), View.OnClickListener { killMyself() })
        tv_age?.onSingleClick{
            selectAges()
        }
        tv_worktypes?.onSingleClick{
            // Opens the skill picker with the current skill text, passing 213 as the request code.
            ARouter.getInstance().build("/subpkg/company_skills")
                    .withString("companyId",LoginHelper.getComId())
                    .withString("skills",data?.skill?:"")
                    .withBoolean("forBack",true)
                    .navigation(this,213)
        }
        tv_peoples?.onSingleClick{
            selectPeoples()
        }
        tv_address?.onSingleClick{
            AddressSelectorDialog.newInstance().show(supportFragmentManager)
        }
        btn_sure?.onSingleClick {
            if (checkData()){
                val params = RequestHelper.getParams2()
                // Age labels look like "12年", so the suffix is stripped and "12" is sent.
                params.put("industryAge",tv_age?.text.toString().replace("年",""))
                if (companyskillIds != null) {
                    params.put("ids",companyskillIds?.toSplitStringForBean(","){it})
                }
                params.put("number",tv_peoples?.text.toString())
                params.put("address",tv_address?.text.toString())
                mPresenter?.updateCompanyIntroduction(params)
            }
        }
        // Age falls back to "0" when missing and the other labels fall back to empty, so a missing
        // value still has to be picked before checkData passes.
        if (data!=null){
            tv_age?.text = data?.industryAge?:"0"
            tv_peoples?.text = data?.number?:""
            tv_address?.text = data?.address?:""
            tv_worktypes?.text = data?.skill?:""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 213 is handled, and only when the returned skill text is
        // non-empty. In that case both the label and companyskillIds are replaced.
        if (resultCode == 213) {
            if (!TextUtils.isEmpty(data!!.getStringExtra("companyskills"))) {
                tv_worktypes!!.setText(data.getStringExtra("companyskills"))
                companyskillIds = data.getStringArrayListExtra("companyskillIds")
            }
        }
    }

    override fun updateSuccess() {
        toast("保存成功")
        finish()
    }
    /**
     * Checks the four labels in a fixed order and stops at the first empty one, showing its prompt
     * and returning false.
     */
    private fun checkData():Boolean{
        if (tv_age?.text.isNullOrEmpty()){
            showMessage("请选择从业年限")
            return false
        }
        if (tv_worktypes?.text.isNullOrEmpty()){
            showMessage("请选择工种")
            return false
        }
        if (tv_peoples?.text.isNullOrEmpty()){
            showMessage("请选择班组人数")
            return false
        }
        if (tv_address?.text.isNullOrEmpty()){
            showMessage("请选择期望工作地")
            return false
        }
        return true
    }

    private fun selectAges() {
        val items = ArrayList<String>()
        // Offers 50 entries, from "0年" through "49年".
        for (i in 0..49) {
            items.add("$i" + "年")
        }
        menusSelect(this, items, "请选择从业年限") {
            tv_age?.text = it
        }
    }

    private fun selectPeoples() {
        val items = ArrayList<String>()
        // Offers 350 entries, from 0 through 349, as plain numbers so the label can be sent
        // unchanged.
        for (i in 0..349) {
            items.add("$i")
        }
        menusSelect(this, items, "请选择班组人数") {
            tv_peoples?.text = it
        }
    }

    /**
     * Writes the chosen address into the label and always returns true.
     */
    override fun onAddressSelected(address: String): Boolean {
        tv_address?.text = address
        return true
    }
}
