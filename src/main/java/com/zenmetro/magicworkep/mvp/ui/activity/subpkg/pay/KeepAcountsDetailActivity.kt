/*
 * Shows one bookkeeping record, loaded by its id, and offers the actions that fit how the screen
 * was opened. Routing fills id_2, showType and status from the intent, Dagger supplies the image
 * adapter, its data list and the layout manager, and initData then picks the toolbar title and
 * action buttons and asks the presenter for the record. The presenter answers through
 * getDetailBack, which fills the text views and the image strip and rebuilds medias. medias is
 * read later by the image click listener, and the action callbacks either close the screen or hide
 * the action bar.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerKeepAcountsDetailComponent
import com.zenmetro.magicworkep.di.module.KeepAcountsDetailModule
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsDetailContract
import com.zenmetro.magicworkep.mvp.presenter.KeepAcountsDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter
import kotlinx.android.synthetic.main.activity_keep_acount_detail.*
import javax.inject.Inject

@Route(path = "/subpkg/keep_accounts_detail")
class KeepAcountsDetailActivity : MySupportActivity<KeepAcountsDetailPresenter>(), KeepAcountsDetailContract.View {

    /**
     * showType is compared against these values. Because showType starts as SHOW_TYPE_TEAM, a
     * route with no "showType" extra takes the team branch.
     */
    companion object{
        val SHOW_TYPE_PROJECT = 0
        var SHOW_TYPE_TEAM = 1
            private set
    }

    lateinit var toolbar:Toolbar
    @Inject
    lateinit var mEnvironmentAdapter: EnvironmentAdapter
    @Inject
    lateinit var mEnvironmentDatas: ArrayList<String>
    @Inject
    lateinit var mHorizontalManager: LinearLayoutManager

    /**
     * Kept index-aligned with the adapter's list, so a tapped adapter position can be used
     * directly as the preview index.
     */
    internal var medias = ArrayList<LocalMedia>()

    /**
     * Filled from the "id" extra during setupActivityComponent and passed to every presenter call.
     */
    @JvmField
    var id_2: String? = ""
    @JvmField
    var showType: Int? = SHOW_TYPE_TEAM//0表示为项目部记账详情  1表示队伍记账详情
    @JvmField
    var status: Int? = 0


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData, which branches on showType and status and sends id_2 to the
        // presenter.
        ARouter.getInstance().inject(this)
        DaggerKeepAcountsDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .keepAcountsDetailModule(KeepAcountsDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_keep_acount_detail
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Example: showType 0 with status 1 gives the application title; any other pair, including
        // nulls, gives the detail title.
        initToolBar(toolbar,if (showType!=null && showType == SHOW_TYPE_PROJECT && status!=null && status == 1) {"记账申请"} else {"记账详情"},View.OnClickListener { _ ->killMyself()})
        initPics()
        // A null showType also lands here, not only SHOW_TYPE_TEAM.
        if (showType == null || showType != SHOW_TYPE_PROJECT) {//队伍出来的记账详情
            this@KeepAcountsDetailActivity.findViewById<LinearLayout>(R.id.ll_do)?.run {
                // Only status 1 shows the bar. It then holds a single cancel button: confirming
                // the dialog calls cancelkeepAcount, and cancelkeepAcountBack closes the screen.
                visibility = if (status!=null && status == 1) {
                    this@KeepAcountsDetailActivity.findViewById<TextView>(R.id.txt_do_1)?.apply {
                        onSingleClick {
                            DialogUtil.showCommonDialog(this@KeepAcountsDetailActivity,"操作提醒","确定取消当前记账申请吗","取消","确定", {},{
                                mPresenter.cancelkeepAcount(id_2)
                            })
                        }
                    }
                    this@KeepAcountsDetailActivity.findViewById<TextView>(R.id.txt_do_2)?.apply {
                        visibility = View.GONE
                    }
                    this@KeepAcountsDetailActivity.findViewById<TextView>(R.id.txt_do_1)?.apply {
                        text = "取消记账"
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else {//项目部出来的记账申请
            this@KeepAcountsDetailActivity.findViewById<LinearLayout>(R.id.ll_do)?.run {
                // txt_do_1 sends check code "3" and txt_do_2 sends "2" for the same id.
                // keepAcountsCheckSuccess then hides the bar, so the record is not submitted twice
                // from this screen.
                visibility = if (status!=null && status == 1) {//指示未审核
                    this@KeepAcountsDetailActivity.findViewById<TextView>(R.id.txt_do_1)?.apply {
                        onSingleClick {
                            mPresenter.keepAcountsCheck("3",id_2)
                        }
                    }
                    this@KeepAcountsDetailActivity.findViewById<TextView>(R.id.txt_do_2)?.apply {
                        onSingleClick {
                            mPresenter.keepAcountsCheck("2",id_2)
                        }
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        // Runs on both branches; the reply arrives in getDetailBack.
        mPresenter?.getDetail(id_2)
    }

    override fun cancelkeepAcountBack() {
        showMessage("操作成功")
        killMyself()
    }
    override fun keepAcountsCheckSuccess() {
        findViewById<LinearLayout>(R.id.ll_do)?.apply {
            visibility = View.GONE
        }
        showMessage("操作成功")
    }
    /**
     * A null data leaves each text view with a null value. A null list leaves the adapter and
     * medias unchanged.
     */
    override fun getDetailBack(data: PayDetailInfo?) {
        findViewById<TextView>(R.id.txt_price)?.apply {
            text = data?.amounta?.toFormatWith()
        }
        findViewById<TextView>(R.id.txt_pay_time)?.apply {
            text = StringUtil.formatTime(data?.date)
        }
        findViewById<TextView>(R.id.txt_pay_type)?.apply {
            text = "记账支付"
        }
        findViewById<TextView>(R.id.txt_pay_des)?.apply {
            text = data?.desc
        }
        findViewById<TextView>(R.id.txt_tax)?.apply {
            text = data?.amountc?.toFormatWith()
        }
        data?.list?.run {
            mEnvironmentAdapter.setNewData(this)
            // Clearing first stops repeated replies from appending, which would break the match
            // between adapter positions and medias indices.
            medias.clear()
            for (data_ in this) {
                val media: LocalMedia = LocalMedia()
                // Each preview entry uses the URL after GlideUtil.checkImageUrl, not the raw list
                // string.
                media.path = GlideUtil.checkImageUrl(data_)
                medias.add(media)
            }
        }
    }
    /*初始化相册*/
    private fun initPics() {
        ArmsUtils.configRecycleView(rv_pics, mHorizontalManager)
        rv_pics.adapter = mEnvironmentAdapter
        // Opens an external preview of all of medias, starting at the tapped position.
        mEnvironmentAdapter.setOnItemClickListener { _, _, position ->
            PictureSelector.create(_activity)
                .externalPicturePreview(position, medias)
        }
    }




}
