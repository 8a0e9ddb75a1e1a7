/*
 * Shows the companies that applied to a project as a paged, swipe-refreshable list, filtered by
 * two toggle tabs whose view tags encode a status code. On every resume, tab tap or empty-view
 * refresh, onRefresh restyles the tabs and getData sends that status and a reset flag to the
 * presenter, which reports back through the contract's loading, load-more and empty methods. Each
 * row is bound by the covert callback given to the Dagger module. Rows in status 2 get action
 * buttons that open a confirmation dialog and then call the presenter. Two EventBus tags either
 * close the screen or report a failed group-chat join.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerTeamsByProjectListComponent
import com.zenmetro.magicworkep.di.module.TeamsByProjectListModule
import com.zenmetro.magicworkep.mvp.contract.TeamsByProjectListContract
import com.zenmetro.magicworkep.mvp.presenter.TeamsByProjectListPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_team_by_project_list.*

import org.simple.eventbus.Subscriber

import timber.log.Timber

@Route(path = "/subpkg/joined_teams")
class TeamsByProjectListActivity : MySupport2Activity<TeamsByProjectListPresenter>(), TeamsByProjectListContract.View,
    BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        val BTN_TXT_GREY = 0
        val BTN_TXT_YELLOW = 1
        val BTN_BG_BLACK = 2
        val BTN_BG_YELLOW_1 = 3
        val BTN_BG_YELLOW_2 = 4
        val DO_OUT = "淘汰"
        val DO_SURE_JOIN = "确认合作"
        val DO_IM = "沟通"
    }


    // filled in by TeamsByProjectListActivity$$ARouter$$Autowired
    @JvmField
    var projectTeamId = ""

    @BindView(R.id.mSwipeLayout)
    lateinit var mSwipeLayout: SwipeRefreshLayout

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var mAdapter: CommonAdapter<ProjectByTeamList>

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.rlMsg)
    lateinit var rlMsg: RecyclerView

    /**
     * Row layout handed to the Dagger module together with covert, so the injected adapter
     * inflates it for every item.
     */
    var layout = R.layout.item_teams_by_project

    /**
     * Group-chat ids recorded when the chat action is tapped. imGo ignores any id that is not in
     * this map, and getData clears the map on every load.
     */
    private val imMap = HashMap<String, Boolean>()


    override fun getprojectTeamId(): String {
        return this.projectTeamId
    }



    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run first because it fills projectTeamId from the launching intent, and
        // getprojectTeamId hands that value to the presenter.
        ARouter.getInstance().inject(this)
        DaggerTeamsByProjectListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teamsByProjectListModule(TeamsByProjectListModule(this, this.layout, covert))
                .build()
                .inject(this)
    }

    /**
     * Binds one ProjectByTeamList to a row. The isPTS value chooses between the project section
     * and the plan section. The action buttons and extra views are first set to gone, and only
     * status 2 shows them again, so a recycled row never keeps an earlier row's buttons.
     */
    private val covert = object : CommonAdapter.ConvertBack<ProjectByTeamList> {
        override fun convert(helper: BaseViewHolder, item: ProjectByTeamList) {

            var status = item.status

            GlideUtil.setImage(this@TeamsByProjectListActivity, item.path, R.drawable.touxiang, helper.getView(R.id.img_head))
            // The score is divided by 20 for both the text and the stars; a score of 90 gives a
            // 4.5 rating.
            helper.setText(R.id.txt_name,item.comName)
                .setText(R.id.txt_score,"${item.score/20}分")
                .setText(R.id.txt_time,"申请：${StringUtil.formatTime(item.date, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)}")
                .setRating(R.id.rat_score,item.score.toFloat()/20)
                .setGone(R.id.ll_project_show,item.isPTS == 0)
                .setGone(R.id.ll_plan_show,item.isPTS == 1)
                .setGone(R.id.txt_sure_join,false)
                .setGone(R.id.txt_time,item.isPTS != 1)
                .setGone(R.id.img_tag,status == 3 || status == 4)
                .setGone(R.id.txt_ask_once_more,false)
                .setGone(R.id.txt_out,false)
                .addOnClickListener(R.id.txt_go_im).addOnClickListener(R.id.img_head)
                helper.getView<ImageView>(R.id.img_head).onSingleClick{
                }
            // Days and fee are filled only on plan rows. The fee is formatted to two decimals, for
            // example 1500 becomes "1500.00", using the default locale's decimal separator.
            if (item.isPTS == 1){
                helper.setText(R.id.txt_days,"${item.days}天")
                val amount = String.format("%.2f", item.amount.toDouble())
                helper.setText(R.id.txt_fees,amount)
            }

            if(item.isPTS == 1){
                // The sign badge depends on ptsStatus: 2 and 3 have their own drawables. Any other
                // value, and every non-plan row, clears the background by passing resource 0.
                when(item.ptsStatus){
                    2 -> helper.setBackgroundRes(R.id.img_sign,R.drawable.xin)
                    3 -> helper.setBackgroundRes(R.id.img_sign,R.drawable.gai)
                    else -> helper.setBackgroundRes(R.id.img_sign, 0)
                }
            }
            else{
                helper.setBackgroundRes(R.id.img_sign, 0)
            }

            // Status 2 shows the eliminate button, and also the confirm button on plan rows.
            // Statuses 3 and 4 set the drawable of the tag image made visible above. Any other
            // status leaves the row as it was reset.
            when(status){
                1->{

                }
                2->{
                    if(item.isPTS == 1) projectDetailDo(helper.getView(R.id.txt_sure_join), item,Pair(DO_SURE_JOIN,BTN_BG_BLACK))
                    projectDetailDo(helper.getView(R.id.txt_out), item,Pair(DO_OUT,BTN_BG_BLACK))
                    if(!item.imGroupId.isNullOrEmpty()){
                    }
                }
                3->{
                    helper.setBackgroundRes(R.id.img_tag,R.drawable.tag_icon_out)
                }
                4->{
                    helper.setBackgroundRes(R.id.img_tag,R.drawable.tag_icon_cancel)
                }
            }

        }
    }

    private fun projectDetailDo(txt: TextView?, data: ProjectByTeamList, vararg todos: Pair<String, Int>) {
        if (txt==null) return
        todos.forEach {
            var str = it.first
            var color = it.second

            if (color == BTN_TXT_GREY){
                txt.setBackgroundColor(getColorByRes(R.color.transparent))
                txt.setTextColor(getColorByRes(R.color.black_66))

            }else if (color==BTN_BG_BLACK){
                txt.setBackgroundResource(R.drawable.shape_grey_circle_stroke_bg)
                txt.setTextColor(getColorByRes(R.color.black_66))

            }else if (color==BTN_BG_YELLOW_1){
                txt.setBackgroundResource(R.drawable.shape_yellow_circle_stroke_bg)
                txt.setTextColor(getColorByRes(R.color.color_FFFC971E))

            }else if (color==BTN_BG_YELLOW_2){
                txt.setBackgroundResource(R.drawable.shape_yellow_circle_bg)
                txt.setTextColor(getColorByRes(R.color.white))
            }

            txt.setText(str)
            txt.visibility = View.VISIBLE

            txt.onSingleClick{
                toDo(str,data)
            }
        }
    }

    /**
     * Dispatches on the label text. Confirm and eliminate ask first and call the presenter only
     * from the positive button. The chat action needs a non-blank group id and records it in imMap
     * as false.
     */
    private fun toDo(str: String, data: ProjectByTeamList) {
        when (str) {
            DO_SURE_JOIN -> {
                showDialog("温馨提示","确定与${data.comName?:"当前公司"}建立合作关系吗？","确定",
                    "取消",{
                        mPresenter?.sureJoin(data)
                    }, { })
            }
            DO_OUT -> {
                showDialog("温馨提示","确定淘汰当前申请公司吗？","确定",
                    "取消",{
                        mPresenter?.doOut(data)
                    }, { })
            }
            DO_IM -> {
                if(data.imGroupId.isNullOrBlank()){
                    showMessage("imid is null")
                    return
                }else{
                    imMap[data.imGroupId] = false
                }
            }
            else->{
            }
        }
    }

    /**
     * Receives a group-join result whose data is a group id; the cast throws on any non-String
     * payload. A failure message appears only when the id was recorded and its flag is true.
     */
    @Subscriber(tag = "im_apply_in_success")
    fun imGo(data: CommonTag){
        if(data.data==null) return
        val id = data.data as String
        if(imMap[id] == null) return
        if(imMap[id] == true){
            showMessage("加入群聊失败,请稍后再试")
            Timber.e("加入群聊失败=id=${data.data}")
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "参与的班组",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        killMyself()
                    }
                })

