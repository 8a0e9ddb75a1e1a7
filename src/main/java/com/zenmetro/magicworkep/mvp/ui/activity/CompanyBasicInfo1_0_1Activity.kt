/*
 * Shows and edits a company's basic profile: the presenter loads company info and hands it to
 * showBasicInfo, which fills the views and caches the object in info. Click handlers read that
 * cache to choose a route, or reload when it is absent. Avatar changes start with a presenter
 * permission request, go through a camera or gallery picker, and return in onActivityResult, which
 * passes each picked file to the presenter for upload. Editor screens opened for a result also
 * return through onActivityResult, which either patches the views in place or clears info and
 * reloads everything.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showGoCommitInfo
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.CompanyInfo
import com.zenmetro.magicworkep.common.global.Constants
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.ToastUtil
import com.zenmetro.magicworkep.di.component.DaggerCompanyBasicInfo1_0_1Component
import com.zenmetro.magicworkep.di.module.CompanyBasicInfo1_0_1Module
import com.zenmetro.magicworkep.mvp.contract.CompanyBasicInfo1_0_1Contract
import com.zenmetro.magicworkep.mvp.presenter.CompanyBasicInfo1_0_1Presenter
import kotlinx.android.synthetic.main.activity_company_basic_info_1_0_1.*

@Route(path = "/user/companyBasicInfo_1_0_1")
class CompanyBasicInfo1_0_1Activity : MySupport2Activity<CompanyBasicInfo1_0_1Presenter>(), CompanyBasicInfo1_0_1Contract.View {

    // Request code used by both the camera and the gallery picker, and matched in onActivityResult
    // to recognise a returned image.
    companion object {
        val RESULT_CODE_PIC = 999
    }

    lateinit var toolbar: Toolbar

    // Company info from the last showBasicInfo call; null means it has not loaded yet or was
    // cleared after an edit, which makes the info row reload instead of navigating.
    var info: CompanyInfo? = null

    // Injects mPresenter with this activity as the contract View; initData and every click handler
    // call the presenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyBasicInfo1_0_1Component
                .builder()
                .appComponent(appComponent)
                .companyBasicInfo1_0_1Module(CompanyBasicInfo1_0_1Module(this))
                .build()
                .inject(this)
    }

    // Listeners are registered before loading starts, and the loaded data arrives later through
    // showBasicInfo.
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "企业简介", View.OnClickListener { killMyself() })
        onClickListers()
        mPresenter.initData()
    }

    private fun onClickListers() {
        // A null or non-1 status opens the info screen chosen by login role, and status 1 opens
        // the creator-join screen. A stored status of 0 also lands there, because showBasicInfo
        // rewrites 0 to 1. Before info has loaded, a tap only reloads, so the user must tap again.
        rl_company_info?.onSingleClick {
            checkLoginStatus {
                if (info != null) {
                    val status = info!!.status
                    if (status == null || status != 1) {
                        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_COMPANY) {
                            ARouter.getInstance().build("/company/info_show").navigation()
                        } else {
                            ARouter.getInstance().build("/operator/info_show").navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/company/creatorjoin").navigation()
                    }
                } else {
                    mPresenter.initData()
                }
            }
        }

        // Changing the avatar begins with the presenter's permission request.
        iv_icon?.onSingleClick { mPresenter.requestPermissions() }

        rl_company_des?.onSingleClick {
            // Sends the shown introduction with the cached tag and industry age; request code 200
            // pairs with the branch in onActivityResult that also needs result code 200.
            ARouter.getInstance().build("/user/editCompanyIntroduce")
                    .withString("introduce", tv_company_des.text.toString())
                    .withString("sign", info?.extendTag)
                    .withString("industryAge", info?.industryAge)
                    .navigation(this@CompanyBasicInfo1_0_1Activity, 200)
        }

        rl_company_skills?.onSingleClick {
            // Checks the displayed status label, not info. When it equals AUDIT_STATUS[1], a
            // prompt appears instead of the skills editor, whose reply is matched by result code
            // 213.
            if (tv_company_info_status.text.toString() == Constants.AUDIT_STATUS[1]) {
                showGoCommitInfo(_activity, "您的资料未提交，请先提交相关资料。", "确定", "取消", "1")
            } else {
                ARouter.getInstance().build("/subpkg/company_skills")
                        .withString("companyId", LoginHelper.getComId())
                        .withString("skills", tv_company_tags.text.toString())
                        .navigation(this@CompanyBasicInfo1_0_1Activity, 213)
            }
        }
    }

    override fun showBasicInfo(companyInfo: CompanyInfo?) {
        // A null result is ignored, so the previous views and cached info stay as they were.
        if (companyInfo == null) return
        this.info = companyInfo
        GlideUtil.setImage(this, GlideUtil.checkImageUrl(companyInfo.path), R.drawable.login_logo_new, iv_icon)
        rb_worker_score.max = 100
        try {
            // Progress is the score out of 100, e.g. "75" gives 75 and a null score gives 0. A
            // non-numeric score falls back to 80.
            rb_worker_score.progress = Integer.parseInt(companyInfo.score ?: "0")
        } catch (e: NumberFormatException) {
            rb_worker_score.progress = 80
        }
        // With no company name, the logged-in phone number is shown instead.
        tv_name.text = if (TextUtils.isEmpty(companyInfo.name)) LoginHelper.getPhone() else companyInfo.name

        // Rewrites the cached object itself, so the label below and the click routing both treat
        // status 0 as 1.
        if (companyInfo.status != null && companyInfo.status == 0) {
            companyInfo.status = 1
        }

        // Only statuses 1 to 4 set the label, as AUDIT_STATUS[status - 1]; e.g. status 3 shows
        // AUDIT_STATUS[2]. Null or other values leave the label unchanged, so the ?: 1 fallback is
        // never reached.
        if ((1..4).contains(companyInfo.status)) {
            tv_company_info_status.text = Constants.AUDIT_STATUS[(companyInfo.status ?: 1) - 1]
        }
        tv_evaluation_count.text = "共" + (companyInfo.evNuber ?: "0") + "条"

        if (!TextUtils.isEmpty(companyInfo.introduction)) {
            tv_company_des.text = companyInfo.introduction
            // The length string is formatted with the character count of the introduction.
            tv_company_des_length.text = String.format(getString(R.string.text_company_des_length), companyInfo.introduction!!.length)
        }

        if (companyInfo.workName != null) {
            tv_company_tags.text = companyInfo.workName
        }
        val split = companyInfo.evaluate?.split(",");
        val evaluateArr = split

        // For example, "good,fast,good" yields the tags "good(2)" and "fast(1)".
        if (!companyInfo.evaluate.isNullOrEmpty()) {
            // count how often each evaluation tag occurs
            val map = HashMap<String, Int>()
            evaluateArr?.forEach {
                if (map.containsKey(it)) {
                    map[it] = map[it]!!.plus(1)
                } else {
                    map[it] = 1
                }
            }
            // Clearing first stops repeated loads from stacking tags; HashMap order means the tags
            // need not follow their first appearance.
            fl_evaluation?.removeAllViews()
            map.forEach {
                fl_evaluation!!.addView(getTags(this, "${it.key}(${it.value})", R.drawable.shape_search_worktype, R.color.black_99, R.layout.txt_worktype_normal))
            }
        }
    }

    override fun showPicSelectDialog(title: String, strings: Array<String>) {
        val builder = AlertDialog.Builder(_activity)
        builder.setTitle(title)
        // Item 0 opens the camera and item 1 the gallery; any other index does nothing.
        builder.setItems(strings) { _, which ->
            if (which == 0) {
                toPhotoGraph(RESULT_CODE_PIC)
            } else if (which == 1) {
                toAlum(RESULT_CODE_PIC)
            }
        }
        builder.create()
        builder.show()
    }

    override fun showImage(path: String, id: String) {
        val options = RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_F6F6F6)//加载链接前白色填充图形
                .diskCacheStrategy(DiskCacheStrategy.ALL)

        Glide.with(this)
                .load(path)
                .apply(options)
                .into(iv_icon)
        // Glide loads asynchronously, so loading is hidden once the request starts, not when the
        // image appears.
        hideLoading()
    }

    override fun showUpdatePicSuccess() {
        ToastUtil.showToast(this, getString(R.string.text_update_icon_successed))
    }

    // Opens the gallery for exactly one image with a circular, compressed crop; the result reaches
    // onActivityResult under forResultCode.
    override fun toAlum(forResultCode: Int) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(forResultCode)
    }

    // Opens the camera for an image with cropping; the result comes back under forResultCode like
    // the gallery.
    override fun toPhotoGraph(forResultCode: Int) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style )// 主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(20)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .enableCrop(true)// 是否裁剪
                .forResult(forResultCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each selected item is committed to the presenter separately.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_PIC) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                mPresenter.commitImage(media)
            }
        } else if (requestCode == 200 && resultCode == 200 && data != null) {
            // An empty introduction resets the hint and the default length. Otherwise the text and
            // the cached tag and industry age are updated, so the next editor launch receives the
            // new values.
            if (!TextUtils.isEmpty(data.getStringExtra("introduce"))) {
                tv_company_des.text = data.getStringExtra("introduce")
                tv_company_des_length.text = String.format(getString(R.string.text_company_des_length), data.getStringExtra("introduce")!!.length)
                info?.run {
                    extendTag = data.getStringExtra("sign")
                }
                info?.run {
                    industryAge = data.getStringExtra("industryAge")
                }
            } else {
                tv_company_des.setHint(R.string.text_hint_company_des)
                tv_company_des_length.setText(R.string.text_company_length_default)
            }
        } else if (resultCode == 211) {
            tv_company_info_status.text = Constants.AUDIT_STATUS[1]
            info = null
            mPresenter.initData()
        } else if (resultCode == 212) {
            tv_company_info_status.text = Constants.AUDIT_STATUS[1]
            info = null
            mPresenter.initData()
        } else if (resultCode == 213) {
            if (!TextUtils.isEmpty(data!!.getStringExtra("companyskills"))) {
                tv_company_tags.text = data.getStringExtra("companyskills")
            }
        }
    }

    // Supplies the layout resource for this screen.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_basic_info_1_0_1
    }
}
