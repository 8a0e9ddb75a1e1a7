/*
 * Lets the user pick workers from a paged list and add them to a team and project, with a second
 * page listing workers already added. The two ShowListView pages sit in a ViewPager that is kept
 * in step with the rg_type radio group. Each list asks the presenter for pages, and the
 * presenter's success callbacks push the results back into the matching list. Selection lives in
 * each OrderWorkerInfo's isChecked flag, while the select-all state lives in tv_all_select's tag.
 * The bottom button joins the checked ids and calls addToProjectByOrder, and addSuccess then
 * refreshes the can-add list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.OrderWorkerInfo
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerAddWorkerByOrderComponent
import com.zenmetro.magicworkep.di.module.AddWorkerByOrderModule
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByOrderContract
import com.zenmetro.magicworkep.mvp.presenter.AddWorkerByOrderPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_add_worker_by_order.*

/**
 * 按工单添加队员：分为“可添加”和“历史”两个列表页
 */
@Route(path = "/order/add_worker_by_order")
class AddWorkerByOrderActivity : MySupportActivity<AddWorkerByOrderPresenter>(), AddWorkerByOrderContract.View {

    @JvmField
    var projectId: String? = null
    @JvmField
    var teamId: String? = null

    var canAddListView: ShowListView<OrderWorkerInfo>? = null
    var historyListView: ShowListView<OrderWorkerInfo>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Filling projectId and teamId from the intent here, before initData builds the lists,
        // means the first page requests already carry them.
        ARouter.getInstance().inject(this)
        DaggerAddWorkerByOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addWorkerByOrderModule(AddWorkerByOrderModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_add_worker_by_order

    override fun initData(savedInstanceState: Bundle?) {
        img_back?.onSingleClick {
            killMyself()
        }
        initViewPage()
        // The tag stores the select-all state as a Boolean; it must be set before any click,
        // because the handler's `as Boolean` cast fails on a null tag.
        tv_all_select?.tag = false
        // 全选
        tv_all_select?.onSingleClick {
            // Flips the stored state first, then copies it onto every item currently in the
            // adapter, so tapping twice unchecks them all.
            tv_all_select?.tag = !(tv_all_select?.tag as Boolean)
            canAddListView?.getAdapterDatas()?.forEach {
                it.isChecked = tv_all_select?.tag as Boolean
            }
            // Redraws the rows so each check icon matches the new isChecked values.
            canAddListView?.notifyData()
            iv_select?.setImageResource(if (tv_all_select?.tag as Boolean) R.drawable.xuanzhong else R.drawable.weixuanzhong)
        }

        tv_do_1?.onSingleClick {
            // getJobIds is built twice, once for the empty check and once for the request; both
            // read the same current selection.
            if (getJobIds().isEmpty()) {
                showMessage("请选择工人")
                return@onSingleClick
            }
            mPresenter?.addToProjectByOrder(getJobIds(), teamId, projectId)
        }
    }

    override fun addSuccess() {
        showMessage("添加成功")
        // Reloads the can-add list after the add so its data reflects the server's new state.
        canAddListView?.goRefresh()
    }

    private var views = ArrayList<ShowListView<OrderWorkerInfo>>()

    // 选中工人的 usersId，以逗号分隔
    fun getJobIds(): String {
        // A checked worker with a null usersId adds an empty entry instead of being skipped.
        val ids = ArrayList<String>()
        canAddListView?.getAdapterDatas()?.filter { it.isChecked }?.forEach {
            ids.add(it.getUsersId()?:"")
        }
        return ids.toSplitString(",")

    }

    private fun initViewPage() {
        // Maps the checked radio button to a page index; any unknown id falls back to page 0.
        rg_type?.setOnCheckedChangeListener { _, checkedId ->
            viewPager?.setCurrentItem(when (checkedId) {
                R.id.rb_canadd -> 0
                R.id.rb_history -> 1
                else -> 0
            })
        }
        canAddListView = getCanAddList()
        historyListView = getHistoryList()
        //添加视图，控制视图显示个数
        views.add(canAddListView!!)
        views.add(historyListView!!)
        viewPager?.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
                // Only detaches the view; it stays in views, so instantiateItem can attach the
                // same instance again later.
                container.removeView(view as View)
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                // Each page object is the view itself, so identity comparison is enough.
                return view == any
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(views[position])
                return views[position]
            }
        }
        // 监听
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Every page selection reloads that page's list.
                views[position]?.goRefresh()
                //切换
                rg_type?.check(when (position) {
                    // check() also fires the radio listener, which sets the same page index again.
                    0 -> R.id.rb_canadd
                    1 -> R.id.rb_history
                    else -> R.id.rb_canadd
                })
                // 底部操作栏只在可添加页显示
                ll_bottom?.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
    }

    //可添加
    private fun getCanAddList(): ShowListView<OrderWorkerInfo> {
        // Rows show a check icon; tapping the row flips isChecked and redraws, while tv_tip dials
        // the worker's mobile. Pages are requested by number as a string, and results return
        // through getCanAddListSuccess.
        return ShowListView(this, { helper: BaseViewHolder, item ->
            helper.setText(R.id.tv_name, item.getName() ?: "-")
                    .setImageUrl(R.id.iv_head, this, item.getPath() ?: "", R.drawable.default_icon_worker)
                    .setText(R.id.tv_skill, item.getWorkName() ?: "-")
                    .setImageResource(R.id.iv_check, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                    .setViewOnsingleClic(R.id.tv_tip) {
                        SystemUtils.toCall(this, item.getMobile())
                    }
                    .setViewOnsingleClic(R.id.ll_container) {
                        item.isChecked = !item.isChecked
                        canAddListView?.notifyData()
                    }
        }, R.layout.item_worker_add_by_order,
                getdata = { page ->
                    mPresenter.getCanAddList(projectId, page.toString()) //可添加
                },
                dismisDialog = { hideLoading() }
        )
    }

    //历史
    private fun getHistoryList(): ShowListView<OrderWorkerInfo> {
        // History rows hide the check icon and show a status: type "1" shows the
        // awaiting-worker-confirmation text and any other value shows joined. Results return
        // through getHistoryListSuccess.
        return ShowListView(this, { helper: BaseViewHolder, item ->
            helper.setText(R.id.tv_name, item.getName() ?: "-")
                    .setGone(R.id.iv_check, false)
                    .setVisible(R.id.tv_status, true)
                    .setImageUrl(R.id.iv_head, this, item.getPath() ?: "", R.drawable.default_icon_worker)
                    .setText(R.id.tv_skill, item.getWorkName() ?: "-")
                    .setText(R.id.tv_status, if (item.getType() == "1") "待工人确认" else "已加入")
                    .setViewOnsingleClic(R.id.tv_tip) {
                        // 点击了不用做操作 只能打电话
                        SystemUtils.toCall(this, item.getMobile())
                    }
        }, R.layout.item_worker_add_by_order,
                getdata = { page ->
                    mPresenter.getHistoryList(projectId, page.toString()) //历史

                },
                dismisDialog = { hideLoading() }
        )
    }

    //可添加
    override fun getCanAddListSuccess(result: ArrayList<OrderWorkerInfo>, type: Int) {
        // The type value from the presenter is passed to setListData unchanged.
        canAddListView?.setListData(result, type)
    }

    //历史
    override fun getHistoryListSuccess(result: ArrayList<OrderWorkerInfo>, type: Int) {
        historyListView?.setListData(result, type)
    }
}
