/*
 * Shows one kind of company invite record, chosen by the "worker_type" argument, in a paged list
 * whose rows can be checked one by one or all at once. ShowListView asks for each page through
 * getData, the presenter fetches it, and getMyTeamListSuccess hands the rows back to the list. The
 * action buttons gather the ids of the checked rows and pass them to the presenter. On success the
 * presenter calls back here, and the fragment shows a message and reloads the list. Dagger must
 * inject mPresenter before initData runs.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.os.bundleOf

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toArrayStringForBean
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteInfo
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerCWorkerManageFComponent
import com.zenmetro.magicworkep.di.module.CWorkerManageFModule
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageFContract
import com.zenmetro.magicworkep.mvp.presenter.CWorkerManageFPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import com.zhy.view.flowlayout.FlowLayout

/**
 * desc :邀请记录  和申请记录
 */
class CWorkerManageFragment : MySupportFragment<CWorkerManageFPresenter>(), CWorkerManageFContract.View {

    /**
     * Null until initData builds it, which is why every use goes through a safe call.
     */
    var order_list: ShowListView<CompanyInviteInfo>? = null
    /**
     * Select-all flag. Each tap flips it and copies it onto every row loaded so far.
     */
    private var ischeckedAll: Boolean = false
    //   type 1我的邀请 2我的申请
    var worker_type = COMPANY_INVITE_TYPE_APPLY

    /**
     * The type codes match the values passed to newInstance and to the presenter. The style codes
     * choose a branch in setTvStyleAndClick.
     */
    companion object {
        const val COMPANY_INVITE_TYPE_INVITE = "1"
        const val COMPANY_INVITE_TYPE_APPLY = "2"
        const val STYLE_GREY = 0
        const val STYLE_YELLOW = 1
        const val STYLE_BLUE = 2
        /**
         * Stores the type under the key that initData reads. A fragment built any other way has no
         * arguments, and initData then throws.
         */
        fun newInstance(worker_type: String): CWorkerManageFragment = CWorkerManageFragment().apply {
            arguments = bundleOf("worker_type" to worker_type)
        }
    }

    /**
     * Builds the component with a module that holds this view, then injects the presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCWorkerManageFComponent.builder().appComponent(appComponent)
                .cWorkerManageFModule(CWorkerManageFModule(this))
                .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_invite_worker_manage, container, false)


    override fun initData(savedInstanceState: Bundle?) {

        // The !! throws if the argument is missing. The default value above is always replaced
        // here.
        worker_type = arguments?.getString("worker_type")!!
        requireView().findViewById<TextView>(R.id.txt_check_all)?.onSingleClick {
            ischeckedAll = !ischeckedAll
            order_list?.getAdapterDatas()?.forEach {
                it.isChecked = ischeckedAll
                order_list?.notifyData()
            }
            requireView().findViewById<ImageView>(R.id.img_all_selected)?.setBackgroundResource(if (ischeckedAll) R.drawable.xuanzhong else R.drawable.weixuanzhong)
        }
        // Both buttons start hidden. setTvStyleAndClick makes visible only the ones set up below:
        // txt_do_1 for the invite type, both for the apply type, and neither for any other value.
        requireView().findViewById<TextView>(R.id.txt_do_1)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txt_do_2)?.visibility = View.GONE
        when (worker_type) {
            COMPANY_INVITE_TYPE_INVITE -> {
                setTvStyleAndClick(requireView().findViewById<TextView>(R.id.txt_do_1), "取消邀请", STYLE_GREY) {
                    // Sends the ids of the checked rows, built by getSelectedItems and joined with
                    // a comma separator.
                    mPresenter?.cancelInvite(getSelectedItems().toSplitString(","))
                }
            }
            COMPANY_INVITE_TYPE_APPLY -> {
                setTvStyleAndClick(requireView().findViewById<TextView>(R.id.txt_do_1), "拒绝加入", STYLE_GREY) {
                    // Both apply buttons call joinInvite. Only the second argument differs: "0"
                    // here, "1" for txt_do_2.
                    mPresenter?.joinInvite(getSelectedItems().toSplitString(","), "0")
                }
                setTvStyleAndClick(requireView().findViewById<TextView>(R.id.txt_do_2), "同意加入", STYLE_YELLOW) {
                    mPresenter?.joinInvite(getSelectedItems().toSplitString(","), "1")
                }
            }
        }


        // Passes the row binder, the row layout, a page loader that forwards the page number as a
        // string, and a callback that hides loading.
        order_list = ShowListView(context!!, initItemShowView(), R.layout.item_worker_invite_manage, { page ->
            getData(page.toString())
        }, { hideLoading() })
        requireView().findViewById<LinearLayout>(R.id.ll_content)?.addView(order_list)

    }

    /**
     * Keeps only checked rows and maps each to its id. A checked row with a null id throws because
     * of the !!.
     */
    private fun getSelectedItems() = arrayListOf<CompanyInviteInfo>().apply {
        order_list?.getAdapterDatas()?.forEach { if (it.isChecked) add(it) }
    }.toArrayStringForBean { it.id!! }

