/*
 * Shows a single-page list of projects and returns the tapped project's name and id to the caller
 * through setResult before closing. setupActivityComponent first lets ARouter fill canSelectAll,
 * then has Dagger wire the presenter. initData adds a ShowListView to rl_content and starts a
 * refresh, which asks the presenter's getList for a page. The rows come back through
 * getListSuccess. It loads them into the list and, on a refresh where canSelectAll is "1", places
 * an extra entry with id "-1" at the top.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectSelectInfo
import com.zenmetro.magicworkep.common.global.RouterHub
import com.zenmetro.magicworkep.di.component.DaggerSelectProjectListComponent
import com.zenmetro.magicworkep.di.module.SelectProjectListModule
import com.zenmetro.magicworkep.mvp.contract.SelectProjectListContract
import com.zenmetro.magicworkep.mvp.presenter.SelectProjectListPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_container.*

/*
 选择项目列表
canSelectAll:1可以选择全部，其它不可以选择
通过setResult把选择结果返回
Intent.putExtra("project_name",项目名字);
Intent.putExtra("project_id",项目id);
 */
@Route(path = RouterHub.SELECTPROJECTLISTATY)
class SelectProjectListActivity :
    MySupportActivity<SelectProjectListPresenter>(),
    SelectProjectListContract.View {

    // Only the exact string "1" turns on the extra top entry, so null or any other value leaves it
    // out.
    @Autowired
    @JvmField
    var canSelectAll: String? = null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Reads canSelectAll from the Intent extras before the presenter is built and before any
        // list request is made.
        ARouter.getInstance().inject(this)
        DaggerSelectProjectListComponent
            .builder()
            .appComponent(appComponent)
            .selectProjectListModule(SelectProjectListModule(this))
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "选择项目") {
            killMyself()
        }
        show_list = getShowList()
        rl_content?.addView(show_list)
        show_list?.goRefresh()
    }

    private fun getShowList(): ShowListView<ProjectSelectInfo> {
        return ShowListView<ProjectSelectInfo>(
            context = this,
            canLoadmore = false,
            getdata = { page -> mPresenter.getList(page.toString(), "1") },
            item_layout = R.layout.item_select_project_list,
            dismisDialog = { hideLoading() },
            convert = { helper, item ->
                helper.setText(
                    R.id.tv_name,
                    "${item.projectName ?: ""}${
                    if (item.projectStatus == "2") "(已停用)" else ""
                    }"
                )
                    .setImageResource(R.id.iv_check, R.drawable.weixuanzhong)
                    .setViewOnsingleClic(R.id.rl_content) {
                        // The result Intent carries the item's raw projectName and projectId, so
                        // choosing the prepended entry returns id "-1".
                        val intent = Intent()
                        intent.putExtra("project_name", item.projectName)
                        intent.putExtra("project_id", item.projectId)
                        setResult(Activity.RESULT_OK, intent)
                        killMyself()
                    }
            })
    }

    override fun getListSuccess(
        result: ArrayList<ProjectSelectInfo>,
        type: Int,
        isRefresh: Boolean
    ) {
        show_list?.setListData(result, type)
        // The entry goes into the adapter's data after setListData, so it is added only on a
        // refresh and not on every page.
        if (isRefresh && canSelectAll == "1") {
            show_list?.getAdapterDatas()?.add(0, ProjectSelectInfo("-1", "全部"))
        }
    }

    // Kept as a field so getListSuccess can reach the list. It is null until initData creates it,
    // which is why every use goes through ?.
    var show_list: ShowListView<ProjectSelectInfo>? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_container
    }

}
