/*
 * Collects a project and a month, then asks the presenter to export either a salary sheet or a
 * clock-in record for them. The project comes back from the project-selection screen through
 * onActivityResult with request code 100, and the month comes from a year-month picker. Both are
 * kept in fields that checkData validates before any export. The radio group decides which
 * presenter call runs and which tab the history screen opens on. When the presenter reports back,
 * a dialog shows its message, and confirming it closes the screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthPicker
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerFormExportComponent
import com.zenmetro.magicworkep.di.module.FormExportModule
import com.zenmetro.magicworkep.mvp.contract.FormExportContract
import com.zenmetro.magicworkep.mvp.presenter.FormExportPresenter
import kotlinx.android.synthetic.main.activity_form_export.*

/**
 * ================================================
 * 描    述：报表导出界面
 * ================================================
 */
@Route(path = "/mine/form_export")
class FormExportActivity : MySupportActivity<FormExportPresenter>(), FormExportContract.View {
    // Starts as "-1" rather than null, so checkData lets an export through before any project is
    // picked; a returned result overwrites it, and sets it to null if that result has no
    // project_id extra, which then blocks export.
    private var project_id: String? = "-1"//选中项目id
    var selectTime: String? = null //选中日期
    var picker: DatePicker? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerFormExportComponent
                .builder()
                .appComponent(appComponent)
                .formExportModule(FormExportModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_form_export
    }

    override fun initData(savedInstanceState: Bundle?) {
        img_back?.onSingleClick {
            killMyself()
        }
        // Defaults to the current month in yyyy-MM form, so checkData passes without the picker
        // ever being opened.
        selectTime = System.currentTimeMillis().toTimeFormat("yyyy-MM")!!
        tv_date?.text = selectTime
        rg_type?.setOnCheckedChangeListener({ group, checkedId ->

        })
        ll_choice_project?.onSingleClick {
            // Request code 100 must match the check in onActivityResult, or the chosen project is
            // never read back.
            ARouter.getInstance().build("/order/select_project_list")
                    .withString("canSelectAll", "1")
                    .navigation(this, 100)
        }
        ll_choice_date?.onSingleClick {
            showYMPicker()
        }
        btn_export?.onSingleClick {
            if (checkData()) {
                // If rg_type is null, let yields null, which is not equal to true, so the clock-in
                // export runs.
                if (rg_type?.let { it.checkedRadioButtonId == R.id.rb_salary } == true) {//导出工资表
                    mPresenter?.toExportSalaryForm(project_id, selectTime)
                } else {//导出打卡记录
                    mPresenter?.toExportClockForm(project_id, selectTime)
                }
            }
        }
        btn_history?.onSingleClick {
            // The tab is 0 when the salary button is checked and 1 otherwise, including when
            // rg_type is null.
            ARouter.getInstance()
                    .build("/mine/form_export_history")
                    .withString("projectId", project_id)
                    .withInt("tab",rg_type?.let { if(it.checkedRadioButtonId == R.id.rb_salary) 0 else 1 }?:1)
                    .navigation()
        }
    }

    private fun checkData(): Boolean {

        if (project_id.isNullOrEmpty()) {
            showMessage("请选择需要导出的项目")
            return false
        }
        if (selectTime.isNullOrEmpty()) {
            showMessage("请选择需要导出的月份")
            return false
        }
        return true
    }

    //导出条件成功
    override fun toExportFormBack(message: String) {
        // The first callback closes this screen; the second does nothing.
        showDialog("操作成功", message, "知道了", "",
                {
                    killMyself()
                },
                {

                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or with a non-OK code, are ignored and the previous
        // project stays selected.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            tv_project_name?.text = data?.getStringExtra("project_name")
            project_id = data?.getStringExtra("project_id")
        }
    }

    fun showYMPicker() {
        if (picker == null) {
            picker = DatePicker(this)
        }
        // The picked year and month are joined with a dash exactly as the picker supplies them,
        // and the current selectTime, or this month when it is null, is passed to
        // onYearMonthPicker.
        onYearMonthPicker(this, DatePicker.OnYearMonthPickListener { year, month ->
            selectTime = "${year}-${month}"
            tv_date?.text = selectTime
        }, selectTime ?: System.currentTimeMillis().toTimeFormat("yyyy-MM")!!, "")
    }
}
