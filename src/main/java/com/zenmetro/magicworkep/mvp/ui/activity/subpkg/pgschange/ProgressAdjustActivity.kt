/*
 * Lets the user submit a new progress percentage for a project team, backed by at least one
 * uploaded image. The current percentage comes from an Intent extra, and a text watcher keeps the
 * new value between 0 and 100. Tapping add on the image grid asks the presenter for permissions
 * with request code 999. The picker result returns in onActivityResult, which starts uploading at
 * index 0. commitImage(index) uploads the item at that index while one remains, and showImage
 * records each uploaded image with its server id. On submit, checkData must pass before the team
 * id, the typed percentage and the comma-joined ids go to the presenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.initSelectPic
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showListSelectDialogUI
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.di.component.DaggerProgressAdjustComponent
import com.zenmetro.magicworkep.di.module.ProgressAdjustModule
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustContract
import com.zenmetro.magicworkep.mvp.presenter.ProgressAdjustPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import kotlinx.android.synthetic.main.activity_progress_adjust.*

@Route(path = "/subpkg/progress_adjust")
class ProgressAdjustActivity : MySupportActivity<ProgressAdjustPresenter>(), ProgressAdjustContract.View {

    var mEnvironmentSelectImgList: ArrayList<LocalMedia>? = null
    var mEnvironmentManager: GridLayoutManager? = null
    var mEnvironmentAdapter: GridImage2Adapter? = null
    // Server ids of uploaded images, in the same order as the adapter's items, so onDel can remove
    // by position and the title can show the count.
    var mEnvironmentIds: ArrayList<String>? = null
    private var input = ""

    override fun setupActivityComponent(appComponent: AppComponent) {

        // Fills projectTeamId and currentSche from the Intent through the generated injector.
        ARouter.getInstance().inject(this)

        DaggerProgressAdjustComponent.builder()
                .appComponent(appComponent)
                .progressAdjustModule(ProgressAdjustModule(this))
                .build()
                .inject(this)

    }

    // JvmField exposes a plain Java field, so the generated injector can assign it directly.
    @JvmField
    var projectTeamId = ""
    override fun getProjectTeamId(): String {
        return this.projectTeamId
    }

    @JvmField
    var currentSche = ""

    lateinit var toolbar: Toolbar

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "进度调整", View.OnClickListener {
            killMyself()
        })
        // A currentSche of "45" shows as "45%".
        txt_current_progress?.text = "${currentSche}%"
        et_change_progress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val str = et_change_progress.text.toString().trim()
                if (str.isBlank()) {
                    return
                }
                // These inputs collapse to a single "0".
                if (str == "00" || str == "000") {
                    et_change_progress?.setText("0")
                    return
                }
                // Parsing strips leading zeros, so "007" becomes "7". Each setText fires this
                // watcher again with the cleaned text.
                if (str.startsWith("0") && str != "0") {
                    et_change_progress?.setText(str.toInt().toString())
                    return
                }
                // "150" is clamped to "100" with a warning. The re-fired watcher then stores "100"
                // in input.
                if (str.toInt() > 100) {
                    et_change_progress?.setText("100")
                    showMessage("最多只能输入100")
                }else{
                    input = str
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        btn_commit?.onSingleClick {
            if (checkData()) {
                val params = RequestHelper.getParams()
                params["id"] = projectTeamId
                // The submitted schedule is read from the field itself, not from input.
                params["schedule"] = et_change_progress.text.toString()
                params["fileIds"] = mEnvironmentIds?.toSplitString(",")
                mPresenter?.toApplyChange(params)
            }
        }

        mEnvironmentManager = GridLayoutManager(this, 3)
        mEnvironmentAdapter = GridImage2Adapter(this, 3, 50)
        // The limit of 10 matches the "/10" shown in the image title.
        mEnvironmentAdapter?.selectMax = 10

        // Both lists must exist before initSelectPic runs and before checkData dereferences
        // mEnvironmentIds with !!.
        mEnvironmentSelectImgList = ArrayList()
        mEnvironmentIds = ArrayList()

        initSelectPic(this, mEnvironmentManager, mEnvironmentAdapter, mEnvironmentSelectImgList, rv_pics)
        mEnvironmentAdapter?.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {
            override fun onAdd(pos: Int) {
                // 999 is the request code that onActivityResult handles for the picker result.
                mPresenter.requestPermissions(999)
            }

            override fun onDel(pos: Int) {
                // Removing by position keeps the ids aligned with the adapter's remaining images.
                mEnvironmentIds?.removeAt(pos)
                txt_pics_title?.text = "工程进度展示${mEnvironmentIds?.size}/10（必填）"
            }
        })
    }

    private fun checkData(): Boolean {
        if (et_change_progress.text.isNullOrBlank()) {
            showMessage("请输入调整进度")
            return false
        }
        // Submission needs at least one uploaded image, not merely a selected one.
        if (mEnvironmentIds!!.isEmpty()) {
            showMessage("请上传图片")
            return false
        }
        return true
    }

    // Adds one uploaded image and its id together, keeping both lists aligned. With three ids the
    // title reads "工程进度展示3/10（必填）".
    override fun showImage(media: LocalMedia, id: String) {
        mEnvironmentAdapter?.addItem(media)
        mEnvironmentAdapter?.notifyDataSetChanged()
        mEnvironmentIds?.add(id)
        txt_pics_title?.text = "工程进度展示${mEnvironmentIds?.size}/10（必填）"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                999 -> {
                    // Replaces any earlier selection and uploads only the first item here. Later
                    // items go through commitImage.
                    mEnvironmentSelectImgList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    mPresenter.commitImage(mEnvironmentSelectImgList?.get(0), 0)
                }
            }
        }
    }

    override fun commitImage(index: Int) {
        // With three selected images, index 3 fails this check and ends the upload chain.
        if (mEnvironmentSelectImgList!!.size > index) {
            mPresenter.commitImage(mEnvironmentSelectImgList?.get(index), index)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_progress_adjust
    }

    override fun showListSelectDialog(title: String, items: Array<out String>, requestCode: Int) {
        // Spreads the items into a new array and passes the adapter and request code to the shared
        // dialog helper.
        showListSelectDialogUI(title, this, mEnvironmentAdapter, arrayOf(*items), requestCode)
    }
}
