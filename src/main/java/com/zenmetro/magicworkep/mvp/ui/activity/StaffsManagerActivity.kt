/*
 * Shows a staff management screen with the admin's own card on top and a paged list of staff rows
 * below. Each row either opens a shared one-item remove menu or accepts or refuses a pending
 * request. The list view asks the presenter for pages, and the presenter answers through the
 * contract callbacks overridden here. After a successful action, and on every onResume, goRefresh
 * reloads the list.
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
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.StaffsInfo
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerStaffsManagerComponent
import com.zenmetro.magicworkep.di.module.StaffsManagerModule
import com.zenmetro.magicworkep.mvp.contract.StaffsManagerContract
import com.zenmetro.magicworkep.mvp.presenter.StaffsManagerPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_staffs_manage.*

/**
 * 通过Arouter实现页面跳转
 * 员工管理
 */
@Route(path = "/company/staffs_manager")
class StaffsManagerActivity : MySupportActivity<StaffsManagerPresenter>(), StaffsManagerContract.View {
    lateinit var toolbar: Toolbar
    var pop: PopMenusShow? = null
    var view_list: ShowListView<StaffsItemInfo>? = null
    // Holds only the remove entry, and goDo reacts to that entry alone.
    private val menus = arrayListOf(MENU_REMOVE)
    // the menu is reused, so it acts on the row it was last opened for
    private var popItem: StaffsItemInfo? = null


    companion object {
        val MENU_REMOVE = "移除"//移除
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        // The module receives this activity as the contract View, so presenter results come back
        // to the overrides below.
        DaggerStaffsManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .staffsManagerModule(StaffsManagerModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "员工管理", View.OnClickListener { killMyself() })

        setToolbarRight(toolbar, "添加", { ARouter.getInstance().build("/company/add_staff").navigation() }, R.color.blue_1882D4)

        // showAdminInfo decides whether this entry is visible.
        tv_edit?.onSingleClick { ARouter.getInstance().build("/company/admin_change").navigation() }

        // The list is created once and added to rl_content; the first goRefresh in onResume loads
        // it.
        view_list = getShowList()
        rl_content?.addView(view_list)
    }

    private fun getShowList(): ShowListView<StaffsItemInfo> {
        // Row behaviour depends on type: type 2 rows send 1 (agree) or 2 (refuse) to
        // agreeOrRefusedIn, and any other type opens the remove menu. For example, type 3 shows
        // the label "同意" but still opens the menu, because only type 1 gets "编辑".
        return ShowListView(this, { helper, item ->
            helper.setText(R.id.tv_name, item.name ?: "未实名")
                    .setText(R.id.tv_phone, item.mobile)
                    .setImageUrl(R.id.img_head, this, item.path ?: "", R.drawable.login_logo_new)
                    .setGone(R.id.tv_manage_type, item.type == 1)
                    .setGone(R.id.iv_invite_tag, item.type == 2)
                    .setGone(R.id.tv_refused, item.type == 2)
                    .setText(R.id.tv_agree, if (item.type == 1) "编辑" else "同意")
                    .setViewOnsingleClic(R.id.tv_phone) { SystemUtils.openCallDialog(this, item.mobile) }
                    .setViewOnsingleClic(R.id.tv_refused) { mPresenter?.agreeOrRefusedIn(2, item.id) }
                    .setViewOnsingleClic(R.id.tv_agree) {
                        if (item.type != 2) {
                            showPop(helper.getView<View>(R.id.tv_agree), item)
                        } else {
                            mPresenter?.agreeOrRefusedIn(1, item.id)
                        }
                    }
        }, R.layout.item_staffs_manage_list_show, {
            // The paging callback's argument goes to the presenter as a string; the last callback
            // hides the loading indicator.
            mPresenter.getList(it.toString())
        }, {
            hideLoading()
        })
    }


    override fun showAdminInfo(result: StaffsInfo?) {
        // With a null result or null admin, nothing is updated and the header keeps its earlier
        // values.
        if (result?.admin != null) {
            img_head?.setImageURL(result.admin.path)
            tv_name?.text = result.admin.name ?: "未实名"
            tv_phone?.text = result.admin.mobile
            tv_phone?.onSingleClick { SystemUtils.openCallDialog(this, result.admin.mobile) }
            // Only isSuper == 1 shows the admin-change entry; any other value, including null,
            // hides it.
            tv_edit?.visibility = if (result.isSuper == 1) View.VISIBLE else View.GONE
        }
    }


    fun showPop(v: View, info: StaffsItemInfo) {
        // popItem must be set before showing, because the menu's lambda is captured only once, on
        // first creation.
        popItem = info
        if (pop == null) {
            // Reading popItem instead of info makes the reused menu act on the latest row; info is
            // used only when popItem is null.
            pop = PopMenusShow(this, { goDo(it, popItem ?: info) }, menus)
        }
        pop?.showAsDropDown(v)
    }

    private fun goDo(it: String, info: StaffsItemInfo) {
        if (it == MENU_REMOVE) {
            // Removal waits for confirmation, and cancel does nothing.
            DialogUtil.showCommonDialog(this, "操作提醒", "确定将员工移除?", "确定", "取消", {
                mPresenter.removeStaff(info)
            }, {})
        }
    }

    override fun getListBack(list: ArrayList<StaffsItemInfo>?, type: Int) {
        // type is passed through unchanged, so ShowListView decides how the page is applied.
        view_list?.setListData(list, type)
    }

    override fun agreeOrRefusedInSuccess(status: Int, s: String?) {
        ArmsUtils.snackbarText("操作成功")
        view_list?.goRefresh()
    }

    override fun removeStaffSuccess(info: StaffsItemInfo?) {
        ArmsUtils.snackbarText("移除成功")
        // Removing the staff member whose mobile matches the logged-in phone sets the role to "0"
        // and closes the screen instead of refreshing.
        if (info?.mobile == LoginHelper.getPhone()) {
            LoginHelper.setRole("0")
            killMyself()
        } else {
            view_list?.goRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the list is fetched again after returning from the add
        // or admin-change screens.
        view_list?.goRefresh()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_staffs_manage
    }

}
