/*
 * Collects a legal representative's name, ID number and front and back ID-card photos, then
 * submits them through the presenter. initData wires up the form, and the status in companyinfo
 * picks the mode: status 0 is first-time binding (skip option, required photos, bindCompanyInfo),
 * while any other status prefills saved data and calls updateOperatorInfo. Picked images come back
 * through onActivityResult and go to the presenter for upload. The resulting ids are stored by
 * showPositiveImage and showReverseImage. Leaving ends either at the main map or with result 212,
 * chosen by fromregister.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.isValidateIDNumber
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerOperatorAuthenticationComponent
import com.zenmetro.magicworkep.di.module.OperatorAuthenticationModule
import com.zenmetro.magicworkep.mvp.contract.OperatorAuthenticationContract
import com.zenmetro.magicworkep.mvp.presenter.OperatorAuthenticationPresenter
import kotlinx.android.synthetic.main.activity_operator_create.*

@Route(path = "/operator/creat")
class OperatorAuthenticationActivity : MySupportActivity<OperatorAuthenticationPresenter>(), OperatorAuthenticationContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Routed-field injection (companyinfo, rewardAmount, fromregister) runs here, before
        // Dagger builds the presenter and before initData reads those fields.
        ARouter.getInstance().inject(this)
        DaggerOperatorAuthenticationComponent
                .builder()
                .appComponent(appComponent)
                .operatorAuthenticationModule(OperatorAuthenticationModule(this))
                .build()
                .inject(this)
    }

    // Filled from the "fromregister" extra; a value of 1 makes goOut open the main map instead of
    // finishing with a result.
    @JvmField
    var fromregister = 0

    // The record being edited: its status selects binding or updating, and submit writes the form
    // values into this same object before passing it to the presenter.
    @JvmField
    var companyinfo: CompanyAuthInfo? = null

    lateinit var toolbar: Toolbar

    // Ids of the uploaded front and back images. showPositiveImage and showReverseImage set them,
    // and the delete buttons reset them to "". Submit copies them into zPicPath and fPicPath.
    private var mPositiveId: String? = null
    private var mReverseId: String? = null

    // When above 0, showCommitSuccess shows a reward dialog with this amount instead of a
    // snackbar.
    @JvmField
    var rewardAmount = 0f

    // Each list holds the image shown in its slot and feeds the full-screen preview;
    // onActivityResult clears it before adding a new pick.
    private var mPositiveSelectImgList = ArrayList<LocalMedia>()//上传图片
    private var mReverseSelectImgList = ArrayList<LocalMedia>()//上传图片

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "经营者信息", View.OnClickListener { killMyself() })
        // If routed injection left the record null, it falls back to a Serializable "companyinfo"
        // extra.
        if (companyinfo == null) {
            val intent = intent
            val bundle = intent.extras
            companyinfo = bundle?.getSerializable("companyinfo") as CompanyAuthInfo
        }
        // Only first-time binding (status 0) offers skipping straight to the main map.
        if (companyinfo?.status == 0) {
            toolbar.setToolbarRight("跳过") {
                toMain()
            }
        }

        // The checks run in order and stop at the first failure, so each tap shows one message; a
        // filled name with an invalid ID number reports only the ID error.
        btn_commit?.onSingleClick {
            if (TextUtils.isEmpty(et_name.text)) {
                showMessage("请输入法人姓名")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(et_idCard_number.text)) {
                showMessage("请输入法人身份证号")
                return@onSingleClick
            }
            if (!et_idCard_number.text.toString().isValidateIDNumber()) {
                showMessage("请输入正确的身份证号")
                return@onSingleClick
            }
            // Photos are required only when status is 0; on an update, empty ids pass and are
            // written into the record as they are.
            if (companyinfo?.status == 0 && TextUtils.isEmpty(mPositiveId)) {
                showMessage("请上传身份证正面")
                return@onSingleClick
            }
            if (companyinfo?.status == 0 && TextUtils.isEmpty(mReverseId)) {
                showMessage("请上传身份证反面")
                return@onSingleClick
            }
            if (!cb_agree_protocol.isChecked) {
                showMessage("请同意劳务协议")
                return@onSingleClick
            }
            companyinfo?.userName = et_name.text.toString()
            companyinfo?.userIdCard = et_idCard_number.text.toString()
            companyinfo?.zPicPath = mPositiveId
            companyinfo?.fPicPath = mReverseId


            if (companyinfo?.status != 0) {
                mPresenter.updateOperatorInfo(companyinfo)
            } else {
                mPresenter.bindCompanyInfo(companyinfo)
            }
        }
        // Request code 201 sends the picker result to the front slot in onActivityResult; 202 does
        // the same for the back slot.
        ll_get_pic_1?.onSingleClick {
            toAlum(201)
        }

        img_idcard_1?.onSingleClick {
            // Preview opens only when the slot holds an image, so index 0 is always present.
            if (mPositiveSelectImgList.size > 0)
                PictureSelector.create(_activity).externalPicturePreview(0, mPositiveSelectImgList)
        }

        img_del_1?.onSingleClick {
            // Restores the placeholder and the add panel; the empty id makes the next status-0
            // submit ask for a front photo again.
            img_idcard_1.setImageResource(R.drawable.idcard_2_icon)
            this.mPositiveId = ""
            mPositiveSelectImgList.clear()
            ll_bg_1.visibility = View.VISIBLE
            img_del_1.visibility = View.GONE
        }

        ll_get_pic_2?.onSingleClick {
            toAlum(202)
        }

        img_idcard_2?.onSingleClick {
            if (mReverseSelectImgList.size > 0)

                PictureSelector.create(_activity).externalPicturePreview(0, mReverseSelectImgList)
        }

        img_del_2?.onSingleClick {
            img_idcard_2.setImageResource(R.drawable.idcard_1_icon)
            this.mReverseId = ""
            mReverseSelectImgList.clear()
            ll_bg_2.visibility = View.VISIBLE
            img_del_2.visibility = View.GONE
        }

        txt_show_protocol?.spanClickWithColor("《劳务雇佣合同》", R.color.black_33) {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", "http://protocols.example/signH5_app/index.html?isShowBtn=false")
                    .navigation(this)
        }
        // Outside binding mode, saved data is prefilled and the agreement box is pre-ticked.
        if (companyinfo?.status != 0) {
            companyinfo?.apply {
                showLegalPersonInfo(this)
                cb_agree_protocol?.isChecked = true
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker result is read for every request code, but only 201 or 202 with RESULT_OK act
        // on it, and only the first selected item is used.
        val localMediaList = PictureSelector.obtainMultipleResult(data)
        if (localMediaList != null && localMediaList.size > 0) {
            val localMedia = localMediaList[0]
            if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
                mPositiveSelectImgList.clear()
                mPositiveSelectImgList.add(localMedia)
                for (media in mPositiveSelectImgList) {
                    // 997 is the type sent with front uploads and 996 with back uploads; the loop
                    // runs once because the list was just reset to one item.
                    commitImage(media, 997)
                }
            }
            if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
                mReverseSelectImgList.clear()
                mReverseSelectImgList.add(localMedia)
                for (media in mReverseSelectImgList) {
                    commitImage(media, 996)
                }
            }
        }
    }

    // 提交图片
    override fun commitImage(localMedia: LocalMedia, type: Int) {
        mPresenter.commitImage(localMedia, type)
    }

    // 显示正面图片
    override fun showPositiveImage(imagePath: String, mPositiveId: String) {
        // Hides the add panel and shows the delete icon so the slot shows an uploaded image, then
        // stores the id that submit requires.
        ll_bg_1.visibility = View.GONE
        img_del_1.visibility = View.VISIBLE
        val options = RequestOptions().centerCrop().placeholder(R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this).load(imagePath).apply(options).into(img_idcard_1)
        this.mPositiveId = mPositiveId
    }

    //显示反面图片
    override fun showReverseImage(imagePath: String, mReverseId: String) {
        ll_bg_2.visibility = View.GONE
        img_del_2.visibility = View.VISIBLE
        val options = RequestOptions().centerCrop().placeholder(R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this).load(imagePath).apply(options).into(img_idcard_2)
        this.mReverseId = mReverseId
    }


    // Fills the fields and photos from a saved record; each photo path goes through
    // GlideUtil.checkImageUrl and is also added as a LocalMedia so preview works.
    fun showLegalPersonInfo(legalPersonInfo: CompanyAuthInfo?) {
        et_name.setText(legalPersonInfo?.userName)
        et_idCard_number.setText(legalPersonInfo?.userIdCard)

        val options = RequestOptions().centerCrop().placeholder(R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL)

        val zPicPath = legalPersonInfo?.zPicPath
        if (!TextUtils.isEmpty(zPicPath)) {
            Glide.with(this).load(GlideUtil.checkImageUrl(zPicPath))
                    .apply(options)
                    .into(img_idcard_1)
            mPositiveSelectImgList.add(LocalMedia().apply { path = GlideUtil.checkImageUrl(zPicPath) })
        }
        val fPicPath = legalPersonInfo?.fPicPath
        if (!TextUtils.isEmpty(fPicPath)) {
            Glide.with(this).load(GlideUtil.checkImageUrl(fPicPath))
                    .apply(options)
                    .into(img_idcard_2)
            mReverseSelectImgList.add(LocalMedia().apply { path = GlideUtil.checkImageUrl(fPicPath) })
        }
        // Delete icons appear only for status 3 with a saved photo; in other statuses saved photos
        // cannot be removed. The add panels are hidden in every case.
        if (companyinfo?.status == 3 && !TextUtils.isEmpty(legalPersonInfo?.zPicPath)) {
            img_del_1.visibility = View.VISIBLE
        } else {
            img_del_1.visibility = View.GONE
        }
        ll_bg_1.visibility = View.GONE

        if (companyinfo?.status == 3 && !TextUtils.isEmpty(legalPersonInfo?.fPicPath)) {
            img_del_2.visibility = View.VISIBLE
        } else {
            img_del_2.visibility = View.GONE
        }
        ll_bg_2.visibility = View.GONE

    }

    override fun showCommitSuccess() {
        // A positive reward shows the award dialog, whose button and dismiss both go through
        // goOut; otherwise a snackbar shows and the activity finishes at once.
        if (rewardAmount > 0) {
            DialogUtil.showAwardDialog(activity, rewardAmount.toString(), "奖励红包", "提交成功", "我们将在24小时内审核完毕，请耐心等待", "知道了", "", { goOut() }, null, true, PopupWindow.OnDismissListener { goOut() })
        } else {
            ArmsUtils.snackbarText("提交成功")
            goBack()
        }
        // Runs in both branches, right after the dialog opens or the finish is requested.
        sendEvent(type = "close_company_info")
    }

    private fun goBack() {
        // Every exit through goBack returns result code 212 with an empty intent.
        setResult(212, Intent())
        killMyself()
    }

    override fun getActivity(): Activity = this

    override fun toAlum(type: Int) {
        mPresenter.toAlum(this, type)
    }

    override fun toPhotoGraph(type: Int) {
        mPresenter.toPhotoGraph(this, type)
    }

    override fun toMain() {
        ARouter.getInstance().build("/main/map").withBoolean("should_check_company_status", true).navigation()
    }

    override fun onBackPressedSupport() {
        // In update mode Back leaves at once. In binding mode a confirmation dialog appears: its
        // left button skips through goOut, and its right button keeps the user on the form.
        if (companyinfo?.status != 0) {
            goBack()
        } else {
            showDialog("温馨提示", "确定跳过认证过程?", "跳过", "继续认证", object : DialogUtil.ClickDialog {
                override fun left() {
                    goOut()
                }

                override fun right() {
                }
            })
        }
    }

    private fun goOut() {
        // Registration flows (fromregister 1) continue to the main map; other callers get result
        // 212 and the activity finishes.
        if (fromregister == 1) {
            toMain()
        } else {
            goBack()
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_operator_create
    }

}
