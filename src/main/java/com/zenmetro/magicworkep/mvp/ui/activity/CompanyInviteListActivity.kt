/*
 * Shows the user's company invitations and lets them accept one, go to the home map, or go create
 * or join a company. initData builds the toolbar and puts a ShowListView into ll_content. That
 * view asks the presenter for pages, and the presenter answers through getListBack, which fills
 * the list and picks the next screen. Accepting an invite ends in agreeOrRefusedSuccess, which
 * opens the map and closes this screen.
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
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerCompanyInviteListComponent
import com.zenmetro.magicworkep.di.module.CompanyInviteListModule
import com.zenmetro.magicworkep.mvp.contract.CompanyInviteListContract
import com.zenmetro.magicworkep.mvp.presenter.CompanyInviteListPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.DefaultToolbar
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_company_invite.*

@Route(path = "/company/invitelist")
class CompanyInviteListActivity : MySupportActivity<CompanyInviteListPresenter>(), CompanyInviteListContract.View {

    // Set to false once the reward dialog has run, so later page-1 results do not show it again.
    var isfirst = true

    // A plain field so the ARouter injector can write the "rewardAmount" intent extra into it; it
    // stays 0 when the extra is absent.
    @JvmField
    var rewardAmount: Float = 0f //注册奖励

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills rewardAmount from the intent before Dagger injection, so the value is ready before
        // initData runs.
        ARouter.getInstance().inject(this)
        DaggerCompanyInviteListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .companyInviteListModule(CompanyInviteListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_company_invite
    }

    override fun initData(savedInstanceState: Bundle?) {
        (toolbar as DefaultToolbar).displayNavigationIcon(false)
        // The navigation icon is hidden and the listener is empty, so the toolbar offers no way
        // back; the user leaves through the right-hand button or an accepted invite.
        initToolBar(toolbar, "企业邀请加入", View.OnClickListener {
        })
        toolbar.setToolbarRight("进入首页", {
            ARouter.getInstance().build("/main/map").navigation()
            killMyself()
        }, R.color.blue_1882D4)

        // getListBack looks the list up as child 0 of ll_content, so this must stay the first view
        // added there.
        ll_content?.addView(getShowList())

        txt_mention?.setText("1.每位用户仅允许加入一家企业；\n" +
                "2.加入后如需退出请联系管理员；\n" +
                "3.忽略后可重新选择加入/创建企业（工程队）。")

        btn_go?.onSingleClick {
            ARouter.getInstance().build("/company/creatorjoin").navigation()
        }
    }

    private fun getShowList(): ShowListView<CompanyInviteItem> {
        // The lambdas bind each row, load a page by passing its number to the presenter as a
        // string, and hide the loading indicator.
        return ShowListView(this, { helper: BaseViewHolder, item: CompanyInviteItem ->
            helper.setText(R.id.tv_1, item.name)
                    .setText(R.id.tv_des, "邀请成为【员工】")
                    .setViewOnsingleClic(R.id.tv_2) {
                        // Only the right-hand button acts, calling agreeOrRefused with type 1 and
                        // this invite's id; the cancel callback does nothing.
                        DialogUtil.showCommonDialog(
                                this@CompanyInviteListActivity,
                                "温馨提示", "仅支持加入一家企业，即同意一家即拒绝其他邀请记录", "取消", "同意",
                                lc = {

                                }, rc = {
                            mPresenter?.agreeOrRefused(1, item.id)
                        })
                    }
                    .setImageUrl(R.id.iv_head, this@CompanyInviteListActivity, item.path ?: "", R.drawable.login_logo_new)

        }, R.layout.item_company_invite_list, { page ->
            mPresenter.getList(page.toString())
        }, {
            hideLoading()
        })
    }

    // Only type 1, the accept sent from the dialog, leaves this screen; any other type keeps it
    // open.
    override fun agreeOrRefusedSuccess(type: Int) {
        if (type == 1) {
            ARouter.getInstance().build("/main/map").navigation()
            killMyself()
        }
    }

    override fun getListBack(result: ArrayList<CompanyInviteItem>?, type: Int, page: String) {
        (ll_content?.getChildAt(0) as ShowListView<CompanyInviteItem>).setListData(result, type)

        // Only the first page decides where to go. An empty result, size 0, sends the user to
        // create or join a company; a null result does neither.
        if (page == "1") {
            if (result?.size == 0) {
                ARouter.getInstance().build("/company/creatorjoin").navigation()
            } else {
                if (isfirst) {
                    // Posted 100 ms later on ll_content, so the dialog opens after the list data
                    // has been set.
                    ll_content?.postDelayed(Runnable {
                        isfirst = false
                        DialogUtil.showAwardDialog(
                                this, rewardAmount.toString(), "注册奖励", "注册成功", "注册成功,注册之后需要选择加入/创建企业或者工程队", "知道了", "",
                                null, null, outside = true
                        )
                    }, 100)
                }
            }
        }
    }
}
