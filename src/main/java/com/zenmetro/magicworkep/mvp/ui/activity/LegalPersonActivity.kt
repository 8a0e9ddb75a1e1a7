/*
 * Shows and submits a legal person's name, ID number and two ID card photos for a company auth
 * record. The record comes from the companyinfo extra, filled by ARouter injection or else read
 * from the intent bundle in initData, and when its status is not 0 its saved data is pre-filled.
 * Picking a photo goes through the presenter's toAlum and returns in onActivityResult, which
 * uploads it through commitImage. The presenter then calls showPositiveImage or showReverseImage,
 * which store the returned ids. The commit button copies those ids into the record and calls
 * bindInfo at status 0, or updateInfo otherwise.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.isValidateIDNumber
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerLegalPersonComponent
import com.zenmetro.magicworkep.di.module.LegalPersonModule
import com.zenmetro.magicworkep.mvp.contract.LegalPersonContract
import com.zenmetro.magicworkep.mvp.presenter.LegalPersonPresenter
import kotlinx.android.synthetic.main.activity_legal_person.*

@Route(path = "/register/legalPersonInfo")
class LegalPersonActivity : MySupportActivity<LegalPersonPresenter>(), LegalPersonContract.View {

    // Record being edited, set from the companyinfo extra. Its status picks between a first bind
    // (0) and an update, and controls what is pre-filled and checked.
    @JvmField
    var companyinfo: CompanyAuthInfo? = null
    // Reward for the success dialog: a value above 0 is passed as the dialog amount, otherwise the
    // string "0" is passed.
    @JvmField
    var rewardAmount = 0f
    // When 1, goOut opens the main map instead of just finishing.
    @JvmField
    var fromregister = 0

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    // Backing lists for the front and back previews, cleared before each new pick;
    // showLegalPersonInfo appends saved photos to them without clearing.
    private val mPositiveSelectImgList: ArrayList<LocalMedia>? = ArrayList()
    private val mReverseSelectImgList: ArrayList<LocalMedia>? = ArrayList()

    // Ids returned by the upload, set by showPositiveImage and showReverseImage and reset to empty
    // by the delete buttons; at status 0 commit needs both non-empty.
    private var mPositiveId: String? = null
    private var mReverseId: String? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_legal_person
    }

    // Injects the route extras into the fields above, then builds the Dagger component that
    // supplies mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        //这里只是告诉 ARouter 要向 activity 注入值了
        ARouter.getInstance().inject(this)
        DaggerLegalPersonComponent
                .builder()
                .appComponent(appComponent)
                .legalPersonModule(LegalPersonModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "法人认证", View.OnClickListener { killMyself() })

        // Fallback when injection left companyinfo null: read it as a Serializable from the intent
        // bundle.
        if (null == companyinfo) {
            val bundle = intent.extras
            companyinfo = bundle?.getSerializable("companyinfo") as CompanyAuthInfo
        }

        initClicklister()

        // The name always comes from the record and cannot be edited on this screen.
        et_name?.isEnabled = false
        et_name?.setText(companyinfo?.userName)

//         根据状态值展示信息详情
        val status = companyinfo?.status
        // Only a record with a status other than 0 has saved data to pre-fill.
        if (status != 0 && null != companyinfo) {
            showLegalPersonInfo(companyinfo)
        }
    }

    // Slot 1 uses request code 201 and the front list, slot 2 uses 202 and the back list; each
    // slot can pick, preview and delete.
    private fun initClicklister() {
        ll_get_pic_1?.onSingleClick {
            toAlum(201)
        }

        img_idcard_1?.onSingleClick {
            PictureSelector.create(_activity)
                    .externalPicturePreview(0, mPositiveSelectImgList)
        }

        // Restores the placeholder and pick area and clears both the id and the preview list, so a
        // commit at status 0 asks for a new upload.
        img_del_1?.onSingleClick {
            img_idcard_1?.setImageResource(R.drawable.idcard_2_icon)
            mPositiveId = ""
            mPositiveSelectImgList?.clear()
            ll_bg_1?.visibility = View.VISIBLE
            img_del_1?.visibility = View.GONE
        }

        ll_get_pic_2?.onSingleClick {
            toAlum(202)
        }

        img_idcard_2?.onSingleClick {
            PictureSelector.create(_activity)
                    .externalPicturePreview(0, mReverseSelectImgList)
        }

        img_del_2?.onSingleClick {
            img_idcard_2?.setImageResource(R.drawable.idcard_1_icon)
            mReverseId = ""
            mReverseSelectImgList?.clear()
            ll_bg_2?.visibility = View.VISIBLE
            img_del_2?.visibility = View.GONE
        }

        // Checks run in order and stop at the first failure: name present, ID number present, ID
        // number passes isValidateIDNumber, then, at status 0 only, front and back photo ids
        // present.
        btn_commit?.onSingleClick {
            if (TextUtils.isEmpty(et_name.text)) {
                showMessage("请输入法人姓名")
            } else if (TextUtils.isEmpty(et_idCard_number.text)) {
                showMessage("请输入法人身份证号")
            } else if (!isValidateIDNumber(et_idCard_number.text.toString())) {
                showMessage("请输入正确的身份证号")
            } else if (companyinfo?.status == 0 && TextUtils.isEmpty(mPositiveId)) {
                showMessage("请上传身份证正面")
            } else if (companyinfo?.status == 0 && TextUtils.isEmpty(mReverseId)) {
                showMessage("请上传身份证反面")
            } else {
                // Copies the form fields and the current upload ids into the record before sending
                // it.
                companyinfo?.userName = et_name?.text?.toString()
                companyinfo?.userIdCard = et_idCard_number?.text?.toString()
                companyinfo?.zPicPath = mPositiveId
                companyinfo?.fPicPath = mReverseId

                // Status 0 sends the record as a new binding; any other status sends it as an
                // update.
                if (companyinfo?.status!! == 0) {
                    mPresenter.bindInfo(companyinfo)
                } else {
                    mPresenter.updateInfo(companyinfo)
                }
            }
        }
    }

    // Only the first selected item is used. For 201 or 202 with RESULT_OK it replaces the matching
    // list and is uploaded with type 997 (front) or 996 (back); any other code, or a cancelled
    // pick, leaves state unchanged.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
        if ((selectList?.size ?: 0) > 0) {
            val media = selectList!![0]
            if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
                mPositiveSelectImgList?.clear()
                mPositiveSelectImgList?.add(media)
                mPositiveSelectImgList?.forEach {
                    commitImage(it, 997)
                }
            }
            if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
                mReverseSelectImgList?.clear()
                mReverseSelectImgList?.add(media)
                mReverseSelectImgList?.forEach {
                    commitImage(it, 996)
                }
            }
        }
    }

    // Forwards the picked media and its type to the presenter for upload.
    override fun commitImage(localMedia: LocalMedia, type: Int) {
        mPresenter.commitImage(localMedia, type)
    }

    // Called with the uploaded image's path and id: hides the pick area, shows delete, loads the
    // image into slot 1 and keeps the id for commit.
    override fun showPositiveImage(imagePath: String, mPositiveId: String) {
        ll_bg_1.visibility = View.GONE
        img_del_1.visibility = View.VISIBLE

        Glide.with(this)
                .load(imagePath)
                .apply(RequestOptions().centerCrop().placeholder(R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img_idcard_1)

        this.mPositiveId = mPositiveId
    }

    // Same steps as showPositiveImage, for slot 2 and the back id.
    override fun showReverseImage(imagePath: String, mReverseId: String) {
        ll_bg_2.visibility = View.GONE
        img_del_2.visibility = View.VISIBLE

        Glide.with(this)
                .load(imagePath)
                .apply(RequestOptions().centerCrop().placeholder(R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img_idcard_2)

        this.mReverseId = mReverseId
    }

    // Pre-fills from a saved record. As the inline note says, zPicPath goes into slot 2 and the
    // back list, and fPicPath into slot 1 and the front list. Delete buttons appear only at status
    // 3 when the checked path is non-empty, and both pick areas are hidden either way.
    fun showLegalPersonInfo(compinfo: CompanyAuthInfo?) {
        et_idCard_number.setText(compinfo?.userIdCard)
        val options = RequestOptions().centerCrop().placeholder(R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL)

        val zPicPath = compinfo?.zPicPath
//       相反
        if (!TextUtils.isEmpty(zPicPath)) {
            Glide.with(this)
                    .load(GlideUtil.checkImageUrl(zPicPath))
                    .apply(options)
                    .into(img_idcard_2)
            val localMedia = LocalMedia()
            localMedia.path = GlideUtil.checkImageUrl(zPicPath)
            mReverseSelectImgList?.add(localMedia)
        }
        val fPicPath = compinfo?.fPicPath
        if (!TextUtils.isEmpty(fPicPath)) {
            Glide.with(this)
                    .load(GlideUtil.checkImageUrl(fPicPath))
                    .apply(options)
                    .into(img_idcard_1)
            val localMedia = LocalMedia()
            localMedia.path = GlideUtil.checkImageUrl(fPicPath)
            mPositiveSelectImgList?.add(localMedia)
        }
        if (companyinfo?.status == 3 && !TextUtils.isEmpty(compinfo?.zPicPath)) {
            img_del_1.visibility = View.VISIBLE
        } else {
            img_del_1.visibility = View.GONE
        }
        ll_bg_1.visibility = View.GONE

        if (companyinfo?.status == 3 && !TextUtils.isEmpty(compinfo?.fPicPath)) {
            img_del_2.visibility = View.VISIBLE
        } else {
            img_del_2.visibility = View.GONE
        }
        ll_bg_2.visibility = View.GONE
    }

    // Both the confirm and dismiss handlers of the dialog call goOut. Afterwards a
    // close_company_info event is posted and the old-user flag is cleared if it was set.
    override fun showCommitSuccess() {
        if (rewardAmount > 0) {
            DialogUtil.showAwardDialog(getActivity(), rewardAmount.toString(), "奖励红包", "提交成功", "我们将在24小时内审核完毕，请耐心等待", "知道了", "", {
                goOut()
            }, null, true, PopupWindow.OnDismissListener {
                goOut()
            })
        } else {
            DialogUtil.showAwardDialog(getActivity(), "0", "奖励红包", "提交成功", "我们将在24小时内审核完毕，请耐心等待", "知道了", "", {
                goOut()
            }, null, true, PopupWindow.OnDismissListener {
                goOut()
            })
        }
        sendEvent(null, null, "close_company_info")
        if (LoginHelper.isOldUser()) LoginHelper.setIsOldUser("0")
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun toAlum(type: Int) {
        mPresenter.toAlum(this, type)
    }

    override fun toPhotoGraph(type: Int) {
        mPresenter.toPhotoGraph(this, type)
    }

    // Opens the main map with a flag asking it to check company status again.
    override fun toMain() {
        ARouter.getInstance().build("/main/map")
                .withBoolean("should_check_company_status", true)
                .navigation()
    }

    // At status 0, back behaves like leaving after a submit and may open the main map; otherwise
    // it just returns to the caller.
    override fun onBackPressedSupport() {
        if (companyinfo?.status == 0) {

            goOut()
        } else {
            goBack()
        }
    }

    private fun goOut() {
        when (fromregister) {
            1 -> toMain()
            else -> goBack()
        }
    }

    // Returns result code 212 with an empty intent to the caller, then finishes.
    private fun goBack() {
        setResult(212, Intent())
        killMyself()
    }
}