    /**设置tv的样式*/
    private fun setTvStyleAndClick(txt: TextView?, s: String, style: Int, click: () -> Unit) {
        txt?.text = s
        // Any other style value leaves the background and text color as they were, but the button
        // is still shown and clickable.
        when (style) {
            STYLE_GREY -> {
                txt?.setBackgroundResource(R.drawable.shape_grey_circle_stroke_bg)
                txt?.setTextColor(resources.getColor(R.color.color_666666))
            }// 灰色空心
            STYLE_YELLOW -> {
                txt?.setBackgroundResource(R.drawable.shape_yellow_circle_bg)
                txt?.setTextColor(resources.getColor(R.color.white))
            }
            STYLE_BLUE -> {
                txt?.setBackgroundResource(R.drawable.shape_dark_blue_circle_bg)
                txt?.setTextColor(resources.getColor(R.color.white))
            }   //蓝色
        }
        txt?.visibility = View.VISIBLE
        txt?.onSingleClick { click() }
    }

    private fun getData(page: String) {
        // Passes worker_type so the presenter fetches the matching kind of record.
        mPresenter.getMyTeamList(page, worker_type)
    }

    /**
     * Returns an extension lambda that binds one CompanyInviteInfo to a row's views.
     */
    private fun initItemShowView() = fun BaseViewHolder.(item: CompanyInviteInfo) {
        setText(R.id.tv_worker_name, item.name?:"-")
                .setBackgroundRes(R.id.img_checked, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                .setGone(R.id.txt_invated_des,COMPANY_INVITE_TYPE_INVITE == worker_type)
        // A null wtList becomes "-", so it gets the second placeholder image.
        GlideUtil.setImage(context, item.pic, if ((item.wtList ?: "-").endsWith("组长")) R.drawable.gongtou_bai else R.drawable.gongren_bai, getView<ImageView>(R.id.rounded))
        getView<AppCompatRatingBar>(R.id.ratingbar).apply {
            // The bar runs 0–100, and a null score shows as 80 of 100.
            max = 100
            progress = item.score ?: 80
        }
        setViewOnsingleClic(R.id.rounded) {
            ARouter.getInstance().build("/worker/info").withBoolean("canDismissal", false).withString("userId", item.usersId).withString("status", "2").navigation(_mActivity)
        }
        val flow = getView<FlowLayout>(R.id.flws)
        // Clears tags left from an earlier bind so they do not pile up.
        flow.removeAllViews()
        val worktypeArray = item.wtList?.split(",")  //工种数组
        // True only when wtList is non-null and non-empty.
        if (item.wtList?.isNullOrEmpty() == false) {
            // With more than three types, for example "a,b,c,d", a collapsed row shows a, b and c,
            // then an expand tag.
            if (worktypeArray?.size ?: 0 > 3 && !item.seeMore) {
                worktypeArray?.forEachIndexed { index, s ->
                    if (index < 3) flow.addView(context.getTags(s, R.drawable.shape_search_worktype, R.color.black_99, R.layout.txt_worktype_normal2))
                }
                val txtMore = context.getTags("更多", 0, R.color.black_66, R.layout.txt_worktype_normal2)
                flow.addView(txtMore)
                // Setting seeMore and redrawing makes this row take the else branch and show every
                // tag.
                txtMore?.onSingleClick {
                    item.seeMore = true
                    order_list?.notifyData()
                }
            } else {
                worktypeArray?.forEach { flow.addView(context.getTags(it, R.drawable.shape_search_worktype, R.color.black_99, R.layout.txt_worktype_normal2)) }
                // The collapse tag appears only when there are more than three types to hide.
                if (worktypeArray?.size ?: 0 > 3) {
                    val txtMore = context.getTags("收起", 0, R.color.black_66, R.layout.txt_worktype_normal2)
                    flow.addView(txtMore)
                    txtMore?.onSingleClick {
                        item.seeMore = false
                        order_list?.notifyData()
                    }
                }
            }
        }

        // Tapping the row toggles its check state. The select-all flag is left unchanged.
        getView<LinearLayout>(R.id.ll_content).onSingleClick {
            item.isChecked = !item.isChecked
            order_list?.notifyData()
        }
    }



    override fun getMyTeamListSuccess(result: ArrayList<CompanyInviteInfo>, type: Int) {
        // Passes the type through to ShowListView unchanged.
        order_list?.setListData(result, type)
    }

    override fun joinInviteSuccess() {
        showMessage("操作成功")
        // Reloads the list through goRefresh so rows changed by the action are shown again.
        order_list?.goRefresh()
    }

    override fun cancelInviteSuccess() {
        showMessage("操作成功")
        order_list?.goRefresh()
    }

    /**
     * Lets other code trigger a reload from outside this fragment.
     */
    fun gorefresh() {
        order_list?.goRefresh()
    }

    override fun setData(data: Any) {

    }


    /**
     * Handled the same way as the other success callbacks.
     */
    override fun outApplyDoSuccess() {
        showMessage("操作成功")
        order_list?.goRefresh()
    }
}
