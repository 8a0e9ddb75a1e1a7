/*
 * Shows one recruitment order and lets the user act on it. Every resume asks the presenter for the
 * order, and showOrderDetailInfo fills the text fields, welfare tags, worker list, environment
 * photos and bottom buttons from the result. ARouter sets projectGroupId and status before Dagger
 * injects the adapters and layout managers, and initData reads the intent extras for the id if it
 * is still empty. Each bottom button's label doubles as its action key, which goDo matches to
 * close the order or open the release screen, while the toolbar share item fetches share info and
 * passes the chosen platform to share.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getShareInfo
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.hideRightMenus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toArrayStringForBean
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.Jober
import com.zenmetro.magicworkep.common.data.entity.OrderDetailNew
import com.zenmetro.magicworkep.common.data.entity.OrderShareInfo
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.common.utils.UMengShareUtil
import com.zenmetro.magicworkep.di.component.DaggerOrderDetailComponent
import com.zenmetro.magicworkep.di.module.OrderDetailModule
import com.zenmetro.magicworkep.mvp.contract.OrderDetailContract
import com.zenmetro.magicworkep.mvp.presenter.OrderDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter
import com.zenmetro.magicworkep.mvp.ui.adapter.GroupMemberAdapter
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderFragment
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow
import com.zenmetro.magicworkep.mvp.ui.widget.SharePopupWindow
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_order_detail.*
import javax.inject.Inject

@Route(path = "/order/detail")
class OrderDetailActivity : MySupportActivity<OrderDetailPresenter>(), OrderDetailContract.View {

    @JvmField
    var projectGroupId: String? = null

    @JvmField
    var status: String? = null

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var mHorizontalManager: LinearLayoutManager

    @Inject
    lateinit var mGroupMemberAdapter: GroupMemberAdapter

    @Inject
    lateinit var mEnvironmentAdapter: EnvironmentAdapter

    @Inject
    lateinit var mEnvironmentDatas: ArrayList<String>

    /**
     * Holds the last order shown, so goDo can use it for the close request and the release screen;
     * it is null until the first load arrives.
     */
    private var orderDatail: OrderDetailNew? = null
    var pop: PopMenusShow? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Route injection runs first, so projectGroupId and status are already set when the Dagger
        // module is built with this activity.
        ARouter.getInstance().inject(this)
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(OrderDetailModule(this))
                .build()
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from the release screen shows the edited
        // order.
        mPresenter.getOrderDetailInfo(projectGroupId, status)
    }

    override fun getStatus() = status
    override fun getActivity() = this

    override fun initData(savedInstanceState: Bundle?) {
        // The extras bundle is read only when injection left the id null or empty, using the same
        // key.
        if (projectGroupId.isNullOrEmpty()) {
            projectGroupId = intent.extras?.getString("projectGroupId")
        }
        setClickListeners()
        BindLayout()
        invalidateOptionsMenu()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_order_detail

    private fun setClickListeners() {
        img_back_to?.onSingleClick {
            killMyself()
        }
    }

    /**
     * The type is a button label matched against the companion strings. Stop asks for confirmation
     * first; update and keep both open the release screen with the current order and canChoiceP
     * false; the closed label does nothing.
     */
    private fun goDo(type: String) {
        when (type) {
            DO_TYPE_STOP_RECRUITMENT -> {
                showDialog("温馨提醒", "确定关闭当前招工吗?", "确定", "取消", {
                    mPresenter?.updateOrderStatus(orderDatail?.projectGroupId, "3")
                }, {})
            }
            DO_TYPE_UPDATE_INFO -> {
                ARouter.getInstance()
                        .build("/order/release")
                        .withObject("orderDatail", orderDatail)
                        .withBoolean("canChoiceP", false)
                        .navigation()
            }
            DO_TYPE_KEEP_RECRUITMENT -> {
                ARouter.getInstance()
                        .build("/order/release")
                        .withObject("orderDatail", orderDatail)
                        .withBoolean("canChoiceP", false)
                        .navigation()
            }
            DO_TYPE_CLOSED -> {
            }
        }
    }

    internal var popupWindow: SharePopupWindow? = null
    /**
     * Sets a right-hand share item each time an order that is not closed is shown. A tap shows
     * loading and fetches share info by project id, and the second lambda hides loading. The popup
     * is created once and reused, but its listener is replaced on each fetch so it holds the
     * latest info.
     */
    private fun showToolbarMenus(result: OrderDetailNew?) {
        toolbar?.setToolbarRight("分享",{
            showLoading()
            result?.projectId.getShareInfo({
                if (popupWindow == null) {
                    popupWindow = SharePopupWindow(this@OrderDetailActivity)
                }
                popupWindow?.run {
                    setOnSelectShareActionListenr(object : SharePopupWindow.OnSelectShareActionListenr {
                        override fun onSelectShareAction(share_media: SHARE_MEDIA) {
                            // Null share info closes the popup and reports failure instead of
                            // sharing.
                            if (it == null) {
                                popupWindow?.dismiss()
                                ArmsUtils.snackbarText("分享失败")
                                return
                            }
                            share(share_media, it)
                        }
                    })
                }
                popupWindow?.showAtLocation(rl_content, Gravity.CENTER, 0, 0)
            }, { hideLoading() })
        },R.color.blue_1882D4)
    }

    /**
     * Reached only from the popup listener, so popupWindow is already set when it is asserted
     * non-null. Builds a web share from the info's url, content, title and icon, and reports
     * success, cancel or error through showMessage.
     */
    fun share(media: SHARE_MEDIA, content: OrderShareInfo) {
        popupWindow!!.dismiss()
        val web = UMengShareUtil.init().createShareWeb(getActivity(), content.url, content.content, content.title, content.icon)
        UMengShareUtil.init().shareWithUrl(getActivity(), media, web, object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA?) {
                showMessage("分享成功")
            }

            override fun onCancel(share_media: SHARE_MEDIA?) {
                showMessage("取消分享")
            }

            override fun onError(share_media: SHARE_MEDIA?, t: Throwable?) {
                showMessage("分享失败")
            }

            override fun onStart(share_media: SHARE_MEDIA?) {
            }
        })
    }

    /**
     * In the environment list, tapping an item opens a preview at the tapped index over medias.
     * showOrderDetailInfo builds medias in the same order as the adapter data, so the indices
     * match.
     */
    private fun BindLayout() {
        ArmsUtils.configRecycleView(rl_worker, mLayoutManager)
        rl_worker.adapter = mGroupMemberAdapter
        ArmsUtils.configRecycleView(rv_environment, mHorizontalManager)
        rv_environment.adapter = mEnvironmentAdapter
        mEnvironmentAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                PictureSelector.create(_activity)
                        .externalPicturePreview(i, medias)
            }
        })
    }

    // 项目环境图片的预览数据
    internal var medias =  ArrayList<LocalMedia>()


    /**
     * A null result returns early and leaves the previous views in place. Both buttons are hidden
     * first so only those chosen by the status appear again; for example, a closed order shows
     * only txt_do_1, labelled "已关闭".
     */
    override fun showOrderDetailInfo(result: OrderDetailNew?) {
        orderDatail = result
        if (orderDatail == null) return
        txt_do_1.visibility = View.GONE
        txt_do_2.visibility = View.GONE
        tv_order_name?.text = result?.projectGroupName ?:""
        tv_project_name?.text = result?.projectName ?: ""
        txt_order_id?.text = "订单编号：${result?.orderCode}"
        txt_mention?.text = "发布：${result?.createTime?.toTimeFormat()}"
        tv_join_count?.text = "（共招${result?.workCount}人）"
        tv_time_limit?.text = "${result?.beginDate?.toTimeFormat()}-${result?.endDate?.toTimeFormat()}"
        tv_project_id?.text = "项目ID:${result?.projectCode ?: ""}"
        tv_require?.text = result?.describe
        tv_charge_name?.text = result?.responsibleMan
        tv_project_address?.text = result?.projectLocation ?: ""
        iv_phone?.onSingleClick {
            if (!result?.responsiblePhone.isNullOrEmpty()) {
                SystemUtils.openCallDialog(this@OrderDetailActivity, result?.responsiblePhone)
            }
        }
        // Old tags are cleared so repeated loads do not stack. The labels are split on commas, so
        // "a,b" gives two tags.
        fl_welfare.removeAllViews()
        val welfareLabelList = result?.welfareLabel?.split(",")
        welfareLabelList?.forEach {
            fl_welfare.addView(getTags(this@OrderDetailActivity, it,R.drawable.shape_grey_r2_stroke_bg,R.color.black_99,R.layout.txt_worktype_normal2))
        }

        // Closed orders lose the share item; every other status gets it.
        if (result?.projectStatus != OrderFragment.ORDER_TYPE_CLOSED) {
            showToolbarMenus(result)
        }else {
            toolbar?.hideRightMenus()
        }

        // The overdue notice is shown only for the overdue status.
        tv_out_time?.visibility = if (result?.projectStatus == OrderFragment.ORDER_TYPE_OVERDUE) View.VISIBLE else View.GONE
        when (result?.projectStatus) {
            OrderFragment.ORDER_TYPE_RECRUITMENTING -> {
                //招聘中
                setTvStyleAndClick(txt_do_1, DO_TYPE_STOP_RECRUITMENT)
                setTvStyleAndClick(txt_do_2, DO_TYPE_UPDATE_INFO)
            }
            OrderFragment.ORDER_TYPE_OVERDUE -> {
                //已过期
                setTvStyleAndClick(txt_do_1, DO_TYPE_STOP_RECRUITMENT)
                setTvStyleAndClick(txt_do_2, DO_TYPE_KEEP_RECRUITMENT)
            }
            OrderFragment.ORDER_TYPE_CLOSED -> {
                //已关闭
                setTvStyleAndClick(txt_do_1, DO_TYPE_CLOSED)
            }
        }
        ll_bottom?.visibility = View.VISIBLE
        tv_require!!.text = result?.describe

        if (result?.auxiliaryDtoList != null) {
            rl_worker?.visibility = View.VISIBLE
            // The old rows are cleared and redrawn before the new list is set.
            mGroupMemberAdapter.data.clear()
            mGroupMemberAdapter.notifyDataSetChanged()
            // A blank Jober is put at index 0 of the result's own list before the adapter gets it.
            // Each load brings a new result, so the blank row is added once per load.
            result.auxiliaryDtoList.add(0, Jober())
            mGroupMemberAdapter.setNewData(result.auxiliaryDtoList)
            mGroupMemberAdapter.notifyDataSetChanged()

        }
        // A null or empty photo map shows the placeholder text instead of the list.
        if (result?.projectPathMap != null && result.projectPathMap.size >0) {
            rv_environment?.visibility = View.VISIBLE
            tv_environment?.visibility = View.GONE

            // The adapter gets plain path strings, with a null path turned into "". medias is
            // rebuilt with checked URLs at the same positions for the preview.
            mEnvironmentAdapter.setNewData(result.projectPathMap.toArrayStringForBean { it.path ?: "" })
            medias.clear()
            for (i in 0 until result.projectPathMap.size) {
                val medi = LocalMedia()
                medi.path = GlideUtil.checkImageUrl(result.projectPathMap[i].path)
                medias.add(medi)
            }
        }else {
            rv_environment?.visibility = View.GONE
            tv_environment?.visibility = View.VISIBLE
        }
    }

    /**
     * The label shown on the button is also the key passed to goDo, so changing a constant changes
     * both the text and the action.
     */
    private fun setTvStyleAndClick(txt: TextView?, s: String) {
        txt?.text =  s
        txt?.visibility = View.VISIBLE
        txt?.onSingleClick {
            goDo(s)
        }
    }

    /**
     * Each constant is both bottom-button text and a goDo case, so they must stay distinct.
     */
    companion object {
        /***
         * 底部按钮文字类型
         */
        val DO_TYPE_STOP_RECRUITMENT = "关闭招工"
        val DO_TYPE_UPDATE_INFO = "修改招工信息"
        val DO_TYPE_KEEP_RECRUITMENT = "继续招工"
        val DO_TYPE_CLOSED = "已关闭"
    }
}
