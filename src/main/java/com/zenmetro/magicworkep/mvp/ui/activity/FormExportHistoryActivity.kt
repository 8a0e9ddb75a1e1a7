/*
 * Shows export history for wage and attendance reports on two ViewPager pages, each a ShowListView
 * of ExportFormItem. setupActivityComponent first fills projectId and tab through ARouter, then
 * builds the Dagger component. initData sets up the toolbar and pages, then loads the wages list.
 * Each list's loader calls the presenter with type "1" or "2", and the presenter's success
 * callbacks push rows back into the matching list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.copyToClipBoard
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ExportFormItem
import com.zenmetro.magicworkep.di.component.DaggerFormExportHistoryComponent
import com.zenmetro.magicworkep.di.module.FormExportHistoryModule
import com.zenmetro.magicworkep.mvp.contract.FormExportHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.FormExportHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_form_export_history.*

/**
 * 导出记录界面
 */
@Route(path = "/mine/form_export_history")
class FormExportHistoryActivity : MySupportActivity<FormExportHistoryPresenter>(), FormExportHistoryContract.View {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    // 项目id
    @JvmField
    @Autowired
    var projectId: String? = null
    // Index of the page shown first: 0 is wages and 1 is attendance, matching the order of views.
    @JvmField
    @Autowired
    var tab: Int? = 0
    // Pages indexed by ViewPager position, so add order decides which list each position, title
    // and refresh uses.
    private var views: ArrayList<ShowListView<ExportFormItem>> = ArrayList()
    // Kept apart from views so the success callbacks can reach the right list without an index.
    var wagesListView: ShowListView<ExportFormItem>? = null
    var worksListView: ShowListView<ExportFormItem>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData, because initViewPage and the list loaders read projectId and
        // tab.
        ARouter.getInstance().inject(this)
        DaggerFormExportHistoryComponent
                .builder()
                .appComponent(appComponent)
                .formExportHistoryModule(FormExportHistoryModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_form_export_history

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "导出历史", View.OnClickListener {
            killMyself()
        })
        initViewPage()
        // Only the wages page loads here. If tab is 1, setting currentItem in initViewPage fires
        // onPageSelected, which refreshes the attendance list.
        wagesListView?.goRefresh()
    }

    override fun deleteExportHistorySuccess() {
        // Reloads only the page on screen, so a delete refreshes the list it came from.
        views[viewPager!!.currentItem]?.goRefresh()
    }

    private fun initViewPage() {
        if (mTabLayout != null)
            mTabLayout.setupWithViewPager(viewPager)
        wagesListView = getWagesFormExportList()
        worksListView = getWorksFormExportList()
        // Wages first, so position 0 shows wages and position 1 shows attendance.
        views.add(wagesListView!!)
        views.add(worksListView!!)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A page re-fetches every time it is selected, not just the first time.
            override fun onPageSelected(position: Int) {
                views[position]?.goRefresh()
            }
        })
        viewPager?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // instantiateItem returns the page view itself, so the key can be compared with
                // the view directly.
                return view == obj
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                var view = views[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
                // The same view instance is added again when the page is recreated.
                container.removeView(view as View)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Any position other than 0 gets the attendance title.
                return if (position == 0) "导出工资报表" else "导出考勤报表"
            }
        }
        // A null tab falls back to the wages page.
        viewPager?.currentItem = tab?:0
    }

    private fun getWagesFormExportList(): ShowListView<ExportFormItem> {
        // Row states by exportStatus: "0" hides the status text and shows the copy-link button.
        // "2" shows the exporting message. Any other value shows the failure text. The delete
        // button is always hidden.
        return ShowListView(this, { holder: BaseViewHolder, item: ExportFormItem ->
            holder.setText(R.id.tv_export_time, "导出时间段：${item.exportTime ?: ""}")
                    .setText(R.id.tv_export_project, "项目：${item.projectName ?: ""}")
                    .setText(R.id.tv_do_time, "操作：${item.createTime ?: ""}")
                    .setText(R.id.tv_exporting, if (item.exportStatus == "2") "正在导出，请稍后刷新…" else "导出失败")
                    .setGone(R.id.tv_exporting, item.exportStatus != "0")
                    .setGone(R.id.tv_delete, false)
                    .setGone(R.id.tv_copy_url, item.exportStatus == "0")
                    .setViewOnsingleClic(R.id.tv_delete, {
                        mPresenter?.deleteExportHistory("")
                    })
                    .setViewOnsingleClic(R.id.tv_copy_url, {
                        // A null download URL copies empty text.
                        copyToClipBoard(this, item.downloadUrl ?: "")
                    })
        }, R.layout.item_form_export_history, {
            // The value ShowListView passes in is sent as a string, with "1" marking wage reports.
            mPresenter.getWagesFormExportList("$it", "1", projectId)
        }, {
            // Runs after loading so the loading indicator is cleared.
            hideLoading()
        })
    }

    // Binds rows the same way as the wages list and differs only in the loader.
    private fun getWorksFormExportList(): ShowListView<ExportFormItem> {
        return ShowListView(this, { holder: BaseViewHolder, item: ExportFormItem ->
            holder.setText(R.id.tv_export_time, "导出时间段：${item?.exportTime ?: ""}")
                    .setText(R.id.tv_export_project, "项目：${item?.projectName ?: ""}")
                    .setText(R.id.tv_do_time, "操作：${item?.createTime ?: ""}")
                    .setText(R.id.tv_exporting, if (item.exportStatus == "2") "正在导出，请稍后刷新…" else "导出失败")
                    .setGone(R.id.tv_exporting, item.exportStatus != "0")
                    .setGone(R.id.tv_delete, false)
                    .setGone(R.id.tv_copy_url, item.exportStatus == "0")
                    .setViewOnsingleClic(R.id.tv_delete, {
                        mPresenter?.deleteExportHistory("")
                    })
                    .setViewOnsingleClic(R.id.tv_copy_url, {
                        copyToClipBoard(this, item?.downloadUrl ?: "")
                    })
        }, R.layout.item_form_export_history, {
            // "2" marks attendance reports, and the answer arrives in getWorksListSuccess.
            mPresenter.getWorksFormExportList("$it", "2", projectId)
        }, {
            hideLoading()
        })
    }

    // 获取工资报表导出历史
    override fun getWagesListSuccess(result: ArrayList<ExportFormItem>, type: Int) {
        // type is passed through unchanged, so ShowListView decides how result is applied.
        wagesListView?.setListData(result, type)
    }

    // 获取考勤导出历史
    override fun getWorksListSuccess(result: ArrayList<ExportFormItem>, type: Int) {
        // Feeds only the attendance page, whatever page is on screen.
        worksListView?.setListData(result, type)
    }
}
