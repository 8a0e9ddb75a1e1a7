/*
 * Shows one worker's details and lets the user edit them, submit the edits or remove the worker
 * from a project. The ARouter route extras are injected first, then Dagger supplies the presenter.
 * initData then asks the presenter for the worker, and the presenter answers through setDataInfo,
 * which fills the views. Edits made in dialogs, the work-type popup and the project picker are
 * written straight into the TextViews. On commit, getWorkerInfoParams reads those TextViews back
 * into request parameters, so whatever text is on screen is what gets sent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkerInfo
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerProjectWorkerInfoComponent
import com.zenmetro.magicworkep.di.module.ProjectWorkerInfoModule
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkerInfoContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectWorkerInfoPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.WorkTypeSelectShow

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_project_worker_info.*

import org.jetbrains.anko.toast

/**
 * 功能介绍：工人资料设置
 */

@Route(path = "/order/project_worker_info")
class ProjectWorkerInfoActivity : MySupportActivity<ProjectWorkerInfoPresenter>(), ProjectWorkerInfoContract.View {

    @JvmField
    var userId: String? = null

    @JvmField
    var projectId: String? = null

    @JvmField
    var projectName: String? = null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    var infoC: ProjectWorkerInfo? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This must run before initData, which reads userId and projectId from the fields this
        // call fills.
        ARouter.getInstance().inject(this)
        DaggerProjectWorkerInfoComponent
                .builder()
                .appComponent(appComponent)
                .projectWorkerInfoModule(ProjectWorkerInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "人员详情") { killMyself() }

        setClickListeners()

        // The visibility is set once, here, so a projectId chosen later in onActivityResult does
        // not reveal the button.
        btn_remove?.visibility = if (projectId.isNullOrEmpty()) View.GONE else View.VISIBLE
        tv_company_name?.text = projectName ?: ""
        // The result comes back through setDataInfo; a null userId is passed through unchanged.
        mPresenter?.getWorkerInfo(userId)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_worker_info
    }

    /**
     * 设置工人信息
     */
    override fun setDataInfo(info: ProjectWorkerInfo?) {
        infoC = info

        iv_head?.setImageURL(info?.avatarUrl ?: "")
        // The shown name is the first non-null of real name, remark name and nickname, else an
        // empty string.
        tv_name?.text = info?.realName ?: info?.remarkName ?: info?.nickName ?: ""
        tv_nick?.text = "（${info?.remarkName ?: "未设置备注"}）"
        tv_ids?.text = "身份证号：${info?.idCard ?: ""}"
        tv_nickname?.text = info?.remarkName ?: ""
        // A preDiem of "150.00" shows as "150元", and a null preDiem shows as "0元".
        tv_wages?.text = "${info?.preDiem?.replace(".00", "") ?: "0"}元"
        tv_work_type?.text = info?.workType ?: ""

        tv_company_name?.text = info?.projectName ?: ""

        tv_bank_name?.text = info?.bankName ?: "对方未添加"
        tv_bank_id?.text = info?.bankNo ?: ""

    }

    /*设置点击事件*/
    private fun setClickListeners() {
        tv_nickname?.onSingleClick { //设置备注
            // Each call passes a 10-character limit; confirming writes the text to both the remark
            // view and the title name.
            DialogUtil.showInputDialog(this, "设置备注", "", "请输入备注名称", 10, "取消", "确定", {}, {
                tv_nickname?.text = it
                tv_name?.text = it
            }, true)
        }

        tv_wages?.onSingleClick { //工资
            // Input is limited to 6 digits, so the entered value fits in an Int; it is stored back
            // with the 元 suffix.
            DialogUtil.showInputDialog(this, "调整薪资", "", "请输入薪资", 6, "取消", "确定", {}, { tv_wages?.text = "${it.toInt()}元" }, true, "0123456789")
        }

        tv_work_type?.onSingleClick { //工种
            mPresenter.showSelectWorkType()
        }

        tv_company_name?.onSingleClick { //所在项目
            // Request code 100 is matched in onActivityResult to pick up the chosen project.
            ARouter.getInstance().build("/order/select_project_list").navigation(this, 100)
        }

        btn_commit?.onSingleClick { //确认
            mPresenter?.updateWorkerInfo(getWorkerInfoParams())
        }
        btn_remove?.onSingleClick { //移除
            showDialog("操作提醒", "确定将工人移除当前项目吗", "确认", "取消", {
                // Both IDs are nullable fields, so the call is skipped unless both are present and
                // non-empty.
                if (!userId.isNullOrEmpty() && !projectId.isNullOrEmpty()) {
                    mPresenter?.removeWorker(userId!!, projectId!!)
                }
            }, {})
        }
    }

    override fun updateWorkerInfoBack() {
        toast("调整成功")
        killMyself()
    }

    //修改工人信息请求参数
    private fun getWorkerInfoParams(): HashMap<String, String> {
        // Optional keys are added only when their text is non-empty, so blank views leave those
        // keys out of the request.
        val params = RequestHelper.getParams()
        params["usersId"] = userId
        if (!projectId.isNullOrEmpty()) {
            params["projectId"] = projectId
        }

        val nickName = tv_nickname?.text.toString()
        if (nickName.isNotEmpty()) {
            params["remarkName"] = nickName
        }
        val diem = tv_wages?.text.toString()
        if (diem.isNotEmpty()) {
            // The 元 suffix is stripped, so "150元" is sent as "150".
            params["daySalary"] = diem.replace("元", "")
        }
        val workType = tv_work_type?.text.toString()
        if (workType.isNotEmpty()) {
            params["workType"] = workType
        }
        return params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the project picker replaces both the shown name and the
        // projectId sent on commit.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {//当前雇主
            tv_company_name?.text = data?.getStringExtra("project_name")
            projectId = data?.getStringExtra("project_id")
        }
    }


    private var workTypeSelectShow: WorkTypeSelectShow? = null
    private var leaderInfo: WorkerType? = null
    override fun showSelectWorkType(tabs: ArrayList<WorkerType>) {
        // The popup is built only on the first call, so tabs passed on later calls are not used
        // and the existing popup is shown again.
        if (workTypeSelectShow == null) {
            workTypeSelectShow = WorkTypeSelectShow(this, tabs, { //点击技工（内容获取）
                leaderInfo = it
                // The first-level item is kept so that showSecondWorkTypePicker can hand it back
                // to the popup.
                mPresenter.showSecondWorkType(it)
            }, {//技工选中
                if (it?.size!! > 0) {
                    // Only the first selected item is used, preferring its name over workTypeName.
                    tv_work_type?.text = it[0].name ?: it[0].workTypeName
                }
            }, true)
        }
        workTypeSelectShow?.showIn(ll_content)
    }

    /**
     * 第二次技工选中
     * @param tabs
     * @param leader
     */
    override fun showSecondWorkTypePicker(tabs: ArrayList<WorkerType>, leader: WorkerType) {
        // The popup receives the leaderInfo stored on the first-level click together with the
        // second-level tabs.
        workTypeSelectShow?.setSecondWorkType(leaderInfo, tabs)
    }

}
