/*
 * Hosts a two-page screen for one project: a worker-management page and a project-settings page in
 * a ViewPager that the user can only switch through the radio tabs. The activity wires each page's
 * callbacks to the presenter, and the presenter answers through the ProjectSettingContract.View
 * methods, which pass results back to the matching page. initViewPage must create both pages
 * before initData attaches callbacks. projectId and teamId come from the launch intent and scope
 * every presenter request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectList
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerPageItem
import com.zenmetro.magicworkep.common.data.tag.SelectAddressTag
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerProjectSettingComponent
import com.zenmetro.magicworkep.di.module.ProjectSettingModule
import com.zenmetro.magicworkep.mvp.contract.ProjectSettingContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectSettingPresenter
import com.zenmetro.magicworkep.mvp.ui.view.ProjectSetView
import com.zenmetro.magicworkep.mvp.ui.view.WorkerManageView
import com.zenmetro.magicworkep.mvp.ui.widget.NoScrolViewPager
import org.jetbrains.anko.toast
import org.simple.eventbus.Subscriber
import java.util.ArrayList

/**
 * Opened through ARouter by this path; callers pass "projectId" and "teamId" extras.
 */
@Route(path = "/order/project_setting")
class ProjectSettingActivity : MySupportActivity<ProjectSettingPresenter>(), ProjectSettingContract.View {
    @JvmField
    var projectId: String? = null

    @JvmField
    var teamId: String? = null

    private var acView: ProjectSetView? = null
    /**
     * Cached project details; onPageSelected checks it for null to decide whether to fetch them
     * again.
     */
    var projectInfo: ProjectList? = null
    private var wrView: WorkerManageView? = null

    /**
     * Page views in adapter order: index 0 is the WorkerManageView and index 1 is the
     * ProjectSetView.
     */
    private var views = ArrayList<View>()

    override fun getActivity(): ProjectSettingActivity = this

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_setting
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger build, so projectId and teamId are filled from the intent before
        // later code in this activity reads them.
        ARouter.getInstance().inject(this)
        DaggerProjectSettingComponent
                .builder()
                .appComponent(appComponent)
                .projectSettingModule(ProjectSettingModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must come first: wrView and acView are null until here, and the ?. assignments below
        // would otherwise be skipped silently.
        initViewPage(savedInstanceState)
        findViewById<ImageView>(R.id.img_back)?.onSingleClick {
            killMyself()
        }

        // The worker view passes a type value, and the presenter echoes it back through
        // getManagerWorkersListSuccess.
        wrView?.getData = {
            mPresenter?.getManagerWorkers(projectId, it)
        }

        // The entered text goes to the presenter unchanged, together with the selected workers.
        wrView?.changeWages = { workers ->
            DialogUtil.showInputDialog(this, "设置日薪", "", "请输入薪资", 6, "取消", "确定",
                    {},
                    { inputString -> mPresenter?.changeWages(workers, inputString) }, true, "0123456789")
        }

        wrView?.addOrTran = {
            //添加/移交
            ARouter.getInstance().build("/order/invite_worker").withString("projectId", projectId).withString("teamId", teamId).navigation()
        }

        acView?.changeProjectStatus = {
            mPresenter?.changeProjectStatus(projectId, it)
        }

        acView?.editProject = {
            mPresenter?.editProject(it)
        }

        acView?.getPermissions = {
            mPresenter?.getPermissions()
        }

        wrView?.changeWorkStatus = { userId, handleType ->
            mPresenter?.changeWorkerStatus(projectId, userId, handleType)
        }

        // Loads project details up front and also triggers the first worker list load.
        mPresenter?.getProjectInfo(projectId)
        refreshList()
    }

    /**
     * EventBus delivers address selections posted with this tag to the settings page.
     */
    @Subscriber(tag = "selectAddress_project_edit")
    fun selectAddress(tag: SelectAddressTag) {
        acView?.selectAddress(tag)
    }

    override fun refreshList() {
        wrView?.refreshData()
    }

    override fun getProjectInfoBack(result: ProjectList?) {
        // Kept so returning to the settings page does not fetch the details again.
        projectInfo = result
        acView?.showEditInfo(result)
    }

    override fun getManagerWorkersListSuccess(data: ArrayList<TeamWorkerPageItem>?, type: Int) {
        wrView?.setDataInfo(data, type)
    }

    override fun changeWagesBack(message: String) {
        showMessage(message)
    }

    override fun closeProjectBack() {
        acView?.closeProjectBack()
    }

    override fun editProjectBack(result: String) {
        toast(result)
        // The screen closes after a successful edit, once the server message has been shown.
        killMyself()
    }

    override fun initMap() {
        acView?.initMap()
    }

    private fun initViewPage(savedInstanceState: Bundle?) {
        findViewById<RadioGroup>(R.id.rg_type)?.setOnCheckedChangeListener { group, checkedId ->
            findViewById<NoScrolViewPager>(R.id.viewPager)?.currentItem = when (checkedId) {
                R.id.rb_project_setting -> 0
                R.id.rb_worker_manage -> 1
                else -> 0
            }
        }

        wrView = WorkerManageView(this, projectId)
        acView = ProjectSetView(this, null, supportFragmentManager, savedInstanceState, 1)

        // The order here defines the page indices used by the tab mapping and by onPageSelected.
        views.add(wrView!!)
        views.add(acView!!)
        findViewById<NoScrolViewPager>(R.id.viewPager)?.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // instantiateItem returns the view itself as its key, so the key matches only when
                // it is the same view instance.
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Only detaches the view; the same instance stays in views and is re-added later
                // with its state intact.
                container.removeView(`object` as View)
            }
        }

        findViewById<NoScrolViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tabs in step with the page, using the reverse of the tab-to-page
                // mapping.
                findViewById<RadioGroup>(R.id.rg_type)?.check(when (position) {
                    0 -> R.id.rb_project_setting
                    1 -> R.id.rb_worker_manage
                    else -> R.id.rb_project_setting
                })
                // Page 0 reloads the worker list, and page 1 fetches project details only if none
                // are cached yet.
                if (position == 0) {
                    wrView?.refreshData()
                } else if (projectInfo == null) {
                    mPresenter?.getProjectInfo(projectId)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The worker list reloads on every resume, so changes made on screens such as the invite
        // screen show up on return.
        wrView?.refreshData()
        // ProjectSetView is a plain View given the saved state, so its lifecycle is forwarded from
        // here.
        acView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        acView?.onDestroy()
    }
}