// 初始化视图
        ll_type_1?.tag = true
        img_type_1?.tag = true
        ll_type_2?.tag = false
        img_type_2?.tag = false


// 事件
        ll_type_1?.onSingleClick{


            if (ll_type_1?.tag == true){
                img_type_1?.tag = !(img_type_1?.tag == true)
            }else{
                ll_type_1?.tag = true
                img_type_1?.tag = true
                ll_type_2?.tag = false
                img_type_2?.tag = false
            }

            onRefresh()
        }



        ll_type_2?.onSingleClick{

            if (ll_type_2?.tag == true){
                img_type_2?.tag = !(img_type_2?.tag == true)
            }else{
                ll_type_2?.tag = true
                img_type_2?.tag = true
                ll_type_1?.tag = false
                img_type_1?.tag = false
            }

            onRefresh()
        }



        // An empty-list refresh goes through the same path as a swipe, so the tabs are restyled
        // too.
        mEmptyView?.setRefreshListener(object : EmptyView.onRefresh { override fun refresh() { onRefresh() } })

        ArmsUtils.configRecycleView(rlMsg, mLayoutManager)
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        mAdapter.setOnLoadMoreListener(this)
        rlMsg?.adapter = mAdapter

        mSwipeLayout?.setColorSchemeColors(Color.rgb(47, 223, 189))
        mSwipeLayout?.setOnRefreshListener(this)



        // Child clicks come only from txt_go_im and img_head, which covert registers. Both open
        // plan details for the tapped row and pass its id, its isPTS as hadPlan and its status,
        // all as strings.
        mAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/subpkg/plan_details")
                .withString("statusIn","1")
                .withString("projectTeamId",mAdapter.data[position] .id)
                .withString("hadPlan",mAdapter.data[position].isPTS.toString()).withString("status",mAdapter.data[position].status.toString()).navigation(this)


        })

    }

    /**
     * A confirmed team selection elsewhere closes this screen.
     */
    @Subscriber(tag = "eb_find_team_sure_success")
    fun event(tag: CommonTag){
        killMyself()
    }

    override fun showSwipeLoading() {
        mSwipeLayout?.isRefreshing = true


    }

    override fun hideSwipeLoading() {
        mSwipeLayout?.isRefreshing = false

    }

    override fun startLoadMore() {
        mAdapter.setEnableLoadMore(true)
    }

    override fun endLoadMore() {
        mAdapter.setEnableLoadMore(false)
    }

    override fun setEmpty() {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_team_by_project_list

    /**
     * Keeps the current filter and passes isReset false, so the presenter can tell a next page
     * from a fresh load.
     */
    override fun onLoadMoreRequested() {
        getData(false)
    }

    /**
     * Restyles both tabs from their tags before loading, so the tab look always matches the status
     * that is sent.
     */
    override fun onRefresh() {

        setFilterMenu(ll_type_1, txt_type_1, img_type_1)
        setFilterMenu(ll_type_2, txt_type_2, img_type_2)

        getData(true)
    }

    /**
     * Reloads every time the screen comes back into view, including after returning from plan
     * details.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private fun getData(isReset:Boolean) {
        imMap.clear()

        // Maps the tab tags to a status: tab 1 with its flag set gives "2", and with it cleared
        // gives "3". Tab 2 gives "4" or "5" the same way. "1" is used only when neither tab is
        // selected.
        val status = if (ll_type_1.tag == true && img_type_1.tag == true)
            "2"
        else if (ll_type_1.tag == true && img_type_1.tag == false)
            "3"
        else if (ll_type_2.tag == true && img_type_2.tag == true)
            "4"
        else if (ll_type_2.tag == true && img_type_2.tag == false)
            "5"
        else
            "1"


        mPresenter.getList(isReset, status)
    }


    /**
     * 设置筛选菜单
     */
    private fun setFilterMenu(ll: LinearLayout?, txt: TextView?, img: ImageView?) {
        // A selected tab gets orange text and an icon that follows its arrow flag. An unselected
        // tab is grey and gets one fixed icon whatever its flag is.
        if (ll?.tag == true){
            // 选中

            txt?.setTextColor(getColorByRes(R.color.color_FFFC971E))
            img?.setBackgroundResource(if (img?.tag == true) R.drawable.xuanzhongbaojia else R.drawable.xia)


        }else{
            // 未选中
            txt?.setTextColor(getColorByRes(R.color.black_66))
            img?.setBackgroundResource(R.drawable.weixuanzhongbaojia)
        }
    }



    override fun toOrderDetail(primaryId: String, result: String?) {

    }
}
