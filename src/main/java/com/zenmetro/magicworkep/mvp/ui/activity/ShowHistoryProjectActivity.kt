/*
 * Shows one past project. Its header is drawn first from the HistoryProjectInfo passed in through
 * ARouter and is then redrawn from the detail that the presenter fetches. setupActivityComponent
 * injects the route argument before Dagger builds the presenter. initData fills the title,
 * completion month and cover image from that argument and calls getHistoryDetail with its id.
 * getDetailBack overwrites those views from the response and adds the introduction and a
 * three-column picture grid. Tapping a picture in the grid opens a preview of that picture alone.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.setWH
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectDetail
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectInfo
import com.zenmetro.magicworkep.common.data.entity.ProjectPics
import com.zenmetro.magicworkep.common.global.RouterHub
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerShowHistoryProjectComponent
import com.zenmetro.magicworkep.di.module.ShowHistoryProjectModule
import com.zenmetro.magicworkep.mvp.contract.ShowHistoryProjectContract
import com.zenmetro.magicworkep.mvp.presenter.ShowHistoryProjectPresenter
import kotlinx.android.synthetic.main.activity_show_history_project.*

//浏览历史项目详情
@Route(path = RouterHub.SHOWHISTORYPROJECTACTIVITY)
class ShowHistoryProjectActivity :
    MySupportActivity<ShowHistoryProjectPresenter>(),
    ShowHistoryProjectContract.View {

    // Null when the route supplied no parseable object. Every use goes through ?., so the screen
    // still opens and getHistoryDetail is called with a null id.
    @Autowired
    @JvmField
    var historyProjectInfo: HistoryProjectInfo? = null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerShowHistoryProjectComponent
            .builder()
            .appComponent(appComponent)
            .showHistoryProjectModule(ShowHistoryProjectModule(this))
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "历史项目") {
            killMyself()
        }
        iv_pic?.setWH(1, 0, 2.0053475f)
        tv_title?.text = historyProjectInfo?.name
        // completionTime is converted to a Long and formatted as year and month followed by the 完成
        // suffix. A null value leaves the text empty.
        tv_time_end?.text =
            historyProjectInfo?.completionTime?.toLong()?.toTimeFormat("yyyy年MM月完成")
        iv_pic?.setImageURL( historyProjectInfo?.pic, R.drawable.default_iv_bg)
        // The response arrives in getDetailBack, which replaces the header values set above.
        mPresenter.getHistoryDetail(historyProjectInfo?.id)
    }

    override fun getDetailBack(info: HistoryProjectDetail?) {
        tv_title?.text = info?.name
        tv_time_end?.text =
            info?.completionTime?.toLong()?.toTimeFormat("yyyy年MM月完成")
        // Here the cover comes from homePagePath rather than the list entry's pic field, and it
        // still falls back to default_iv_bg.
        iv_pic?.setImageURL( info?.homePagePath, R.drawable.default_iv_bg)
        tv_project_des?.text = info?.introduction
        val lists = info?.getCompanyHistoryProjectLists
        // The grid layout and adapter are set only when the picture list has at least one entry.
        // Otherwise rv_pics is left untouched.
        if (lists != null && lists.size > 0) {
            rv_pics.layoutManager = GridLayoutManager(this,3)
            val adapter = getAdapter(lists)
            rv_pics.adapter = adapter
        }
    }

    // Builds an adapter over the given list using item_pics rows. Each row loads pagePath into
    // iv_pic with nim_default_img as the placeholder and sizes rl_pic through setWH.
    private fun getAdapter(praises: ArrayList<ProjectPics>): BaseQuickAdapter<ProjectPics, BaseViewHolder> {

       return object : BaseQuickAdapter<ProjectPics, BaseViewHolder>(R.layout.item_pics, praises) {
            override fun convert(helper: BaseViewHolder, item: ProjectPics) {
                helper.setImageUrl(R.id.iv_pic,this@ShowHistoryProjectActivity,item.pagePath!!, R.drawable.nim_default_img,5)
                    .setWH(R.id.rl_pic, 3, 20, 1.35f)
                    .setViewOnsingleClic(R.id.rl_pic) {
                        val media = LocalMedia()
                        // The preview gets a one-item list opened at index 0, so it shows only
                        // this picture, using its pagePath after GlideUtil.checkImageUrl.
                        media.path = GlideUtil.checkImageUrl(item.pagePath)
                        PictureSelector.create(_activity).externalPicturePreview(
                            0, arrayListOf(media)
                        )
                    }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_show_history_project

    }
}
