/*
 * Runs a combined search screen with one paged result list per search type (workers, projects,
 * teams), showing one list at a time inside rl_content. Lists are cached in showDataViews by type;
 * ops switches the type from a menu name, clears that list, swaps it in and refreshes it when the
 * search box has text. A refresh calls the presenter through the list's loader, and the
 * presenter's success callbacks hand each page to the list stored under the matching type. Row
 * binders run login, company or order-status checks before navigating with ARouter or calling the
 * presenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.geocoder.GeocodeSearch
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.addEditorActionListener
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.checkOrderSendStatus
import com.zenmetro.magicworkep.anko.checkProjectSendStatus
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.getAddress
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setCommonTagsShow
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setRatingValue
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerMainSearchComponent
import com.zenmetro.magicworkep.di.module.MainSearchModule
import com.zenmetro.magicworkep.mvp.contract.MainSearchContract
import com.zenmetro.magicworkep.mvp.presenter.MainSearchPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow2
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_main_multi_search.*
import org.jetbrains.anko.dip

@Route(path = "/main/multi_search")
class MainSearchActivity : MySupportActivity<MainSearchPresenter>(), MainSearchContract.View {

    companion object {

        /**
         * These values are keys into showDataViews and values of searchType; they also equal
         * positions in menus, since ops sets searchType from menus.indexOf, so the order of menus
         * must stay worker, project, team.
         */
        val SEARCH_TYPE_WORKER: Int = 0
        var SEARCH_TYPE_PROJECT: Int = 1
            private set
        var SEARCH_TYPE_TEAM: Int = 2
            private set

    }


    /**
     * Created in initData and shared by every worker row for reverse geocoding; rows are bound
     * only after initData has built the lists, so the lateinit value is set by then.
     */
    private lateinit var itemGeocoderSearch: GeocodeSearch

    /**
     * Built on the first showChangePop call with the menus list of that moment and reused
     * afterwards.
     */
    var pop: PopMenusShow2? = null

    //需要自动注入
    @JvmField
    var position: Int = 0

    /**
     * Caches one list view per search type so switching back and forth reuses the same view
     * instead of rebuilding it.
     */
    private var showDataViews: HashMap<Int, ShowListView<*>> = hashMapOf()

    /**
     * Index of the current type; the search actions, the hint and the view shown in rl_content all
     * follow it.
     */
    internal var searchType = SEARCH_TYPE_WORKER

    /**
     * Order matters: an entry's index is the search type it selects. When the user is in a team
     * this becomes a two-entry list.
     */
    private var menus: ArrayList<String> = arrayListOf("工人", "项目", "班组")

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger injection so position already holds the intent value when
        // initData reads it.
        ARouter.getInstance().inject(this)
        DaggerMainSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainSearchModule(MainSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        itemGeocoderSearch = GeocodeSearch(this)

        et_search?.filterSpAndEmoji()

        // Pressing the keyboard action and tapping iv_search both refresh only the list of the
        // current type.
        et_search?.addEditorActionListener {
            showDataViews[searchType]?.goRefresh()
        }
        ll_change_type?.onSingleClick { showChangePop() }
        iv_close?.onSingleClick { killMyself() }
        iv_search?.onSingleClick {
            showDataViews[searchType]?.goRefresh()
        }

        // Worker and team lists are built up front; the non-null assertions hold because
        // getShowList returns null only for unknown types.
        showDataViews[SEARCH_TYPE_WORKER] = getShowList(SEARCH_TYPE_WORKER)!!
        showDataViews[SEARCH_TYPE_TEAM] = getShowList(SEARCH_TYPE_TEAM)!!
        // In a team the project list is not built here and the menu shrinks to worker and project;
        // ops builds the project list on first selection.
        if (!LoginHelper.isInTeam()) {
            showDataViews[SEARCH_TYPE_PROJECT] = getShowList(SEARCH_TYPE_PROJECT)!!
        }else{
            menus = arrayListOf("工人", "项目")
        }
        // Falls back to the first menu when position is past the end, e.g. position 2 in a team,
        // where menus has two entries, shows the worker list.
        ops(if (position <= menus.size-1) menus[position] else menus[0])

    }

    private fun showChangePop() {
        if (pop == null) {
            // The chosen menu name is passed straight to ops, which looks up its index in menus.
            pop = PopMenusShow2(this, { menuName: String ->
                ops(menuName)
            }, menus)
        }
        // Drops the menu below ll_change_type, shifted 10 dp to the right.
        pop?.showAsDropDown(ll_change_type, dip(10), 0)
    }

    private fun ops(menuName: String) {

        // A name taken from menus maps to its index, e.g. "班组" gives 2, the team type.
        searchType = menus.indexOf(menuName)
        et_search?.hint = if (searchType == SEARCH_TYPE_WORKER) {
            "请输入工人姓名、电话、工种"
        } else if (searchType == SEARCH_TYPE_TEAM) {
            "请输入工程队名称、工种"
        } else if (searchType == SEARCH_TYPE_PROJECT){
            "请输入项目名称、工种技能"
        }else{
            "请输入搜索内容"
        }
        // Clears the list before showing it so results from an earlier keyword or type do not stay
        // visible.
        showDataViews[searchType]?.clearData()
        // Builds the list on first use, which only happens for the project list when it was
        // skipped in initData.
        if (showDataViews[searchType] == null) {
            showDataViews[searchType] = getShowList(searchType)!!
        }

        tv_type_show?.text = menuName
        // Removing the old list first leaves exactly one list in rl_content.
        rl_content?.removeAllViews()
        rl_content?.addView(showDataViews[searchType])
        val keyword = et_search.text.toString()
        // With an empty keyword the cleared list stays empty instead of loading everything.
        if (keyword.isNotEmpty()) {
            (showDataViews[searchType])?.goRefresh()
        }

    }

    /**
     * Returns the search box text that the list loaders search for.
     */
    override fun getSearchKey(): String {
        return et_search?.text.toString()
    }

    /**
     * Each list loads pages through the presenter, passing the page number as a string, and hides
     * the loading indicator when done. A list loads only when a search is made (ops, the search
     * key), not as it is built. Unknown types give null.
     */
    private fun getShowList(type: Int): ShowListView<*>? {
        return if (type == SEARCH_TYPE_WORKER) {
            ShowListView<MainWorkerInfo>(
                    this@MainSearchActivity,
                    this@MainSearchActivity.getWorkersConvert(),
                    R.layout.item_main_search_worker,
                    { page -> mPresenter.getWorkersList(page.toString()) },
                    { hideLoading() },
                    autoRefresh = false
            )
        } else if (type == SEARCH_TYPE_PROJECT) {
            ShowListView<MainProjectInfo>(
                    this@MainSearchActivity,
                    this@MainSearchActivity.getProjectsConvert(),
                    R.layout.item_main_search_project,
                    { page -> mPresenter.getProjectsList(page.toString()) },
                    { hideLoading() },
                    autoRefresh = false
            )
        } else if (type == SEARCH_TYPE_TEAM) {
            ShowListView<MainTeamInfo>(
                    this@MainSearchActivity,
                    this@MainSearchActivity.getTeamsConvert(),
                    R.layout.item_main_search_team,
                    { page -> mPresenter.getTeamsList(page.toString()) },
                    { hideLoading() },
                    autoRefresh = false
            )
        } else {
            null
        }
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main_multi_search //如果你不需要框架帮你设置 contentView，请返回0 ,如果不设置 contentView，请不要在InitData方法中使用与view相联的代码,因为很可能会出现空指针
    }

    /**
     * The cast picks the worker list by key whatever list is on screen; result and status are
     * passed unchanged to setListData.
     */
    override fun getWorkersListSuccess(result: ArrayList<MainWorkerInfo>, status: Int) {
        (showDataViews[SEARCH_TYPE_WORKER] as ShowListView<MainWorkerInfo>).setListData(result, status)
    }

    /**
     * Only the project list's loader asks the presenter for projects, so the project list exists
     * in the map by the time this callback arrives.
     */
    override fun getProjectsListSuccess(result: ArrayList<MainProjectInfo>, status: Int) {
        (showDataViews[SEARCH_TYPE_PROJECT] as ShowListView<MainProjectInfo>).setListData(result, status)
    }

    override fun getTeamsListSuccess(result: ArrayList<MainTeamInfo>, status: Int) {
        (showDataViews[SEARCH_TYPE_TEAM] as ShowListView<MainTeamInfo>).setListData(result, status)
    }

    /**
     * Builds the binder for worker rows; the returned lambda runs once per bound row and captures
     * this activity for clicks and image loading.
     */
    private fun getWorkersConvert(): (BaseViewHolder, MainWorkerInfo) -> Unit {
        return { helper, item ->
            if (!item.address.isNullOrEmpty()) {
                helper.setText(R.id.tv_address, item.address)
            } else {
                val tvLocation = helper.getView<TextView>(R.id.tv_address)
                tvLocation.getAddress(
                        item.latitude,
                        item.longitude,
                        itemGeocoderSearch,
                        { loc -> item.address = loc }
                )
            }
            // workName is comma separated, e.g. "a,b" becomes two tags in fl_worktypes; a null
            // workName gives a null array.
            val workTypeArray = item.workName?.split(",")
            // Without a name the masked mobile number is shown, and without a mobile the fixed
            // placeholder is used.
            val showName = if(TextUtils.isEmpty(item.name)) item.mobile?.formatPhoneWithStar() ?: "未实名" else item.name
            // The age part is empty when age is absent, otherwise wrapped in brackets with the
            // unit after it.
            val itemAge = if (item.age.isNullOrEmpty()) "" else "（${item.age ?: "0"}岁）"
            // The score string is parsed as a double and truncated, e.g. "4.7" gives 4; a missing
            // score gives 80.
            helper.setText(R.id.tv_name,showName)
                    .setText(R.id.iv_age,itemAge)
                    .setRatingValue(R.id.rating_show,item.score?.toDouble()?.toInt() ?: 80)
                    .setImageUrl(R.id.img_head,this,item.path ?: "",R.drawable.default_icon_worker)
                    .setViewOnsingleClic(R.id.txt_do,{
                        // The invite goes through the login check first and then through
                        // checkGoInviteWorker with the same name fallback, minus the placeholder.
                        checkLoginStatus(this, {
                            checkGoInviteWorker(if (TextUtils.isEmpty(item.name)) item.mobile?.formatPhoneWithStar() else item.name, item.usersId)
                        })
                    })
                    .setViewOnsingleClic(R.id.ll_content,{
                        // Opens the worker profile with dismissal disabled; a missing usersId is
                        // sent as "1".
                        ARouter.getInstance().build("/worker/info")
                                .withBoolean("canDismissal", false)
                                .withString("userId", item.usersId ?: "1")
                                .navigation()
                    })
            val fl_worktypes: MyFlowlayout  = helper.getView(R.id.fl_worktypes)
            fl_worktypes.setCommonTagsShow(workTypeArray,this)
        }
    }

    /**
     * Builds the binder for project rows; the item type code ("1", "2", "3") decides the button
     * label, colours, visibility and click action.
     */
    private fun getProjectsConvert(): (BaseViewHolder, MainProjectInfo) -> Unit {
        return { helper, item ->
            val workTypeArray = item.wtName?.split(",")
            // Visibility of tv_invite and iv_invite_tag depends only on type being "3"; tv_invited
            // is grey for "2" and yellow otherwise, and any unknown type gets the same label as
            // "1".
            helper.setText(R.id.tv_title,item.ptName)
                    .setText(R.id.tv_creat_time,"发布："+(item.createTime?.toTimeFormat() ?: ""))
                    .setText(R.id.tv_address,item.pcd ?: "")
                    .setGone(R.id.tv_invite,item.type == "3")
                    .setGone(R.id.iv_invite_tag,item.type == "3")
                    .setText(R.id.tv_invited,when(item.type){
                        "1" -> "申请合作"
                        "2" -> "已申请"
                        "3" -> "同意"
                        else -> "申请合作"
                    })
                    .setTextColor(R.id.tv_invited,getColorByRes(this,if(item.type == "2") R.color.black_99 else R.color.color_FFFC971E))
                    .setBackgroundRes(R.id.tv_invited,if(item.type == "2") R.drawable.shape_grey_circle_stroke_bg else R.drawable.shape_yellow_circle_stroke_bg)
                    .setViewOnsingleClic(R.id.tv_invite,{
                        // Sends operation "1" for this project and application id to the
                        // presenter.
                        mPresenter.opsInProject(item.ptId, item.ptaId, "1")
                    })
                    .setViewOnsingleClic(R.id.tv_invited,{
                        checkLoginStatus(this,{
                                val showType = item.type
                                if (showType == "3") { //处理自己团队
                                    // Type "3" sends operation "2" after the company check passes;
                                    // types other than "2" and "3" apply for the sub-package
                                    // instead.
                                    checkCompanyStatus(this,
                                            {
                                                mPresenter.opsInProject(item.ptId,item.ptaId,"2")
                                            })
                                } else if(showType == "2"){ //已申请的项目不做处理
                                }else { //处理外部团队
                                    checkCompanyStatus(this, {
                                        mPresenter?.applyInSubpkg(item.ptId)
                                    })
                                }
                        })
                    })
                    .setViewOnsingleClic(R.id.ll_content,{
                        // The application id is converted to a string for the route, and the
                        // detail screen is opened in its find-project-apply mode.
                        ARouter.getInstance().build("/subpkg/project_details")
                                .withString("projectTeamId", item.ptId)
                                .withString("projectTeamApplicationId", item.ptaId.toString())
                                .withInt("showType",ProjectDetailActivity.SHOW_TYPE_FIND_PROJECT_APPLY)
                                .navigation()
                    })
            val fl_worktypes: MyFlowlayout  = helper.getView(R.id.fl_worktypes)
            fl_worktypes.setCommonTagsShow(workTypeArray,this)

        }
    }

    /**
     * Builds the binder for team rows; the address line is the same fixed text for every team.
     */
    private fun getTeamsConvert(): (BaseViewHolder, MainTeamInfo) -> Unit {
        return { helper, item ->
            val workTypeArray = item.workName?.split(",")
            helper.setText(R.id.tv_title,item.comName?:"-")
                    .setText(R.id.tv_address,"广东省-深圳市-南山区")
                    .setRatingValue(R.id.rating_show,item.score?.toDouble()?.toInt() ?: 80)
                    .setImageUrl(R.id.img_head,this,item.path ?: "",R.drawable.default_icon_company)
                    .setViewOnsingleClic(R.id.txt_do,{
                        checkLoginStatus(this,{
                            // A failed check shows its message; status "0" opens the team invite
                            // screen, and any other status offers to publish a project order
                            // first.
                            checkProjectSendStatus(this,{ isOk, status, msg ->
                                if (!isOk) showMessage(msg)
                                else if (status == "0") {
                                    // Missing company name, id or type are each sent as "-".
                                    ARouter.getInstance().build("/main/invite_team")
                                            .withString("name", item.comName ?: "-")
                                            .withString("appComId", item.comId ?: "-")
                                            .withString("appComType", item.type ?: "-")
                                            .navigation()
                                }else{
                                    showDialog("温馨提示","请先发布订单",
                                            "知道了",
                                            "去发布",
                                            {
                                            },{
                                        // Opens order creation with an empty project id, type 1
                                        // and the current city and coordinates from
                                        // LocationHelper.
                                        ARouter.getInstance().build("/order/project")
                                                .withString("projectId", "")
                                                .withInt("type", 1)
                                                .withString("cityName", LocationHelper.cityName)
                                                .withDouble("latitude", LocationHelper.currentLocation.latitude)
                                                .withDouble("longitude", LocationHelper.currentLocation.longitude)
                                                .navigation()
                                    })
                                }
                            })
                        })
                    })
                    .setViewOnsingleClic(R.id.ll_content,{
                        // Opens the company page in team mode with role "5"; a missing company id
                        // is sent as "0".
                        ARouter.getInstance().build("/subpkg/company_info")
                                .withString("companyId", item.comId ?: "0")
                                .withString("role", "5")
                                .withString("intype", CompanyDetailActivity.Companion.IN_TYPE_TEAM)
                                .navigation()
                    })
            val fl_worktypes: MyFlowlayout  = helper.getView(R.id.fl_worktypes)
            fl_worktypes.setCommonTagsShow(workTypeArray,this)
        }
    }

    /**
     * Shows the same dialog as applyDoSubpkgSuccess; the first button's handler is empty and the
     * second opens plan submission for this project and application.
     */
    override fun goCommitPlan(ptId: String, ptaId: String) {
        showDialog("温馨提示","申请成功，赶快去提交报价吧！",
                "知道了",
                "提交报价",
                {
                },{
            ARouter.getInstance().build("/subpkg/plan_commit")
                    .withString("projectTeamApplicationId", ptaId)
                    .withString("ptId", ptId)
                    .navigation()
        })
    }

    /**
     * Same dialog and plan-submission route as goCommitPlan, reached after a sub-package
     * application succeeds.
     */
    override fun applyDoSubpkgSuccess(ptId: String, ptaId: String) {
        showDialog("温馨提示","申请成功，赶快去提交报价吧！",
                "知道了",
                "提交报价",
                {
                },{
            ARouter.getInstance().build("/subpkg/plan_commit")
                    .withString("projectTeamApplicationId", ptaId)
                    .withString("ptId", ptId)
                    .navigation()
        })
    }

    /**
     * Checks the current user's orders against this worker: a failed check shows its message,
     * status "0" or "1" opens the invite screen, and other statuses choose a dialog text before
     * offering to publish a hiring order.
     */
    fun checkGoInviteWorker(name: String?, usersId: String?) {
        // A missing usersId is checked as "0".
        checkOrderSendStatus(this, usersId ?: "0") { isOk, status, msg ->
            if (!isOk) showMessage(msg)
            else if (status == "0" || status == "1") {
                ARouter.getInstance().build("/main/invite_worker")
                        .withString("name", name ?: "-")
                        .withString("usersId", usersId)
                        .navigation()
            }else{
                // Status "3" means no hiring order yet, "2" means none fits this worker's trade,
                // and anything else also covers orders already filled.
                val showMsg = when (status){
                    "3" -> "请先发布用工订单"
                    "2" -> "无适合当前工人工种的招工订单，是否需要发布新的招工订单?"
                    else -> "无适合当前工人工种的招工订单或已招满，是否需要发布新的招工订单?"
                }
                showDialog("温馨提示",showMsg,
                        "知道了",
                        "去发布",
                        {
                        },{
                    // Opens order publishing at the current city and coordinates from
                    // LocationHelper.
                    ARouter.getInstance().build("/order/release")
                            .withString("cityName", LocationHelper.cityName)
                            .withDouble("latitude", LocationHelper.currentLocation.latitude)
                            .withDouble("longitude", LocationHelper.currentLocation.longitude)
                            .navigation()
                })
            }
        }
    }


}
