/*
 * Shows one progress-adjustment request for review and lets the user approve or reject it.
 * setupActivityComponent fills id_2 from the route's "id" extra, and getScheId returns it.
 * initData builds the horizontal picture list before it asks the presenter for details.
 * getInfoBack fills the texts, pictures and preview list, then binds the call, reject and approve
 * buttons. checkSuccess hides the buttons and offers to close the screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.ProgressCheckInfoResponse
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerProgressAdjustCheckComponent
import com.zenmetro.magicworkep.di.module.ProgressAdjustCheckModule
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustCheckContract
import com.zenmetro.magicworkep.mvp.presenter.ProgressAdjustCheckPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter
import kotlinx.android.synthetic.main.activity_progress_adjust_check.*

@Route(path = "/subpkg/change_apply_check")
class ProgressAdjustCheckActivity : MySupport2Activity<ProgressAdjustCheckPresenter>(), ProgressAdjustCheckContract.View {

    // Created in initPics; getInfoBack replaces its data with the request's pictures.
    private var mEnvironmentAdapter: ImgsShowAdapter? = null
    private var mEnvironmentDatas = arrayListOf<String>()
    private var mHorizontalManager: LinearLayoutManager? = null
    // Holds the same pictures as LocalMedia for full-screen preview, in adapter order, so a tapped
    // row position indexes the right entry.
    private var medias = arrayListOf<LocalMedia>()

    lateinit var toolbar: Toolbar

    // Set by ARouter.inject from the "id" extra; stays an empty string when the route carries
    // none.
    @Autowired(name = "id")
    @JvmField
    var id_2 = ""

    override fun getScheId() = id_2

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger build, so id_2 already holds the routed value once the presenter
        // exists.
        ARouter.getInstance().inject(this)
        DaggerProgressAdjustCheckComponent
                .builder()
                .appComponent(appComponent)
                .progressAdjustCheckModule(ProgressAdjustCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_progress_adjust_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "进度调整审核") {
            killMyself()
        }
        // Must precede getDetail, so the adapter exists when getInfoBack calls setNewData;
        // otherwise the safe call would skip and no pictures would show.
        initPics()
        mPresenter?.getDetail()
    }

    override fun getInfoBack(data: ProgressCheckInfoResponse?) {
        // On a null response nothing is filled and no click handlers are bound, so the phone and
        // action buttons stay inert.
        if (data == null) return
        findViewById<TextView>(R.id.txt_title)?.text = data.projectTeam.name
        findViewById<TextView>(R.id.txt_project_id)?.text = "（订单号：${data.projectTeam.orderCode}）"

        findViewById<TextView>(R.id.txt_name)?.text = data.scheduleChange.authName
        findViewById<TextView>(R.id.txt_adjust_before)?.text = "${data.scheduleChange.oldSchedule}%"
        findViewById<TextView>(R.id.txt_adjust_after)?.text = "${data.scheduleChange.newSchedule}%"

        mEnvironmentAdapter?.setNewData(data.scheduleChange.getPics())

        // Cleared first so a repeated callback rebuilds the list instead of appending, which would
        // leave stale entries ahead of the new ones.
        medias.clear()
        data.scheduleChange.getPics()?.forEach {
            val media = LocalMedia()
            media.path = GlideUtil.checkImageUrl(it)
            medias.add(media)
        }

        // Handlers are bound only here and capture this response, so each callback rebinds them to
        // the latest data.
        findViewById<TextView>(R.id.txt_phone)?.onSingleClick {
            SystemUtils.toCall(this, data.scheduleChange.authMobile)
        }

        findViewById<TextView>(R.id.txt_do_1)?.onSingleClick {
            showDialog("温馨提示", "确定拒绝当前的进度调整申请吗？", "确定", "取消", {
                // Confirming the reject prompt sends "3"; the cancel lambda is empty, so
                // dismissing sends nothing.
                mPresenter?.toCheck("3")
            }, {})
        }

        findViewById<TextView>(R.id.txt_do_2)?.onSingleClick {
            showDialog("温馨提示", "确定同意当前的进度调整申请吗？", "确定", "取消", {
                // Confirming the approve prompt sends "2" through the same presenter call.
                mPresenter?.toCheck("2")
            }, {})
        }
    }

    private fun initPics() {
        //横向布局
        mHorizontalManager = LinearLayoutManager(this)
        mHorizontalManager?.orientation = LinearLayoutManager.HORIZONTAL
        //适配器
        mEnvironmentAdapter = ImgsShowAdapter(mEnvironmentDatas)

        ArmsUtils.configRecycleView(rv_pics, mHorizontalManager)
        rv_pics.adapter = mEnvironmentAdapter

        // The tapped position indexes medias directly. This matches only while both lists come
        // from the same getPics result.
        mEnvironmentAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            PictureSelector.create(_activity)
                    .externalPicturePreview(position, medias)
        }
    }

    override fun checkSuccess() {
        // Hides the action row so the request can't be submitted twice; the dialog's button then
        // finishes the activity.
        findViewById<LinearLayout>(R.id.ll_do)?.visibility = View.GONE
        showDialog("", "调整成功，系统将通知对方公司", "返回进度调整", "", {
            killMyself()
        }, {})
    }

}
