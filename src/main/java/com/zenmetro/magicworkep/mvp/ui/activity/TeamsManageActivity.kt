/*
 * Shows a team-management screen with two swipeable pages of workers: the user's own team and
 * workers they have cooperated with. Each page is a ShowListView that asks the presenter for a
 * page of results and gets them back through getMyTeamListSuccess or getCooperationListSuccess.
 * Header data from setMenusInfo is kept in info and fills the tab titles, team ID and team name.
 * Selection state lives in each item's isChecked flag and in each list's tag, which is the
 * select-all flag. jobIds turns the checked workers of the visible page into one comma-joined
 * value for the wage, project and invite actions; the project choice returns through
 * onActivityResult with request code 100.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.inputContentListener
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerPageItem
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerTeamsManageComponent
import com.zenmetro.magicworkep.di.module.TeamsManageModule
import com.zenmetro.magicworkep.mvp.contract.TeamsManageContract
import com.zenmetro.magicworkep.mvp.presenter.TeamsManagePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_manage_team.*

/**
 * @description: 团队管理
 */
@Route(path = "/mine/teams_manage")
class TeamsManageActivity : MySupportActivity<TeamsManagePresenter>(), TeamsManageContract.View {
    // Stays null until setMenusInfo runs; the edit-name click treats null as "not loaded yet" and
    // refreshes instead of opening the dialog.
    private var info: TeamWorkersData? = null
    // Holds the two list views in page order: index 0 is the own team and index 1 is cooperation.
    // The pager adapter and refreshData index into it with viewPager.currentItem.
    private var views: ArrayList<ShowListView<TeamWorkerPageItem>> = arrayListOf()
    // Created in initViewpage. Its tag holds a Boolean select-all state that the click handlers
    // read with an `as Boolean` cast.
    var myTeamListView: ShowListView<TeamWorkerPageItem>? = null
    var cooperationListView: ShowListView<TeamWorkerPageItem>? = null

    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_manage_team
    }

    // Runs ARouter injection first, then builds the Dagger component with a module wrapping this
    // view, which supplies mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerTeamsManageComponent.builder()
                .appComponent(appComponent)
                .teamsManageModule(TeamsManageModule(this))
                .build()
                .inject(this)
    }

    // Order matters: initViewpage creates both list views before initClicklisteners sets their tag
    // to false. If the order were reversed, the tags would stay null and the `as Boolean` casts in
    // the select-all and page-change handlers would throw.
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "团队管理") {
            killMyself()
        }
        initViewpage()
        initClicklisteners()
    }

    override fun setMenusInfo(result: TeamWorkersData?) {
        info = result
        // Counts fall back to "0", so a teamTotal of 5 gives "我的团队（5）". getPageTitle builds the
        // same strings, and setting the text here updates tabs that already exist.
        mTabLayout?.getTabAt(0)?.text = "我的团队（${info?.teamTotal ?: "0"}）"
        mTabLayout?.getTabAt(1)?.text = "合作过（${info?.otherTotal ?: "0"}）"
        tv_team_id?.text = "团队ID：${result?.teamCode ?: ""}"
        tv_project_name?.text = result?.teamName ?: ""
    }

    private fun initClicklisteners() {
        ll_edit?.onSingleClick {
            // With no header data loaded, the click only reloads the visible page instead of
            // opening the name dialog.
            if (info == null) {
                refreshData()
                return@onSingleClick
            }
            DialogUtil.showInputDialog(this@TeamsManageActivity, "设置团队名称", "", "请输入团队名称", 30, "取消", "确定", {
            }, {
                // The confirmed text goes to the presenter, and a successful rename comes back
                // through setTeamNameSuccess.
                mPresenter?.setTeamName(it)
            }, true)
        }
        et_search?.filterSpAndEmoji()
        // Clearing the search box reloads the visible list. Both loaders read et_search as their
        // keyword, so an empty box means no filter.
        et_search?.inputContentListener() {
            if (it.isNullOrEmpty()) {
                if (viewPager?.currentItem == 0) {
                    myTeamListView?.goRefresh()
                } else {
                    cooperationListView?.goRefresh()
                }
            }
        }
        tv_search?.onSingleClick {
            // Searching with an empty box only shows a hint. Otherwise the visible page reloads
            // with the typed text as its keyword.
            if (et_search?.text.isNullOrEmpty()) {
                showMessage("请先输入姓名/昵称/备注名")
            } else if (viewPager?.currentItem == 0) {
                myTeamListView?.goRefresh()
            } else {
                cooperationListView?.goRefresh()
            }
        }
        // Both select-all flags start unselected. This needs the list views that initViewpage
        // created.
        myTeamListView?.tag = false
        cooperationListView?.tag = false
        // Flips the visible list's select-all flag and copies it to every loaded item, then
        // redraws. The icon shows xuanzhong when all are selected and weixuanzhong otherwise.
        // Toggling a single row does not change this flag.
        tv_all_select?.onSingleClick {
            if (viewPager?.currentItem == 0) {
                myTeamListView?.tag = !(myTeamListView?.tag as Boolean)
                myTeamListView?.getAdapterDatas()?.forEach {
                    it.isChecked = myTeamListView?.tag as Boolean
                }
                myTeamListView?.notifyData()
                iv_select?.setImageResource(if (!(myTeamListView?.tag as Boolean)) R.drawable.weixuanzhong else R.drawable.xuanzhong)
            } else {
                cooperationListView?.tag = !(cooperationListView?.tag as Boolean)
                cooperationListView?.getAdapterDatas()?.forEach {
                    it.isChecked = cooperationListView?.tag as Boolean
                }
                cooperationListView?.notifyData()
                iv_select?.setImageResource(if (!(cooperationListView?.tag as Boolean)) R.drawable.weixuanzhong else R.drawable.xuanzhong)
            }
        }
        tv_do_1?.onSingleClick {
            // An empty jobIds means nothing is checked on the visible page. Otherwise the dialog
            // accepts digits only and sends the ids with the entered wage.
            if (jobIds.isEmpty()) {
                showMessage("请选择工人")
            } else {
                DialogUtil.showInputDialog(this@TeamsManageActivity, "设置日薪", "", "请输入薪资", 6, "取消", "确定", {
                }, {
                    mPresenter?.setWorkersWages(jobIds, it)
                }, true, "0123456789")
            }
        }
        tv_do_2?.onSingleClick {
            if (jobIds.isEmpty()) {
                showMessage("请选择工人")
            } else {
                // Opens the project picker with request code 100, and the choice is handled in
                // onActivityResult.
                ARouter.getInstance().build("/order/select_project_list").navigation(this@TeamsManageActivity, 100)
            }
        }
    }

    override fun setTeamNameSuccess(name: String?) {
        tv_project_name?.text = name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // jobIds is read again here, so it reflects the page visible now. On page 0 the selected
        // workers are moved to the project only if an id came back. On page 1 a confirmation
        // naming the project must be accepted before the invite is sent.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra("project_id")
            val name = data?.getStringExtra("project_name")
            if (viewPager?.currentItem == 0) {
                if (!id.isNullOrEmpty()) {
                    mPresenter?.changeProject(jobIds, id)
                }
            } else {
                showDialog("温馨提示", "确定将选中工人邀请加入${name}吗?", "取消", "确定", {}, {
                    mPresenter?.inviteToCurrentProject(jobIds, id)
                })
            }
        }
    }

    // Reloads only the page currently shown, so the list on the other page keeps its old data.
    override fun refreshData() {
        views[viewPager.currentItem].goRefresh()
    }

    override fun showMention(message: String?) {
        // A null message falls back to the default success text in a dialog with one button.
        showDialog("温馨提示", message
                ?: "操作成功", "", "知道了", {}, {})
    }

    private fun initViewpage() {
        mTabLayout?.setupWithViewPager(viewPager)
        myTeamListView = getMyTeamList()
        cooperationListView = getCooperationList()
        views.add(myTeamListView!!)
        views.add(cooperationListView!!)
        // Serves the fixed views from views. instantiateItem returns the view itself, which is why
        // isViewFromObject can compare the two directly.
        viewPager?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, view2: Any): Boolean {
                return view == view2
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val v = views.get(position)
                container.addView(v)
                return v
            }

            override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
                // Removing the view on destroy lets the same instance be added again when the page
                // comes back.
                container.removeView(view as View)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0) "我的团队（${info?.teamTotal
                        ?: "0"}）" else "合作过（${info?.otherTotal ?: "0"}）"
            }
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The button label and select-all icon follow the new page's own flag. The page then
            // reloads, so the current search text also applies to the page just shown.
            override fun onPageSelected(position: Int) {
                tv_do_2?.text = if (position == 0) {
                    iv_select?.setImageResource(if (!(myTeamListView?.tag as Boolean)) R.drawable.weixuanzhong else R.drawable.xuanzhong)
                    "设置任职项目"
                } else {
                    iv_select?.setImageResource(if (!(cooperationListView?.tag as Boolean)) R.drawable.weixuanzhong else R.drawable.xuanzhong)
                    "邀请加入项目"
                }
                views[position].goRefresh()
            }
        })
        // Only the first page loads at start; the cooperation list first loads when its page is
        // selected.
        myTeamListView?.goRefresh()
    }

    // Recomputed on every read from the checked items of the visible page only. A null userId adds
    // an empty string, and the ids are joined with a comma by toSplitString.
    val jobIds: String
        get() {
            val list = arrayListOf<String>()
            if (viewPager?.currentItem == 0) {
                myTeamListView?.getAdapterDatas()?.filter {
                    it.isChecked
                }?.forEach {
                    list.add(it.userId ?: "")
                }
            } else {
                cooperationListView?.getAdapterDatas()?.filter {
                    it.isChecked
                }?.forEach {
                    list.add(it.userId ?: "")
                }
            }
            return list.toSplitString(",")
        }

    // Builds the own-team list. The name falls back from realName to remarkName, then nickName,
    // then "". The remark is shown in parentheses only when it is non-empty. The loader passes the
    // search text and page number as strings, and the last callback hides the loading indicator.
    private fun getMyTeamList() = ShowListView<TeamWorkerPageItem>(this, { helper, item ->
        helper.setText(R.id.tv_employ_name, item.realName ?: item.remarkName ?: item.nickName
        ?: "")
                .setText(R.id.tv_rename, if (item.remarkName.isNullOrEmpty()) "" else "(${item.remarkName})")
                .setText(R.id.tv_project_name, "任职项目：${item.projectName ?: ""}")
                .setText(R.id.tv_worktype_and_wages, "职务：${item.workType
                        ?: "无"}   预设日薪：${item.preDiem ?: "0.00"}元/天")
                .setImageUrl(R.id.iv_head_img, context = this, url = item.avatarUrl
                        ?: "", holderPic = R.drawable.default_icon_worker)
                .setImageResource(R.id.iv_check, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                .setViewOnsingleClic(R.id.tv_look_detail) {
                    // Opens worker details for this row's userId and projectName.
                    ARouter.getInstance().build("/order/project_worker_info")
                            .withString("userId", item.userId)
                            .withString("projectName", item.projectName)
                            .navigation()
                }.setViewOnsingleClic(R.id.ll_select) {
                    // Toggles only this row and redraws; the page's select-all flag and icon stay
                    // as they were.
                    item.isChecked = !item.isChecked
                    myTeamListView?.notifyData()
                }.setViewOnsingleClic(R.id.iv_call) {
                    SystemUtils.toCall(this, item.phone ?: "")
                }
    }, R.layout.item_manage_team, { page ->
        mPresenter.getMyTeamList(et_search?.text.toString(), page.toString())
    }, {
        hideLoading()
    }, false, false)

    // Builds the cooperation list with the same row layout. It hides the project line, shows an
    // empty job title where the own-team list shows "无", and its detail click does nothing.
    private fun getCooperationList() = ShowListView<TeamWorkerPageItem>(this, { helper, item ->
        helper.setText(R.id.tv_employ_name, item.realName ?: item.remarkName ?: item.nickName
        ?: "")
                .setText(R.id.tv_rename, if (item.remarkName.isNullOrEmpty()) "" else "(${item.remarkName})")
                .setGone(R.id.tv_project_name, false)
                .setText(R.id.tv_worktype_and_wages, "职务：${item.workType
                        ?: ""}    预设日薪：${item.preDiem
                        ?: "0.00"}元/天")
                .setImageUrl(R.id.iv_head_img, context = this, url = item.avatarUrl
                        ?: "", holderPic = R.drawable.default_icon_worker)
                .setImageResource(R.id.iv_check, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                .setViewOnsingleClic(R.id.tv_look_detail) {
                }.setViewOnsingleClic(R.id.ll_select) {
                    item.isChecked = !item.isChecked
                    cooperationListView?.notifyData()
                }.setViewOnsingleClic(R.id.iv_call) {
                    SystemUtils.toCall(this, item.phone)
                }
    }, R.layout.item_manage_team, { page ->
        mPresenter.getCooperationList(et_search?.text.toString(), page.toString())
    }, {
        hideLoading()
    }, false, false)

    // Passes the page of results and its type straight to the own-team list view.
    override fun getMyTeamListSuccess(result: ArrayList<TeamWorkerPageItem>?, type: Int) {
        myTeamListView?.setListData(result, type)
    }

    // Passes the page of results and its type straight to the cooperation list view.
    override fun getCooperationListSuccess(result: ArrayList<TeamWorkerPageItem>?, type: Int) {
        cooperationListView?.setListData(result, type)
    }
}
