/*
 * Collects company certification details (company name, legal person name, licence number, company
 * type and a licence photo), checks them and passes them to the legal-person step. The presenter
 * fetches the reward info and the company type list, asks for photo permissions and uploads the
 * chosen image. The activity gets the results back through the View callbacks getAwardInfoBack,
 * showCompanyTypePicker, showBusinessImage and checkCompanyNameBack. The fields companyinfo,
 * mBusinessId, getRewardSuccess and the preview media m carry state between these steps.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.qqtheme.framework.picker.SinglePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toAlum
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AwardInfo
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo
import com.zenmetro.magicworkep.common.data.entity.Dictionary
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerCompanyInfoComponent
import com.zenmetro.magicworkep.di.module.CompanyInfoModule
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoContract
import com.zenmetro.magicworkep.mvp.presenter.CompanyInfoPresenter

import org.simple.eventbus.Subscriber

@Route(path = "/register/companyInfo")
class CompanyInfoActivity : MySupportActivity<CompanyInfoPresenter>(), CompanyInfoContract.View {
    /**
     * Read from the launch Intent by ARouter injection. A value of 1 makes back on an unsubmitted
     * record go to the main map instead of returning result 211.
     */
    @JvmField
    var fromregister: Int = 0
    /**
     * Id of the uploaded licence image, set by showBusinessImage. It is cleared on delete and when
     * an existing record is shown, and getBusinessIds then returns an empty string.
     */
    var mBusinessId: String? = null
    /**
     * Either injected from the Intent or created blank in initData. addData writes the form values
     * into it before it is sent to the next screen.
     */
    @JvmField
    var companyinfo: CompanyAuthInfo? = null
    lateinit var toolbar: Toolbar
    var awardinfo: AwardInfo? = null

    /**
     * Becomes true once getAwardInfoBack runs. Until then the Next button only asks for the reward
     * info again.
     */
    private var getRewardSuccess = false
    /**
     * Media behind the licence preview. Only showCompanyInfo gives it a path.
     */
    val m = LocalMedia()
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Copies the fromregister and companyinfo extras from the launch Intent into the fields
        // before the Dagger injection.
        ARouter.getInstance().inject(this)
        DaggerCompanyInfoComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .companyInfoModule(CompanyInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "企业认证", View.OnClickListener { killMyself() })
        // A blank record has a null status, which addData later turns into 0.
        if (companyinfo == null)
            companyinfo = CompanyAuthInfo()

        bindViews()
        initBusinessRecyclerView()

        findViewById<ImageView>(R.id.img_x)?.onSingleClick {
            findViewById<LinearLayout>(R.id.ll_mention)?.visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_company_type)!!.setOnClickListener {
            mPresenter.showCompanyTypePicker()
        }


        findViewById<Button>(R.id.btn_next)!!
            .onSingleClick {
                // Once the reward info has arrived, a click checks the form and, if it passes,
                // asks the presenter to check the name, legal person and licence code.
                if (getRewardSuccess) {
                    if (addData(companyinfo)) {
                        mPresenter?.checkCompanyName(companyinfo?.name, companyinfo?.userName, companyinfo?.licenceCode)

                    }
                } else {
                    mPresenter?.getAwardInfo()
                }
            }
        mPresenter?.getAwardInfo()

        // Only a record with a non-zero status prefills the form. A null or 0 status leaves the
        // form empty.
        if (companyinfo?.status != null && companyinfo?.status != 0) {
            showCompanyInfo(companyinfo!!)
        }

    }

    /**
     * Runs after the presenter accepts the name. It forwards the filled record and the reward
     * amount, which is 0 when no reward was loaded.
     */
    override fun checkCompanyNameBack() {
        ARouter.getInstance().build("/register/legalPersonInfo")
            .withObject("companyinfo", companyinfo)
            .withFloat("rewardAmount",awardinfo?.authCompany?: 0f)
            .navigation()
    }

    override fun getAwardInfoBack(result: AwardInfo?) {
        getRewardSuccess = true
        // Any callback, even one with a null result, marks success. The banner and awardinfo are
        // set only when authCompany is positive; for example, 50.0 shows a 50.0 yuan message.
        if (result?.authCompany != null && result.authCompany!! > 0) {
            awardinfo = result
            findViewById<LinearLayout>(R.id.ll_mention)?.setVisibility(View.VISIBLE)
            val mention = findViewById<TextView>(R.id.txt_mention)
            if (mention != null) {
                mention.text = "完成企业认证即可获得" + (result?.authCompany ?: 0f) + "元现金奖励哦！"
            }
        }
    }

    /**
     * 验证数据
     */
    private fun addData(companyinfo: CompanyAuthInfo?): Boolean {
        // The checks run in order and stop at the first failure with its message. The licence
        // photo is required only when status is 0.
        if (companyinfo?.status == 0 && (TextUtils.isEmpty(getBusinessIds()))) {
            showMessage("请上传营业执照照片")
            return false
        }
        if (TextUtils.isEmpty(getCompanyName())) {
            showMessage("请填写公司名称")
            return false
        }
        if (TextUtils.isEmpty(getLegal())) {
            showMessage("请填写法人姓名")
            return false
        }
        if (TextUtils.isEmpty(getCompanyLicense())) {
            showMessage("请选择营业执照号/统一信用代码")
            return false
        }
        if (TextUtils.isEmpty(getCompanyType())) {
            showMessage("请选择公司类型")
            return false
        }

        // A record without a status is treated as new (0) before the form is copied into it.
        if (companyinfo != null && companyinfo?.status == null) {
            companyinfo?.status = 0
        }

        companyinfo?.name = getCompanyName()
        companyinfo?.userName = getLegal()
        companyinfo?.type = getCompanyType()
        companyinfo?.licenceCode = getCompanyLicense()
        // Stores the upload id, which is an empty string when nothing was uploaded.
        companyinfo?.licenceCodePicPath = getBusinessIds()
        return true
    }

    private fun bindViews() {
        findViewById<EditText>(R.id.edt_legal_name)?.filterSpAndEmoji()
        findViewById<EditText>(R.id.edt_company_name)?.filterEmoji()
        findViewById<EditText>(R.id.edt_company_license)?.filterEmoji()
    }

    private fun initBusinessRecyclerView() {
        findViewById<RelativeLayout>(R.id.rl_get_pic)?.onSingleClick {
            mPresenter.requestPermissions()
        }

        findViewById<ImageView>(R.id.img_licence)?.onSingleClick {
            // Preview opens only when m has a path. Only showCompanyInfo sets that path, so a
            // freshly uploaded image is not previewed here.
            if (m != null && m.path != null && m.path.isNotEmpty()) {
                PictureSelector.create(_activity).externalPicturePreview(0, arrayListOf(m))
            }
        }
        // Restores the empty placeholder and drops the upload id, so a status 0 record fails the
        // photo check again.
        findViewById<ImageView>(R.id.img_del)?.onSingleClick {
            findViewById<LinearLayout>(R.id.ll_bg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_del).visibility = View.GONE
            findViewById<ImageView>(R.id.img_licence)?.setImageResource(R.drawable.license_icon)
            mBusinessId = null
        }

    }

    override fun orcLicence() {
        // Request code 123 is the one onActivityResult matches for the album result.
        toAlum(this@CompanyInfoActivity, 0, 123, 1)//开启相册
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The outer switch is on resultCode. RESULT_OK with request 123 uploads the first picked
        // item with type 999, and result 212 from any request closes this screen.
        when (resultCode) {
            Activity.RESULT_OK ->                 //成功
                when (requestCode) {
                    123 -> {
                        val selects: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                        // An empty or null selection does nothing.
                        if ((selects?.size?: 0) > 0) {
                            val localMedia = selects?.get(0)
                            commitImage(localMedia!!, 999)
                        }
                    }
                }
            212 -> {
                killMyself()
            }

        }
    }

    override fun toPhotoGraph(type: Int) {
        mPresenter.toPhotoGraph(_activity, type)
    }

    override fun commitImage(localMedia: LocalMedia, type: Int) {
        mPresenter.commitImage(localMedia, type)
    }

    /**
     * Hides the placeholder, loads the image from localMedia.path and shows the delete button. A
     * null mBusinessId here erases any earlier upload id.
     */
    override fun showBusinessImage(localMedia: LocalMedia, mBusinessId: String?) {
        findViewById<LinearLayout>(R.id.ll_bg).visibility = View.GONE
        findViewById<ImageView>(R.id.img_del).visibility = View.VISIBLE
        Glide.with(this@CompanyInfoActivity).load(localMedia.path).apply(
            RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.license_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).into(findViewById<ImageView>(R.id.img_licence)!!)
        this.mBusinessId = mBusinessId
    }


    /**
     * Builds a new non-cycling picker on every call, starting at the first entry. The picked
     * Dictionary value becomes the type text that getCompanyType reads.
     */
    override fun showCompanyTypePicker(datas: List<Dictionary>) {
        var typePicker = SinglePicker(this, datas)
        typePicker.setCanceledOnTouchOutside(false)
        typePicker.setSelectedIndex(0)
        typePicker.setLineColor(0xff999999.toInt())
        typePicker.setTextColor(0xff666666.toInt(), 0xff999999.toInt())
        typePicker.setLabelTextColor(0xff666666.toInt())
        typePicker.setCancelTextColor(0xff999999.toInt())
        typePicker.setSubmitTextColor(0xfff8a00a.toInt())
        typePicker.setCycleDisable(true)
        typePicker.setOnItemPickListener(object :
            SinglePicker.OnItemPickListener<Dictionary> {
            override fun onItemPicked(
                index: Int,
                item: Dictionary
            ) {
                findViewById<TextView>(R.id.tv_company_type)!!.apply {
                    text = item.value
                }
            }
        })
        if (!typePicker.isShowing()) {
            typePicker.show()
        }
    }


    /**
     * Opens the main map with a flag asking it to check the company status, then closes this
     * screen.
     */
    fun toMain() {
        // 切换到主页
        ARouter.getInstance().build("/main/map")
            .withBoolean("should_check_company_status", true)
            .navigation()
        killMyself()
    }

    override fun getCompanyName(): String {
        val companyName: EditText = findViewById<EditText>(R.id.edt_company_name)!!
        return companyName.text.toString()
    }

    override fun getCompanyType(): String {
        return findViewById<TextView>(R.id.tv_company_type)!!.text.toString()
    }

    override fun getCompanyLicense(): String {
        val companyLicense: EditText = findViewById<EditText>(R.id.edt_company_license)!!
        return companyLicense.text.toString()
    }

    fun getLegal(): String {
        val legal: EditText = findViewById<EditText>(R.id.edt_legal_name)!!
        return legal.text.toString()
    }

    /**
     * Returns an empty string when nothing is uploaded, which TextUtils.isEmpty treats as missing.
     */
    override fun getBusinessIds(): String {
        return mBusinessId ?: ""
    }

    /**
     * Fills the form from an existing record and shows its licence picture through m. The upload
     * id is left null; addData skips the photo check for these records, since their status is
     * non-zero.
     */
    fun showCompanyInfo(userCompanyInfo: CompanyAuthInfo) {
        findViewById<EditText>(R.id.edt_company_name)!!.setText(userCompanyInfo.name)
        findViewById<EditText>(R.id.edt_legal_name)!!.setText(userCompanyInfo.userName)
        findViewById<TextView>(R.id.tv_company_type)!!.text = userCompanyInfo.type
        findViewById<EditText>(R.id.edt_company_license)!!.setText(userCompanyInfo.licenceCode)
        val pathpic = GlideUtil.checkImageUrl(userCompanyInfo.licenceCodePicPath)
        m.setPath(pathpic)
        showBusinessImage(m, null)
        mBusinessId = null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_info
    }

    /**
     * Returns result 211 with an empty Intent before closing.
     */
    private fun goback() {
        val intent = Intent()
        this.setResult(211, intent)
        killMyself()
    }

    /**
     * Only a record with status 0 opened with fromregister 1 goes to the main map. Every other
     * case returns result 211.
     */
    override fun onBackPressedSupport() {
        if (companyinfo?.status == 0) {
            if (fromregister == 1) {
                toMain()
            } else {
                goback()
            }
        } else {
            goback()
        }
    }

    override fun setPageName(): String {
        return "创建企业"
    }


    /**
     * 关闭企业认证界面
     */
    @Subscriber(tag = "close_company_info")
    fun closeCompanyinfo(data: CommonTag) {
        // Event-bus handler for the close_company_info tag. It closes this screen whatever the
        // payload is.
        killMyself()
    }
}
