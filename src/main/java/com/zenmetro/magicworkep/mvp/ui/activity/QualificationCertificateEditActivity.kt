/*
 * Edits a set of qualification certificate images, one separately uploaded image and a certificate
 * name, then submits the changes through the presenter. The routed `infos` list seeds three
 * parallel collections: `lastIds` (ids present on entry), `picsIds` (ids still shown) and
 * `picsSelectImgList` (grid media). Swipe deletes remove ids from `picsIds` and record ids that
 * were present on entry in `deleteIds`. A picked image (request 999) goes to the presenter's
 * `commitImage`, and `showImage` stores the resulting media and id in `tempMedia`/`tempId`. On
 * submit, `deleteIds`, `getAddIds()` and the name are passed to `commitQualificationCertificate`.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarLeft
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.showListSelectDialogUI
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.Aptitudes
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerQualificationCertificateEditComponent
import com.zenmetro.magicworkep.di.module.QualificationCertificateEditModule
import com.zenmetro.magicworkep.mvp.contract.QualificationCertificateEditContract
import com.zenmetro.magicworkep.mvp.presenter.QualificationCertificateEditPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage3Adapter
import kotlinx.android.synthetic.main.activity_company_qualification_certificate.*

@Route(path = "/company/qualification_certificate")
class QualificationCertificateEditActivity : MySupportActivity<QualificationCertificateEditPresenter>()
    , QualificationCertificateEditContract.View {

    override fun getActivity() = this

    // Set by the generated ARouter injector from the "infos" extra; it stays null if no
    // serialization service exists. Every entry needs a non-null `aptitudesId`, because seeding
    // applies `!!` to it.
    @JvmField
    var infos: ArrayList<Aptitudes>? = null

    lateinit var toolbar: Toolbar

    private var picsAdapter: GridImage3Adapter? = null
    private var picsSelectImgList = arrayListOf<LocalMedia>()
    // Kept index-aligned with the grid items so that `onDel(pos)` removes the id matching the
    // swiped image.
    private var picsIds: ArrayList<String>? = null
    private var mEnvironmentManager: GridLayoutManager? = null
    // A non-empty value means the single image has been uploaded: `fiv` clicks then preview it
    // instead of opening the picker, and `getAddIds` appends it.
    private var tempId: String? = null //上传图片默认都是一张
    private var tempMedia: LocalMedia? = null //上传图片默认都是一张

    // Ids present on entry that were later swiped away; joined with commas on submit.
    private var deleteIds = arrayListOf<String>()
    // Snapshot of the ids present on entry, used to tell removed originals from new ids.
    private var lastIds = arrayListOf<String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills `infos` from the intent extras so the seeding in `initData` can see them.
        ARouter.getInstance().inject(this)
        DaggerQualificationCertificateEditComponent
                .builder()
                .appComponent(appComponent)
                .qualificationCertificateEditModule(QualificationCertificateEditModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_qualification_certificate
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "资质证书", View.OnClickListener {
            killMyself()
        })

        toolbar.setToolbarRight("提交", {
            mPresenter?.run {
                // With no deletions, an empty string is sent rather than joining an empty list.
                val delStr = if (deleteIds.size > 0) deleteIds.toSplitString(",") else ""
                val addStr = getAddIds().toSplitString(",")
                val name = this@QualificationCertificateEditActivity.et_cer_name.text.toString() ?: ""
                commitQualificationCertificate(delStr, addStr, name)
            }
        }, R.color.blue_1882D4)

        toolbar.setToolbarLeft("取消") { killMyself() }

        // Must run before `initRecyclerView` and the seeding loop: it creates the layout manager,
        // the adapter and both lists, which are dereferenced with `!!` or filled afterwards.
        BindLayout()

        initRecyclerView()
        // For example, infos with ids A and B give `lastIds=[A,B]`, `picsIds=[A,B]` and two media
        // items, each storing its remark in `cutPath`.
        if (infos != null && infos!!.isNotEmpty()) {
            infos!!.forEach {
                lastIds.add(it.aptitudesId!!)
                picsIds?.add(it.aptitudesId!!)
                val media = LocalMedia()
                media.path = GlideUtil.checkImageUrl(it.aptitudesPath)
                media.cutPath = it.remark ?: ""
                picsSelectImgList.add(media)
                picsAdapter?.notifyDataSetChanged()
            }
        }

        this.fiv?.onSingleClick {
            if (tempId.isNullOrEmpty()) {
                showListSelectDialog("上传图片", arrayOf("拍照", "相册选择"), 999)
            } else {
                PictureSelector.create(_activity).externalPicturePreview(0, arrayListOf(tempMedia))
            }
        }
        // Clearing `tempId` also removes the single image from the ids sent on submit.
        this.iv_del?.onSingleClick {
            tempId = null
            tempMedia = null
            this.fiv?.setImageResource(0)
            this.iv_del?.visibility = View.GONE
        }
    }

    override fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int) {
        showListSelectDialogUI(title, this, requestCode, *items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 999 is handled; the picked list replaces
        // `picsSelectImgList` and only its first item is uploaded, at index 0.
        when (resultCode) {
            android.app.Activity.RESULT_OK -> when (requestCode) {
            //图片选择
                999 -> {
                    picsSelectImgList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    mPresenter.commitImage(picsSelectImgList[0], 0)
                }
            }
            else -> {
            }
        }
    }

    // Bounds check: an index past the end of the picked list does nothing.
    override fun commitImage(index: Int) {
        if (picsSelectImgList.size > index) {
            mPresenter.commitImage(picsSelectImgList[index], index)
        }
    }


    override fun showImage(media: LocalMedia, id: String?) {
        tempMedia = media
        this.tempId = id

        // A cut but uncompressed image uses `cutPath`, any other uncompressed image uses `path`,
        // and a compressed one uses `compressPath`.
        val path = if (media.isCut && !media.isCompressed) {
            media.cutPath
        } else if (!media.isCompressed && (!media.isCut || !media.isCompressed)) {
            media.path
        } else {
            media.compressPath
        }

        val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.jiazai_01)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

        // Remote http/https paths get a processing query suffix appended; local paths load
        // unchanged.
        val uri = if (path.contains("http://") || path.contains("https://")) "$path?x-oss-process=style/SLT" else path

        Glide.with(this)
                .load(uri)
                .apply(options)
                .into(this.fiv)

        this.iv_del?.run { visibility = View.VISIBLE }
    }

    private fun BindLayout() {
        // Two-column grid; the adapter is created with the same column count.
        mEnvironmentManager = GridLayoutManager(this, 2)
        picsAdapter = GridImage3Adapter(this, 2, 60)
        picsSelectImgList = arrayListOf()
        picsIds = arrayListOf()
    }

    private fun initRecyclerView() {
        ArmsUtils.configRecycleView(this.rv_pics!!, mEnvironmentManager)
        this.rv_pics!!.adapter = picsAdapter
        picsAdapter!!.setList(picsSelectImgList)
        // Limits the grid to 6 images.
        picsAdapter!!.setSelectMax(6)
        picsAdapter?.setOnItemClickListener(object : GridImage3Adapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // Preview opens at the tapped position, and only for media whose type
                // `pictureToVideo` maps to 1.
                if (picsAdapter!!.getDataList().isNotEmpty()) {
                    val media = picsAdapter!!.getDataList().get(position) as LocalMedia
                    val pictureType = media.pictureType
                    val mediaType = PictureMimeType.pictureToVideo(pictureType)
                    when (mediaType) {
                        1 ->
                            // 预览图片
                            _activity.run {
                                PictureSelector.create(this).externalPicturePreview(position, picsAdapter!!.getDataList())
                            }
                    }
                }
            }
        })
        picsAdapter!!.setOnSwipeListener(object : GridImage3Adapter.onSwipeListener {
            override fun onDel(pos: Int) {
                // Only ids present on entry become deletions; ids added during this session are
                // simply dropped from `picsIds`.
                if (lastIds.contains(picsIds?.get(pos))) {
                    deleteIds.add(picsIds?.get(pos)!!)
                }
                picsIds!!.removeAt(pos)
            }

            override fun onAdd(pos: Int) {
                // Reuses request code 999, so the later result follows the same upload path as the
                // `fiv` picker.
                mPresenter.requestPermissions(999)
            }
        })
    }

    // Ids in `picsIds` that were absent on entry, plus `tempId` if set. For example,
    // `picsIds=[A,C]`, `lastIds=[A,B]` and `tempId=T` give `[C,T]`.
    private fun getAddIds(): ArrayList<String> {
        val result: ArrayList<String> = arrayListOf()
        picsIds?.forEach {
            if (lastIds.contains(it).not()) {
                result.add(it)
            }
        }
        if (!tempId.isNullOrEmpty()) {
            result.add(tempId!!)
        }

        return result
    }
}
