/*
 * Lets the user add a new history project or edit an existing one, chosen by whether `info` was
 * injected from the launching intent. Form fields are filled through pickers, menus and an address
 * dialog. Images are uploaded one at a time through the presenter. Their ids are tracked in three
 * lists: `lastIds` (ids the project already had), `picsIds` (current ids) and `deleteIds`
 * (original ids the user removed). On submit, the form is validated and then either the full id
 * list is sent for a new project, or only the added and deleted ids are sent for an edit.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.inputLengthListener
import com.zenmetro.magicworkep.anko.initSelectPic
import com.zenmetro.magicworkep.anko.menusSelect
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthPicker
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.showListSelectDialogUI
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerAddHistoryProjectComponent
import com.zenmetro.magicworkep.di.module.AddHistoryProjectModule
import com.zenmetro.magicworkep.mvp.contract.AddHistoryProjectContract
import com.zenmetro.magicworkep.mvp.presenter.AddHistoryProjectPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import com.zenmetro.magicworkep.mvp.ui.widget.SmartButton
import com.zenmetro.magicworkep.mvp.ui.widget.addressselector.AddressSelectorDialog
import com.zenmetro.magicworkep.mvp.ui.widget.addressselector.OnAddressSelectorListener

@Route(path = "/project/history_add_or_edit")
class AddHistoryProjectActivity:
        MySupportActivity<AddHistoryProjectPresenter>(),AddHistoryProjectContract.View,OnAddressSelectorListener {

    /**
     * Completion month in "yyyy-MM" form. It defaults to the current month in initListener, and
     * showInfo replaces it with the stored month when editing.
     */
    var selectTime: String? = null
    /**
     * Exposed as a plain field so the generated ARouter injector can assign it; a non-null value
     * switches the screen, title and submit call into edit mode.
     */
    @JvmField
    var info: TeamHistoryPjInfo? = null
    lateinit var toolbar: Toolbar
    // 图片选择Adapter
    private var picsAdapter: GridImage2Adapter? = null
    private var picsManager: GridLayoutManager? = null
    /**
     * Media returned by the picture selector, consumed index by index while uploading.
     */
    private var picsSelectImgList: ArrayList<LocalMedia>? = ArrayList()
    private var picsIds: ArrayList<String>? = null
    /**
     * Ids from `lastIds` that the user removed; sent comma-joined on edit.
     */
    private var deleteIds: ArrayList<String> = ArrayList()
    /**
     * Image ids the project already had when editing, used to split current ids into added and
     * deleted.
     */
    private var lastIds: ArrayList<String> = ArrayList()


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects `info` from the intent before the presenter is built, so initData can see it.
        ARouter.getInstance().inject(this)
        DaggerAddHistoryProjectComponent.builder()
                .appComponent(appComponent)
                .addHistoryProjectModule(AddHistoryProjectModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_or_edit_history_project
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,if (info!=null) "编辑历史项目" else "添加历史项目"
                ,View.OnClickListener { killMyself() })
        // Order matters: initListener sets `selectTime` to the current month, then initPicsSelect
        // creates the adapter and `picsIds`, and only then can showInfo overwrite the month and
        // append stored images.
        initListener()
        initPicsSelect()
        info?.run{
            showInfo(this)
            // The delete button is shown only in edit mode, since deletion needs an existing
            // historyProjectId.
            findViewById<SmartButton>(R.id.btn_delete)?.visibility = View.VISIBLE
        }
    }

    override fun doSuccess() {
        showMessage("操作成功")
        // Closes the screen one second after the success message, so the message stays visible for
        // that time.
        toolbar?.postDelayed({
            killMyself()
        },1000)
    }

    /**
     * Returns current ids not present in `lastIds`. For example, lastIds [a,b] with b deleted and
     * c added leaves picsIds [a,c], so this returns [c] and `deleteIds` holds [b].
     */
    private fun getAddIds(): ArrayList<String> {
        var list = ArrayList<String>()
        picsIds?.forEach {
            if (!lastIds.contains(it)) {
                list.add(it)
            }
        }
        return list
    }

    private fun initListener() {
        findViewById<EditText>(R.id.et_title)?.filterSpAndEmoji()
        findViewById<EditText>(R.id.et_project_des)?.filterSpAndEmoji()
        findViewById<EditText>(R.id.et_project_des)?.inputLengthListener{}

        // Default month used when nothing was loaded or picked.
        selectTime = (System.currentTimeMillis()).toTimeFormat("yyyy-MM")
        findViewById<TextView>(R.id.tv_time_end)?.onSingleClick {
            // Both months are compared as yyyyMM integers. When the selected month is earlier than
            // the current one, the current month is passed as the picker's last argument;
            // otherwise the selected month is passed.
            val todayTime = System.currentTimeMillis().toTimeFormat("yyyyMM")?.toInt()
            val selectDate = selectTime?.replace("-","")?.toInt()
            onYearMonthPicker(this@AddHistoryProjectActivity,object : DatePicker.OnYearMonthPickListener{
                override fun onDatePicked(year: String?, month: String?) {
                    // Stores the picked month in the same "yyyy-MM" form that submit appends "-01"
                    // to.
                    selectTime = "$year-$month"
                    findViewById<TextView>(R.id.tv_time_end)?.text = "${year}年${month}月完成"
                }
            },selectTime
                    ,if (selectDate!! < todayTime!!) (System.currentTimeMillis()).toTimeFormat("yyyy-MM")
                    else selectTime)
        }

        findViewById<TextView>(R.id.tv_project_amount)?.onSingleClick{
            selectAmount()
        }
        findViewById<TextView>(R.id.tv_project_date)?.onSingleClick{
            selectD()
        }
        // 地址选择器
        findViewById<TextView>(R.id.tv_project_address)?.onSingleClick{
            val addressSelectorDialog = AddressSelectorDialog.newInstance()
            addressSelectorDialog.show(supportFragmentManager)
        }
        findViewById<SmartButton>(R.id.btn_delete)?.onSingleClick{
            showDialog("温馨提示","确定删除当前项目经验吗？","确定","取消",
                    {
                        // Runs only after the user confirms; the cancel callback does nothing.
                        mPresenter?.deleteProjectData(info?.historyProjectId)
                    },{})
        }
        findViewById<SmartButton>(R.id.btn_sure)?.onSingleClick{
            // Nothing is sent unless every check in checkData passes.
            if (checkData())
                if (info != null)
                    // Edit sends only the changes: removed original ids, or an empty string if
                    // none, plus the ids from getAddIds.
                    mPresenter?.EditProjectData(info?.historyProjectId,
                            findViewById<EditText>(R.id.et_title)?.text.toString(),
                            "$selectTime-01",
                            findViewById<EditText>(R.id.et_project_des)?.text.toString(),
                            if (deleteIds.size > 0) deleteIds.toSplitString(",") else "",
                            findViewById<TextView>(R.id.tv_project_amount)?.text.toString(),
                            findViewById<TextView>(R.id.tv_project_date)?.text.toString(),
                            findViewById<TextView>(R.id.tv_project_address)?.text.toString(),
                            getAddIds().toSplitString(","))
                else
                    mPresenter?.commitProjectData(findViewById<EditText>(R.id.et_title)?.text.toString(),
                            "$selectTime-01",
                            findViewById<EditText>(R.id.et_project_des)?.text.toString(),
                            findViewById<TextView>(R.id.tv_project_amount)?.text.toString(),
                            findViewById<TextView>(R.id.tv_project_date)?.text.toString(),
                            findViewById<TextView>(R.id.tv_project_address)?.text.toString(),
                            picsIds?.toSplitString(","))
        }
    }

    override fun onAddressSelected(address: String): Boolean {
        findViewById<TextView>(R.id.tv_project_address)?.text = address
        return true
    }

    /**
     * Fills the amount field with one of four fixed ranges; checkData requires it to be non-empty.
     */
    private fun selectAmount() {
        val items = arrayListOf(
                "0~50万", "50~100万","100~300万","300万以上")
        menusSelect(this@AddHistoryProjectActivity,items,"请选择项目金额"){
            findViewById<TextView>(R.id.tv_project_amount)?.text = it
        }
    }

    private fun selectD() {
        val items = arrayListOf(
                "半年", "一年", "两年","三年","三年以上")
        menusSelect(this@AddHistoryProjectActivity,items,"请选择项目周期"){
            findViewById<TextView>(R.id.tv_project_date)?.text = it
        }
    }

    /**
     * Checks run in field order and stop at the first empty one, showing a snackbar for it. The
     * image check fails only when `picsIds` exists and is empty.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_title).text.toString())) {
            ArmsUtils.snackbarText("请输入标题")
            return false
        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_project_amount)?.text)) {
            ArmsUtils.snackbarText("请选择项目金额")
            return false
        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_project_date)?.text)) {
            ArmsUtils.snackbarText("请选择项目周期")
            return false
        } else if (TextUtils.isEmpty(selectTime)) {
            ArmsUtils.snackbarText("请选择项目完工时间")
            return false
        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_project_address)?.text)) {
            ArmsUtils.snackbarText("请选择项目地址")
            return false
        } else if (picsIds!=null && picsIds!!.size == 0) {
            ArmsUtils.snackbarText("请上传项目图片")
            return false
        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_project_des).text.toString())) {
            ArmsUtils.snackbarText("请输入项目介绍")
            return false
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    fun showInfo(result: TeamHistoryPjInfo?) {
        if (result == null)
            return
        findViewById<EditText>(R.id.et_title)?.setText(result.name)
        findViewById<TextView>(R.id.tv_project_amount)?.text = result.projectAmount
        findViewById<TextView>(R.id.tv_project_date)?.text = result.projectPeriod
        findViewById<TextView>(R.id.tv_project_address)?.text = result.address
        findViewById<EditText>(R.id.et_project_des)?.setText(result.introduction)
        findViewById<TextView>(R.id.tv_time_end)?.text = result.completionTime.toTimeFormat("yyyy年MM月完成")
        // Overwrites the default month set in initListener so the picker and submit use the stored
        // completion month.
        selectTime = result.completionTime.toTimeFormat("yyyy-MM")

        val lists = result.getCompanyHistoryProjectLists
        lists?.forEach {
            val media = LocalMedia()
            media.path = GlideUtil.checkImageUrl(it.pagePath)
            picsAdapter?.addItem(media)
            picsAdapter?.notifyDataSetChanged()
            // Each stored image id goes into both `picsIds` and `lastIds`, so later deletions of
            // it are recorded in `deleteIds`.
            picsIds?.add(it.pageImgId!!)
            lastIds.add(it.pageImgId!!)
        }
    }

    private fun initPicsSelect() {
        picsManager = GridLayoutManager(this, 3)
        // The grid uses three columns and allows at most nine images, which matches the "/9" shown
        // in the image title.
        picsAdapter = GridImage2Adapter(this, 3, 50)
        picsAdapter?.setSelectMax(9)
        picsSelectImgList = ArrayList()
        picsIds = ArrayList()
        initSelectPic(this,picsManager,picsAdapter,picsSelectImgList, findViewById(R.id.rv_pics))
        picsAdapter!!.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener{
            override fun onAdd(pos: Int) {
                // Request code 999 is the one onActivityResult checks for returned picks.
                mPresenter.requestPermissions(999)
            }

            override fun onDel(pos: Int) {
                // The removed id must be looked up before removeAt; after removal the position
                // would point at a different id.
                if (lastIds.contains(picsIds?.get(pos))) deleteIds.add(picsIds?.get(pos)!!)
                picsIds!!.removeAt(pos)
                findViewById<TextView>(R.id.tv_pics_title)?.text =
                        "添加项目图片（${picsIds?.size}/9）"
            }

        })
    }

    override fun showImage(media: LocalMedia, id: String) {
        picsAdapter?.addItem(media)
        picsAdapter?.notifyDataSetChanged()
        // `picsIds` stays in step with the adapter items, which is why onDel can remove by the
        // same position.
        picsIds?.add(id)
        findViewById<TextView>(R.id.tv_pics_title)?.text = "添加项目图片（${picsIds?.size}/9）"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            // A new pick replaces the previous list, and upload starts with the first entry.
            picsSelectImgList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            mPresenter.commitImage(picsSelectImgList?.get(0),0)
        }
    }

    override fun commitImage(index: Int) {
        // Uploads the entry at `index` and does nothing once `index` reaches the list size, so the
        // uploads run one by one until the picked list is exhausted.
        if (picsSelectImgList?.size!! > index)
            mPresenter.commitImage(picsSelectImgList?.get(index),index)
    }

    override fun showListSelectDialog(
        title: String,
        items: Array<String>,
        requestCode: Int
    ) {
        showListSelectDialogUI(title,this,picsAdapter, items, requestCode)
    }

    override fun getActivity(): AddHistoryProjectActivity {
        return this
    }
}
