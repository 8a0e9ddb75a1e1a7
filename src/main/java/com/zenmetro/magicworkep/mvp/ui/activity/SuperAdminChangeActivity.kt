/*
 * Lets the user pick one staff member from a list and ask the presenter to make that member the
 * super admin. The presenter fills the list through getListBack and reports success through
 * changeSuperAdminBack, which closes the screen. The list view lives as the first child of
 * rl_content, and both the row tap handler and getListBack find it there. setupActivityComponent
 * injects dependencies before initData builds the toolbar, list and button.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo
import com.zenmetro.magicworkep.di.component.DaggerSuperAdminChangeComponent
import com.zenmetro.magicworkep.di.module.SuperAdminChangeModule
import com.zenmetro.magicworkep.mvp.contract.SuperAdminChangeContract
import com.zenmetro.magicworkep.mvp.presenter.SuperAdminChangePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import kotlinx.android.synthetic.main.activity_list_change_admin.*

@Route(path = "/company/admin_change")
class SuperAdminChangeActivity : MySupportActivity<SuperAdminChangePresenter>(), SuperAdminChangeContract.View {

    lateinit var toolbar : Toolbar
    // The staff member currently selected, or null until a row is tapped; while null the button
    // does nothing.
    var item : StaffsItemInfo? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter injection runs before the Dagger component injects the presenter.
        ARouter.getInstance().inject(this)
        DaggerSuperAdminChangeComponent
                .builder()
                .appComponent(appComponent)
                .superAdminChangeModule(SuperAdminChangeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_change_admin
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"超级管理员",View.OnClickListener {
            killMyself()
        })
        // The list must stay child 0 of rl_content, because the tap handler and getListBack look
        // it up by that index.
        rl_content?.addView(getShowList())
        btn_do?.onSingleClick {
            // Only the id is sent, and only once a row has been selected.
            item?.let { mPresenter?.changeSuperAdmin(it.id) }
        }
    }

    // Called by the presenter after the change succeeds; it shows a message and closes the screen.
    override fun changeSuperAdminBack() {
        ArmsUtils.snackbarText("操作成功")
        killMyself()
    }

    private fun getShowList() : ShowListView<StaffsItemInfo>{
        // The getdata lambda forwards the list's argument as a string to the presenter, and
        // dismisDialog hides the loading indicator.
        return ShowListView(context = this,convert = { helper, item ->
            helper.setText(R.id.tv_name, item.name ?: "未实名")
                    .setText(R.id.tv_phone, item.mobile ?: "-")
                    .setImageResource(R.id.iv_checked,if (item.isSelected) R.drawable.pay_select else R.drawable.pay_un_select)
                    .setImageUrl(com.netease.nim.uikit.R.id.img_head,this, item.pic ?: "", R.drawable.login_logo_new)
                    .setViewOnsingleClic(R.id.tv_call) {
                        // Move the selection to this staff member and refresh the list
                        item?.let {
                            // At most one item keeps isSelected true: tapping A and then B sets A
                            // false and B true, and leaves item pointing at B.
                            if (this.item == null){
                                item.isSelected = true
                                this.item = item
                            }else {
                                this.item?.isSelected = false
                                item.isSelected = true
                                this.item =item
                            }
                            // Refreshes the list so each row's check icon matches its isSelected
                            // flag.
                            rl_content?.getChildAt(0)?.let {
                                if (it is ShowListView<*>){
                                    (it as ShowListView<StaffsItemInfo>)?.notifyData()
                                }
                            }
                        }
                    }
        }
                ,item_layout = R.layout.item_staffs_manage_list_change
                ,getdata={mPresenter.getList(it.toString())}
        ,dismisDialog = {hideLoading()})
    }

    override fun getListBack(list: ArrayList<StaffsItemInfo>, type: Int) {
        // The type argument is forwarded unchanged, and nothing happens if child 0 is not a
        // ShowListView.
        rl_content?.getChildAt(0)?.let {
            if (it is ShowListView<*>){
                (it as ShowListView<StaffsItemInfo>)?.setListData(list,type)
            }
        }
    }


}
