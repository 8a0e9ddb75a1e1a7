/*
 * Shows a two-page screen of workers, the own team on page 0 and past collaborators on page 1,
 * each page a paged ShowListView loaded through the presenter with the current search text. The
 * `views` list, the ViewPager positions and the tab indexes share that order. Each list keeps its
 * own select-all flag as a Boolean in its view tag. The bottom button sends the checked workers'
 * ids and `projectId` to the presenter after a confirm dialog. The presenter answers through the
 * list-success callbacks and `setMenusInfo`.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.widget.autolayout.AutoTabLayout
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerPageItem
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerAddWorkerByTeamComponent
import com.zenmetro.magicworkep.di.module.AddWorkerByTeamModule
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByTeamContract
import com.zenmetro.magicworkep.mvp.presenter.AddWorkerByTeamPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ClearableEditTextWithIcon
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

@Route(path = "/order/add_worker_by_team")
class AddWorkerByTeamActivity : MySupportActivity<AddWorkerByTeamPresenter>(), AddWorkerByTeamContract.View {

    lateinit var toolbar: Toolbar

    @JvmField
    var projectId: String? = null

    var myTeamListView: ShowListView<TeamWorkerPageItem>? = null
    var cooperationListView: ShowListView<TeamWorkerPageItem>? = null
    /**
     * Holds the pages in pager order, so index 0 is the team list and index 1 is the cooperation
     * list; `refreshData` and `onPageSelected` index into it by pager position.
     */
    private var views: ArrayList<ShowListView<TeamWorkerPageItem>> = ArrayList()

    /**
     * Last totals from the presenter, read by the tab titles; while null the titles fall back to
     * "0".
     */
    private var info: TeamWorkersData? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger build, so `projectId` is already filled when the presenter is
        // created.
        ARouter.getInstance().inject(this)
        DaggerAddWorkerByTeamComponent //如找不到该类,请编译下项目
                .builder()
                .appComponent(appComponent)
                .addWorkerByTeamModule(AddWorkerByTeamModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_add_worker_by_team

    /**
     * Order matters: `initViewpage` must run before `initClicklisteners`, which tags the list
     * views it creates, and before `refreshData`, which indexes `views`.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "团队管理", View.OnClickListener { killMyself() })
        initViewpage()
        initClicklisteners()
        refreshData()
    }

    private fun initClicklisteners() {
        //过滤特殊表情和emoji表情
        val et_search = findViewById<ClearableEditTextWithIcon>(R.id.et_search)
        et_search?.filterSpAndEmoji()

        //搜索
        findViewById<TextView>(R.id.tv_search)?.onSingleClick {
            // A search with empty text is refused, so the lists are only re-queried by search with
            // a non-empty filter.
            if (findViewById<ClearableEditTextWithIcon>(R.id.et_search)?.text.isNullOrEmpty()) {
                showMessage("请先输入姓名/昵称/备注名")
                return@onSingleClick
            }
            if (findViewById<ViewPager>(R.id.viewPager)?.currentItem == 0) {
                myTeamListView?.goRefresh()
            } else {
                cooperationListView?.goRefresh()
            }
        }

        //全选、取消全选
        myTeamListView?.tag = false
        // Both flags must be set here, because every later `as Boolean` cast on these tags would
        // fail on a null tag.
        cooperationListView?.tag = false
        findViewById<LinearLayout>(R.id.tv_all_select)?.onSingleClick {
            if (findViewById<ViewPager>(R.id.viewPager)?.currentItem == 0) {
                // Toggles only the visible page's flag and pushes it into every loaded row.
                // Checking rows one by one does not change the flag.
                myTeamListView?.tag = !(myTeamListView?.tag as Boolean)
                myTeamListView?.getAdapterDatas()?.forEach { it.isChecked = (myTeamListView?.tag as Boolean) }
                myTeamListView?.notifyData()
                findViewById<ImageView>(R.id.iv_select)?.setImageResource(if (myTeamListView?.tag as Boolean) R.drawable.xuanzhong else R.drawable.weixuanzhong)
            } else {
                cooperationListView?.tag = !(cooperationListView?.tag as Boolean)
                cooperationListView?.getAdapterDatas()?.forEach { it.isChecked = (cooperationListView?.tag as Boolean) }
                cooperationListView?.notifyData()
                findViewById<ImageView>(R.id.iv_select)?.setImageResource(if (cooperationListView?.tag as Boolean) R.drawable.xuanzhong else R.drawable.weixuanzhong)
            }
        }

        //调任至当前项目、邀请加入项目
        findViewById<TextView>(R.id.tv_do_1)?.onSingleClick {
            // One button serves both pages: page 0 transfers the checked workers to the project,
            // page 1 invites them.
            if (findViewById<ViewPager>(R.id.viewPager)?.currentItem == 0) {
                if (getJobIds().isEmpty()) {
                    showMessage("请选择工人")
                    return@onSingleClick
                }
                showDialog("温馨提示", "确定将选中工人调任至当前项目吗?", "取消", "确定", {}, {
                    // `getJobIds()` is read again when the user confirms, so it reflects the
                    // selection at that moment.
                    mPresenter?.pushToCurrentProject(getJobIds(), projectId)
                })
            } else {
                if (getJobIds().isEmpty()) {
                    showMessage("请选择工人")
                    return@onSingleClick
                }
                showDialog("温馨提示", "确定将选中工人邀请加入项目吗?", "取消", "确定", {}, {
                    mPresenter?.inviteToCurrentProject(getJobIds(), projectId)
                })
            }
        }

    }

    override fun refreshData() {
        // Reloads only the page that is visible; the other page reloads when it is selected.
        views[findViewById<ViewPager>(R.id.viewPager).currentItem].goRefresh()
    }

    override fun setMenusInfo(result: TeamWorkersData?) {
        info = result
        // The tab texts are written directly, so new totals show at once. For example, a
        // `teamTotal` of 5 gives the team tab its label with (5).
        findViewById<AutoTabLayout>(R.id.mTabLayout)?.getTabAt(0)?.text = "我的团队（${info?.teamTotal ?: "0"}）"
        findViewById<AutoTabLayout>(R.id.mTabLayout)?.getTabAt(1)?.text = "合作过（${info?.otherTotal ?: "0"}）"
    }

    private fun initViewpage() {
        findViewById<AutoTabLayout>(R.id.mTabLayout)?.setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        myTeamListView = getMyTeamList()
        cooperationListView = getCooperationList()
        // The `!!` holds because both fields were assigned just above; adding them in this order
        // fixes the page indexes.
        views.add(myTeamListView!!)
        views.add(cooperationListView!!)
        findViewById<ViewPager>(R.id.viewPager)?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // `instantiateItem` returns the page view itself as its key, so identity
                // comparison is enough.
                return view == `object`
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                // The same view instances are reused. `destroyItem` detaches them, so re-adding a
                // page later does not fail on a view that already has a parent.
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getPageTitle(position: Int): CharSequence {
                val title = StringBuilder()
                if (position == 0)
                    title.append("我的团队（").append(info?.teamTotal ?: "0").append("）")
                else
                    title.append("合作过（").append(info?.otherTotal ?: "0").append("）")
                return title.toString()
            }
        }
        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Switching pages relabels the action button, shows the select icon from that page's
            // own flag, and reloads that page.
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tv_do_1)?.apply {
                    text = if (position == 0) {
                        this@AddWorkerByTeamActivity.findViewById<ImageView>(R.id.iv_select)?.setImageResource(if (myTeamListView?.tag as Boolean) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                        "调任至当前项目"
                    } else {
                        this@AddWorkerByTeamActivity.findViewById<ImageView>(R.id.iv_select)?.setImageResource(if (cooperationListView?.tag as Boolean) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                        "邀请加入项目"
                    }
                }
                views[position].goRefresh()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Collects the `userId` of every checked row on the visible page, using "" for a null id, and
     * joins them with `toSplitString(",")`. For example, checked ids a and b give "a,b". Callers
     * treat an empty result as nothing selected.
     */
    fun getJobIds(): String {
        val list = ArrayList<String>()
        if (findViewById<ViewPager>(R.id.viewPager)?.currentItem == 0)
            myTeamListView?.getAdapterDatas()?.filter { it.isChecked }?.forEach {
                list.add(it.userId ?: "")
            }
        else
            cooperationListView?.getAdapterDatas()?.filter { it.isChecked }?.forEach {
                list.add(it.userId ?: "")
            }
        return list.toSplitString(",")
    }


    /**
     * Builds the team list from four parts: a row binder, the row layout, a loader that passes the
     * search text and page number (as a string) to the presenter, and a callback that hides the
     * loading indicator.
     */
    private fun getMyTeamList(): ShowListView<TeamWorkerPageItem> = ShowListView<TeamWorkerPageItem>(this
            , { helper, item ->
        helper.setText(R.id.tv_name, item.realName ?: item.remarkName ?: item.nickName ?: "")
                .setText(R.id.tv_remark, if (!item.remarkName.isNullOrEmpty()) "(${item.remarkName})" else "")
                .setText(R.id.tv_proj_name, "任职项目：${item.projectName ?: ""}")
                .setText(R.id.tv_worktype_and_wages, "职务：${item.workType ?: "无"}   预设日薪：${item.preDiem
                        ?: "0.00"}元/天")
                .setImageUrl(R.id.iv_icon, this, item.avatarUrl ?: "", R.drawable.default_icon_worker)//加载图片
                .setImageResource(R.id.iv_check, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)//选择
                .setViewOnsingleClic(R.id.rl_worker) {
                    // Tapping the row opens the worker detail route with the worker's userId and
                    // project name.
                    ARouter.getInstance().build("/order/project_worker_info")
                            .withString("userId", item.userId)
                            .withString("projectName", item.projectName)
                            .navigation()
                }
                .setViewOnsingleClic(R.id.tv_check) {
                    // Flips only this row and redraws the list; the page's select-all flag is left
                    // unchanged.
                    item.isChecked = !item.isChecked
                    myTeamListView?.notifyData()
                }//选择
                .setViewOnsingleClic(R.id.iv_call) { SystemUtils.toCall(this, item.phone) }
    }
            , R.layout.item_worker_add_by_team
            , { page -> mPresenter.getMyTeamList(findViewById<ClearableEditTextWithIcon>(R.id.et_search)?.text.toString(), page.toString()) }
            , { hideLoading() }
    )

    /**
     * Same shape as the team list, but the project-name view goes through `setGone`, there is no
     * row tap to the detail screen, and a missing work type shows as "".
     */
    private fun getCooperationList(): ShowListView<TeamWorkerPageItem> = ShowListView<TeamWorkerPageItem>(this
            , { helper, item ->
        helper.setText(R.id.tv_name, item.realName ?: item.remarkName ?: item.nickName ?: "")
                .setText(R.id.tv_remark, if (!item.remarkName.isNullOrEmpty()) "(${item.remarkName})" else "")
                .setGone(R.id.tv_proj_name, false)
                .setText(R.id.tv_worktype_and_wages, "职务：${item.workType ?: ""}    预设日薪：${item.preDiem
                        ?: "0.00"}元/天")
                .setImageUrl(R.id.iv_icon, this, item.avatarUrl ?: "", R.drawable.default_icon_worker)//加载图片
                .setImageResource(R.id.iv_check, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)//选择
                .setViewOnsingleClic(R.id.tv_check) {
                    item.isChecked = !item.isChecked
                    cooperationListView?.notifyData()
                }//选择
                .setViewOnsingleClic(R.id.iv_call) { SystemUtils.toCall(this, item.phone) }
    }
            , R.layout.item_worker_add_by_team
            , { page -> mPresenter.getCooperationList(findViewById<ClearableEditTextWithIcon>(R.id.et_search)?.text.toString(), page.toString()) }
            , { hideLoading() }
    )

    /**
     * Forwards the result and `type` unchanged to the team list, which decides how to merge them.
     */
    override fun getMyTeamListSuccess(result: ArrayList<TeamWorkerPageItem>?, type: Int) {
        myTeamListView?.setListData(result, type)
    }

    override fun getCooperationListSuccess(result: ArrayList<TeamWorkerPageItem>?, type: Int) {
        cooperationListView?.setListData(result, type)
    }


}
