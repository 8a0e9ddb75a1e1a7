/*
 * Shows the company the user applied to join and, below it, a paged ShowListView of companies
 * inviting the user. Item buttons and the cancel link ask for confirmation through DialogUtil
 * where needed and then call the presenter; the presenter answers through getListBack,
 * setInviteInfo, agreeOrRefusedSuccess and cancelApplyInSuccess, which fill the views, refresh the
 * list or leave for the main screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerApplyInCompanyListComponent
import com.zenmetro.magicworkep.di.module.ApplyInCompanyListModule
import com.zenmetro.magicworkep.mvp.contract.ApplyInCompanyListContract
import com.zenmetro.magicworkep.mvp.presenter.ApplyInCompanyListPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_apply_in_company.*

/**
 * 入职申请展示: the company the user applied to join (cancellable) and the companies inviting them.
 */
@Route(path = "/company/apply_in_list")
class ApplyInCompanyListActivity : MySupportActivity<ApplyInCompanyListPresenter>(), ApplyInCompanyListContract.View {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    var view_list: ShowListView<CompanyInviteItem>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter fills any autowired extras before the Dagger component is built with this
        // activity as the view and injects mPresenter.
        ARouter.getInstance().inject(this)
        DaggerApplyInCompanyListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyInCompanyListModule(ApplyInCompanyListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_apply_in_company
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "入职申请", View.OnClickListener { killMyself() })
        // The list is built in code and added to ll_content; its page requests go through the
        // loader lambda in getShowList.
        view_list = getShowList()
        ll_content?.addView(view_list)
        btn_go?.onSingleClick {
            ARouter.getInstance().build("/company/creatorjoin").navigation()
        }
    }

    private fun getShowList(): ShowListView<CompanyInviteItem> {
        // Arguments in order: the item binder, the item layout, a loader called with the page
        // number, and a last lambda that here only hides loading.
        return ShowListView(this, { helper: BaseViewHolder, item: CompanyInviteItem ->
            helper.setText(R.id.tv_1, item.name)
                    .setText(R.id.tv_des, "邀请成为【员工】")
                    .setViewOnsingleClic(R.id.tv_2) {
                        // Agreeing asks first, since agreeing to one company declines the other
                        // invitations; only the right button sends agreeOrRefused with 1. Refusing
                        // through tv_refused sends 2 with no dialog.
                        DialogUtil.showCommonDialog(this, "温馨提示", "仅支持加入一家企业，即同意一家即拒绝其他邀请记录", "取消", "同意",
                                lc = {}, rc = { mPresenter?.agreeOrRefused(item.id, 1) })
                    }
                    .setGone(R.id.tv_refused, true)
                    .setViewOnsingleClic(R.id.tv_refused) { mPresenter?.agreeOrRefused(item.id, 2) }
                    .setImageUrl(R.id.iv_head, this, item.path ?: "", R.drawable.login_logo_new)
        }, R.layout.item_company_invite_list, { page ->
            mPresenter.getList(page.toString())
        }, {
            hideLoading()
        })
    }

    override fun getListBack(list: ArrayList<CompanyInviteItem>?, type: Int) {
        // A null list is passed on to the list view as is, with the flag from the presenter.
        view_list?.setListData(list, type)
    }

    /** The company applied to, with its cancel button; none hides it. */
    override fun setInviteInfo(info: CompanyInviteItem?) {
        // Visibility is set before the null return, so a later null hides a block shown earlier.
        // Each non-null call binds the cancel click to the new info's id.
        rl_apply?.visibility = if (info == null) View.GONE else View.VISIBLE
        if (info == null) return
        tv_company_name?.text = info.name
        img_head?.setImageURL(info.path)
        tv_cancel?.onSingleClick {
            // Only the dialog's right button sends the cancellation.
            DialogUtil.showCommonDialog(this, "温馨提示", "确定取消加入该企业的申请吗？", "取消", "确定",
                    lc = {}, rc = { mPresenter?.cancelApplyIn(info.id) })
        }
    }

    // 1 agrees: the user is in the company and goes to the main screen; a refusal reloads the list.
    override fun agreeOrRefusedSuccess(code: Int) {
        // Any code other than 1, such as 2, only reloads the list.
        if (code == 1) {
            ARouter.getInstance().build("/main/map").navigation()
            killMyself()
        } else {
            view_list?.goRefresh()
        }
    }

    override fun cancelApplyInSuccess() {
        // The list is reloaded; the applied-company block stays as it is until setInviteInfo is
        // called again.
        ArmsUtils.snackbarText("已取消申请")
        view_list?.goRefresh()
    }
}
