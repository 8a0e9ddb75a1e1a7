/*
 * Lets the user search for a company by name and apply to join one. The activity puts a
 * ShowListView into ll_content, and that list's refresh callback runs the search through the
 * presenter. The presenter answers through getListSuccess or getListFail, which hand the data or
 * the failure state to the list and show or hide the ll_mention hint. Each row's join button opens
 * a confirm dialog that sends the join request. When that request succeeds, the screen opens the
 * "/main/map" route and closes.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.SearchJoinCompanyInfo
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerJoinCompanySearchComponent
import com.zenmetro.magicworkep.di.module.JoinCompanySearchModule
import com.zenmetro.magicworkep.mvp.contract.JoinCompanySearchContract
import com.zenmetro.magicworkep.mvp.presenter.JoinCompanySearchPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_join_company_search.*

@Route(path = "/company/joinsearch")
class JoinCompanySearchActivity : MySupportActivity<JoinCompanySearchPresenter>(), JoinCompanySearchContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        // The Dagger component injects mPresenter, so it must be built before initData or any
        // callback uses the presenter.
        DaggerJoinCompanySearchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .joinCompanySearchModule(JoinCompanySearchModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The search view's cancel action closes this screen.
        c_search_view?.cancel{killMyself()}
        // The list is added as the only child of ll_content, and every later getChildAt(0) cast
        // depends on that.
        ll_content?.addView(getShowList())
        // goSearch is the load callback handed to ShowListView in getShowList, so the search goes
        // through the list's refresh. The search answers one page, so the list asks for no more.
        c_search_view?.addEditorActionListener{
            (ll_content?.getChildAt(0) as ShowListView<SearchJoinCompanyInfo>).goRefresh()
        }
        img_x?.onSingleClick {
            ll_mention?.visibility = View.GONE
        }
    }

    private fun goSearch(){
        // The hint and old results are cleared before the input is checked, so an empty query
        // leaves an empty list.
        ll_mention?.visibility = View.GONE
        (ll_content?.getChildAt(0) as ShowListView<SearchJoinCompanyInfo>).clearData()
        val str = c_search_view?.getEt()?.text?.toString()
        // Null or empty text shows a snackbar and sends no request; whitespace-only text still
        // passes, and since null is ruled out here the !! below holds.
        if (str.isNullOrEmpty()) {
            ArmsUtils.snackbarText("请输入要搜索的公司名称")
            return
        }
        mPresenter.getList(str!!)
    }

    override fun getListSuccess(result: ArrayList<SearchJoinCompanyInfo>?) {
        // For example, 10 or more results show the hint, while 9 results or a null result hide it.
        ll_mention?.visibility = if((result?.size ?: 0) >= 10) View.VISIBLE else View.GONE
        (ll_content?.getChildAt(0) as ShowListView<SearchJoinCompanyInfo>).setListData(result, ShowListView.GET_DATA_SUCCESS)
    }

    override fun getListFail() {
        ll_mention?.visibility = View.GONE
        (ll_content?.getChildAt(0) as ShowListView<SearchJoinCompanyInfo>).setListData(null, ShowListView.GET_DATA_FAIL)
    }

    /** 获取列表View */
    private fun getShowList() = ShowListView<SearchJoinCompanyInfo>(this, { helper, item ->
        helper.setText(R.id.tv_company_name, item.name)
            .setImageUrl(R.id.img_head, this, item.path ?: "", R.drawable.login_logo_new)
            .setViewOnsingleClic(R.id.tv_join) {
                // Cancel does nothing; confirm sends the item's id, or "-1" when the id is null,
                // together with its type as text.
                DialogUtil.showCommonDialog(this, "加入企业", "每位用户仅允许加入一家企业\n确认要加入所选企业吗？", "取消", "确认申请", { }, {
                    //申请回调
                    mPresenter?.applyJoinCompany(item.id ?: "-1",item.type.toString())
                })
            }
    }, R.layout.item_join_company_search_list, { goSearch() }, { hideLoading() }, autoRefresh = false, canLoadmore = false)

    override fun applyJoinCompanySuccess() {
        ArmsUtils.snackbarText("申请成功")
        // The app opens the map route first, and only then is this activity finished.
        ARouter.getInstance().build("/main/map").navigation()
        killMyself()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_join_company_search
}
