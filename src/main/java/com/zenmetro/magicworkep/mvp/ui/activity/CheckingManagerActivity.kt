/*
 * Attendance management screen: it takes its route extras, builds its Dagger component, then shows
 * a toolbar linking to the attendance log and a tabbed ViewPager whose pages come from
 * CheckingPageAdapter. ARouter injection has to run before initData, because both the toolbar link
 * and the adapter read projectGroupId.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerCheckingManagerComponent
import com.zenmetro.magicworkep.di.module.CheckingManagerModule
import com.zenmetro.magicworkep.mvp.contract.CheckingManagerContract
import com.zenmetro.magicworkep.mvp.presenter.CheckingManagerPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CheckingPageAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_checking_manager.*

/**
 * 考勤管理
 */
@Route(path = "/order/checkingManager")
class CheckingManagerActivity : MySupportActivity<CheckingManagerPresenter>(), CheckingManagerContract.View {

    // Filled from the "projectGroupId" extra by ARouter injection; @JvmField exposes it as a plain
    // field for that injector.
    @JvmField
    var projectGroupId: String? = null

    @JvmField
    var startTime: Long = 0

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        //可以使用inject方法将传递参数填充到Activity或Fragment的字段里
        ARouter.getInstance().inject(this)

        DaggerCheckingManagerComponent
                .builder()
                .appComponent(appComponent)
                .checkingManagerModule(CheckingManagerModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "考勤管理",  View.OnClickListener { killMyself() })

        // The toolbar action opens the attendance log route and falls back to group id "4" when no
        // projectGroupId was passed.
        toolbar.setToolbarRight("考勤记录") {
            ARouter.getInstance()
                    .build("/order/AttendanceLog")
                    .withString("projectGroupId", projectGroupId ?: "4")
                    .navigation()
        }

        initTabLayoutAndViewPager()
    }

    private fun initTabLayoutAndViewPager() {
        // The adapter gets the same projectGroupId, but here it may still be null, unlike in the
        // toolbar link.
        viewpager?.adapter = CheckingPageAdapter(supportFragmentManager, this, projectGroupId)
        viewpager?.currentItem = 0
        // Keeps one page on each side of the visible one alive.
        viewpager?.offscreenPageLimit = 1
        viewpager?.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This cast depends on the adapter set above being a CheckingPageAdapter.
            override fun onPageSelected(position: Int) {
                (viewpager!!.adapter as CheckingPageAdapter).changeSelect(position)
            }

        })
        // Linked after the adapter is set, so the tabs take their count and titles from it.
        tablayout!!.setupWithViewPager(viewpager)
    }

    // The synthetic viewpager and tablayout refer to views in this layout.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_checking_manager
    }

    override fun setPageName(): String {
        return "考勤管理"
    }
}
