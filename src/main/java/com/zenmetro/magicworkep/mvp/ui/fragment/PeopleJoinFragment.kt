/*
 * Shows the members of one project group in one of three modes, chosen by the showType argument:
 * pending applications followed by recommended workers, joined members, or members who have left.
 * bindLayout creates a paged ShowListView whose page callback runs refreshData(page), which asks
 * the presenter for data. The member list comes back in getListBack and is kept in checkDatas; in
 * check mode it then requests recommendations, which getRecommendListBack appends after those
 * members. Selection is kept in each row's isChecked flag and is read by getJobIds and
 * getPeopleIds when the bottom buttons hand work to the presenter. Row clicks open other screens
 * through ARouter, and an EventBus subscriber drops dismissed workers from the list.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkOrderSendStatus
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setTextColor
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo
import com.zenmetro.magicworkep.common.data.entity.PeopleManagerInfo
import com.zenmetro.magicworkep.common.data.tag.DismissalWorkerTag
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerPeopleJoinComponent
import com.zenmetro.magicworkep.di.module.PeopleJoinModule
import com.zenmetro.magicworkep.mvp.contract.PeopleJoinContract
import com.zenmetro.magicworkep.mvp.presenter.PeopleJoinPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import com.zenmetro.magicworkep.app.base.MySupportFragment
import org.simple.eventbus.Subscriber

/**
 * Acts as the View for PeopleJoinPresenter, which is injected as mPresenter by
 * setupFragmentComponent before initData runs.
 */
class PeopleJoinFragment : MySupportFragment<PeopleJoinPresenter>(), PeopleJoinContract.View {
    companion object {
        /**
         * The mode values also travel to the server as text through showType.toString(), so
         * SHOW_TYPE_JOIN is sent as "2".
         */
        val SHOW_TYPE_CHECK = 1
        val SHOW_TYPE_JOIN = 2
        val SHOW_TYPE_OUT = 3
        /**
         * initData and getprojectGroupId read these arguments back with arguments!!, so a fragment
         * created any other way throws there.
         */
        fun newInstance(projectGroupId: String, showType: Int): PeopleJoinFragment {
            val args = Bundle()
            args.putString("projectGroupId", projectGroupId)
            args.putInt("showType", showType)
            val fragment = PeopleJoinFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copied from the arguments in initData and used only by the evaluate route; the other routes
     * read the arguments again.
     */
    internal var projectGroupId: String? = null
    internal var showType: Int = SHOW_TYPE_CHECK
    /**
     * Stays null until bindLayout runs, which is why every use goes through a safe call.
     */
    var view_List: ShowListView<PeopleManagerInfo>? = null
    /**
     * Holds the last first-page member list in check mode so that getRecommendListBack can put it
     * ahead of the recommended workers.
     */
    var checkDatas: ArrayList<PeopleManagerInfo>? = null

    /**
     * Builds the Dagger component with this fragment as the module's view and injects the
     * presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPeopleJoinComponent.builder()
            .appComponent(appComponent)
            .peopleJoinModule(PeopleJoinModule(this))
            .build()
            .inject(this)
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_join_people, container, false)
    }



    override fun initData(savedInstanceState: Bundle?) {
        projectGroupId = arguments!!.getString("projectGroupId")
        showType = arguments!!.getInt("showType")
        // bindLayout has to run first because the select-all handler below reads rows from
        // view_List.
        bindLayout()
        if (showType == SHOW_TYPE_CHECK || showType == SHOW_TYPE_JOIN) {
            requireView().findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE

            // The view's tag holds the select-all state; the click handler casts it with as
            // Boolean, so it must be seeded before the first click.
            requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag = false

            requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.onSingleClick {
                // Flips the stored state and copies it to every application or member row,
                // skipping recommended rows. For example, with the tag false and two applications
                // on screen, one click sets the tag to true, checks both rows and switches the
                // icon to pay_select.
                requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag = !(requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean)
                view_List?.getAdapterDatas()?.forEach {
                    if (!it.isRecommendItem) {
                        it.isChecked = requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean
                    }
                }
                view_List?.notifyData()
                requireView().findViewById<ImageView>(R.id.iv_select)?.setImageResource(if (requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean) R.drawable.pay_select else R.drawable.pay_un_select)

            }

            if (showType == SHOW_TYPE_CHECK) {
                requireView().findViewById<LinearLayout>(R.id.ll_mention)?.visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_x)?.onSingleClick {
                    requireView().findViewById<LinearLayout>(R.id.ll_mention)?.visibility = View.GONE
                }
                // Check mode turns the two buttons into ignore and agree, which send action codes
                // 2 and 1 to the presenter.
                requireView().findViewById<TextView>(R.id.tv_do_1)?.text = "忽略"
                requireView().findViewById<TextView>(R.id.tv_do_2)?.text = "同意"
                requireView().findViewById<TextView>(R.id.tv_do_1)?.onSingleClick {
                    mPresenter.ignoreOrAgreeJoinGroup(2)
                }

                requireView().findViewById<TextView>(R.id.tv_do_2)?.onSingleClick {
                    mPresenter.ignoreOrAgreeJoinGroup(1)
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_do_1)?.text = "移除工人"
                requireView().findViewById<TextView>(R.id.tv_do_2)?.text = "调整工资"
                requireView().findViewById<TextView>(R.id.tv_do_1)?.onSingleClick {
                    // getJobIds returns an empty string when no row is checked, so the user gets a
                    // prompt and no dialog opens.
                    if (getJobIds().isEmpty()) {
                        showMessage("请选择工人")
                    } else {
                        showDialog("温馨提示", "确定移除当前选中工人吗?", "确定", "取消", {
                            //listener1
                            mPresenter?.removeWorkers()
                        }, {
                            //listener2
                        })

                    }
                }
                requireView().findViewById<TextView>(R.id.tv_do_2)?.onSingleClick {
                    if (getJobIds().isEmpty()) {
                        showMessage("请选择工人")
                    } else {
                        // The text entered in the wage dialog goes to chageWages when the confirm
                        // button is pressed; cancelling does nothing.
                        DialogUtil.showInputDialog(activity!!, "调整薪资", "", "请输入薪资", 6,
                            "取消", "确定", {

                            }, {
                            mPresenter?.chageWages(it)
                        }, true, "0123456789")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so changes made on screens opened from a row appear on
        // return.
        refreshData()
    }

    /**
     * Page "1" reloads the group's members. Later pages only fetch more recommendations in check
     * mode; in join or out mode a request for page "2" triggers no call.
     */
    fun refreshData(page: String) {
        if (page == "1") {
            mPresenter.getProjectGroupMemberList(getprojectGroupId(), showType.toString(), page)
        } else {
            if (showType == SHOW_TYPE_CHECK) {
                mPresenter.getRecommendData(getprojectGroupId(), page)
            }
        }
    }

    /**
     * Collects the ids of checked rows, leaving out recommendations and the empty placeholder, and
     * a null id becomes an empty entry. Checked rows with ids "5" and null give the list ["5",
     * ""], which is joined with the "," separator.
     */
    override fun getPeopleIds(): String {
        val list = ArrayList<String>()
        view_List?.getAdapterDatas()?.filter {
            it.isChecked && !it.isRecommendItem && !it.isEmpty
        }?.forEach {
            list.add(it.id ?: "")
        }
        return list.toSplitString(",")
    }

    /**
     * Uses the same filter and ids as getPeopleIds, so both return the same string.
     */
    override fun getJobIds(): String {
        val list = ArrayList<String>()
        view_List?.getAdapterDatas()?.filter {
            it.isChecked && !it.isRecommendItem && !it.isEmpty
        }?.forEach {
            list.add(it.id ?: "")
        }
        return list.toSplitString(",")
    }

    /**
     * Reads the argument on each call instead of the projectGroupId field.
     */
    override fun getprojectGroupId(): String? {
        return arguments!!.getString("projectGroupId")
    }

    /**
     * Result "1" reloads the list and shows a notice that closes by itself after 5000 ms; any
     * other result shows a success message and reloads.
     */
    override fun ignoreOrAgreeSuccess(type: String?) {
        if (type == "1") {
            refreshData()
            val pop = showDialog("", "重复申请冲突导致部分工人不无法加入订单", "", "知道了", {

            }, {

            }, false, true)
            // The delayed task is posted on a view of this fragment, and the null and isShowing
            // checks keep it from dismissing a dialog that is already gone.
            requireView().findViewById<LinearLayout>(R.id.tv_all_select).postDelayed({
                if (pop != null && pop.isShowing) pop.dismiss()
            }, 5000)
        } else {
            showMessage("操作成功")
            refreshData()
        }
    }

    private fun bindLayout() {

        // The list view is built in code and added to ll_content, so the layout holds only the
        // container.
        view_List = getListView()

        requireView().findViewById<LinearLayout>(R.id.ll_content)?.addView(view_List)

        refreshData()
    }

    /**
     * Starts the list's own refresh, which goes back through getData and refreshData(page) with
     * the first page.
     */
    override fun refreshData() {
        view_List?.goRefresh()
    }

    /**
     * Check mode gets the application/recommendation binder and passes true for the first boolean
     * flag; the page callback turns the page number into a string before it reaches
     * refreshData(page).
     */
    private fun getListView(): ShowListView<PeopleManagerInfo> = ShowListView<PeopleManagerInfo>(context!!,
        if (showType == SHOW_TYPE_CHECK) initCheckItemShowView() else initItemShowView(),
        R.layout.item_people_manager, { page -> getData(page.toString()) }, { hideLoading() },
        showType == SHOW_TYPE_CHECK, false, false, false, false, true, false, false, false)

    private fun getData(page: String) {
        this.refreshData(page)
    }

    /**
     * Binds three kinds of row: the isEmpty placeholder, an application, and a recommendation.
     * Recommendations show userName, or the masked mobile number if that is empty, and have an
     * invite button but no checkbox or wage. With BaseViewHolder.setGone, true means visible, so
     * tv_type shows only on rows flagged isFirstItem, which act as section headers.
     */
    private fun initCheckItemShowView(): (BaseViewHolder, PeopleManagerInfo) -> Unit = { helper, item ->
        helper.setText(R.id.tv_worker_name, when {
            item.isRecommendItem -> if (item.userName.isNullOrEmpty()) item.mobile?.formatPhoneWithStar() else item.userName
            else -> if (item.name.isNullOrEmpty()) "未实名认证" else item.name
        }).setGone(R.id.img_select, !item.isRecommendItem && showType == SHOW_TYPE_CHECK)
            .setGone(R.id.ll_contracts, !item.isRecommendItem)
            .setGone(R.id.tv_invite, item.isRecommendItem)
            .setGone(R.id.tv_wages, !item.isRecommendItem)
            .setText(R.id.tv_wages, "${item.wages}元/天")
            .setGone(R.id.tv_worker_status, false)
            .setGone(R.id.tv_empty, item.isEmpty)
            .setGone(R.id.cl_content_normal, !item.isEmpty)
            .setGone(R.id.diver, !item.isEmpty)
            .setGone(R.id.tv_type, item.isFirstItem)
            .setGone(R.id.iv_cert, item.certificateStatus == true)
            .setText(R.id.tv_type, if (item.isRecommendItem) "推荐" else "申请加入")
            .setGone(R.id.line, false)
            .setGone(R.id.rl_ops, false)
            .setText(R.id.txt_worktype, (if (item.isRecommendItem) item.workTypeName else item.wtName).toString())
            .setBackgroundRes(R.id.img_select, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
            .setText(R.id.tv_invite, if (item.hadInvited()) "已邀请" else "邀请")
            .setTextColor(R.id.tv_invite, context!!, if (!item.hadInvited()) R.color.blue_1882D4 else R.color.black_99)
            .setViewOnsingleClic(R.id.img_worker_chat) {

            }
            .setViewOnsingleClic(R.id.img_worker_phone) {
                SystemUtils.toCall(context, item.mobile)
            }
            .setViewOnsingleClic(R.id.img_logo) {
                // This binder is used only in check mode, so canDismissal is false here. status is
                // "2" for an applicant, "1" for an invited recommendation and "0" for one not yet
                // invited.
                ARouter.getInstance().build("/worker/info")
                    .withBoolean("canDismissal", showType == SHOW_TYPE_JOIN)
                    .withString("userId", if (!item.isRecommendItem) "${item.uId}" else item.userId)
                    .withString("id", "${item.id}")
                    .withString("pgjId", item.pgjId)
                    .withString("status", if (!item.isRecommendItem) "2" else if (item.hadInvited()) "1" else "0")
                    .withString("projectGroupId", arguments!!.getString("projectGroupId"))
                    .navigation()
            }
            .setViewOnsingleClic(R.id.ll_select) {
                // Toggles only this row; the select-all tag and icon are left unchanged.
                item.isChecked = !(item.isChecked)
                view_List?.notifyData()
            }
            .setViewOnsingleClic(R.id.tv_invite) {
                // Invited recommendations ignore the click, which matches their grey "已邀请" label.
                if (!item.hadInvited()) {
                    checkGoInviteWorker(item.pgjId, item.userId)
                }
            }

        GlideUtil.setImage(context, if(item.isRecommendItem) item.avatar else item.pic,R.drawable.gongren_bai,helper.getView<ImageView>(R.id.img_logo))



        helper.getView<AppCompatRatingBar>(R.id.rb).max = 100
        helper.getView<AppCompatRatingBar>(R.id.rb).progress = item?.score?.toFloat()?.toInt() ?: 80
    }


    /**
     * The cast requires the host activity to be a MySupportActivity, and a missing user id is sent
     * as "0". A false check shows the returned message. Status "0" or "1" sends the invite. Any
     * other status offers a dialog whose second button opens order release with the current city
     * and location.
     */
    fun checkGoInviteWorker(pgjId: String?, usersId: String?) {
        (activity as MySupportActivity<*>).checkOrderSendStatus(usersId
                ?: "0") { b, status, msg ->
            if (!b) {
                showMessage(msg!!)
            } else {
                if (status == "0" || status == "1")
                    mPresenter?.inviteJoin(pgjId, usersId)
                else {
                    val dmsg = when (status) {
                        "2" -> "无适合当前工人工种的招工订单，是否需要发布新的招工订单?"
                        "3" -> "请先发布用工订单"
                        else -> "无适合当前工人工种的招工订单或已招满，是否需要发布新的招工订单?"
                    }
                    showDialog("温馨提示", dmsg, "知道了", "去发布",
                        {
                            //listener1

                        }, {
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

    /**
     * Marks only the first row whose userId matches as invited, so after a rebind its button reads
     * "已邀请".
     */
    override fun inviteSuccess(usersId: String?) {
        for (info in view_List?.getAdapterDatas()!!) {
            if (info.userId == usersId) {
                info.inviteStatus = "1"
                view_List?.notifyData()
                break
            }
        }
    }

    /**
     * Binds rows in join and out modes. The checkbox appears only in join mode. The status label,
     * the divider and the operations row appear only in out mode, where pgmStatus "2" marks a
     * worker who left and "3" one who was removed.
     */
    private fun initItemShowView(): (BaseViewHolder, PeopleManagerInfo) -> Unit = { helper, item ->
        helper.setText(R.id.tv_worker_name, if (item.name.isNullOrEmpty()) "未实名认证" else item.name)
            .setGone(R.id.img_select, showType == SHOW_TYPE_JOIN)
            .setBackgroundRes(R.id.img_select, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
            .setGone(R.id.line, showType == SHOW_TYPE_OUT)
            .setGone(R.id.rl_ops, showType == SHOW_TYPE_OUT)
            .setGone(R.id.tv_worker_status, showType == SHOW_TYPE_OUT)
            .setGone(R.id.iv_cert, item.certificateStatus == true)
            .setText(R.id.tv_worker_status, when (item.pgmStatus) {
                "2" -> " (主动退出) "
                "3" -> " (被移除) "
                else -> ""
            })
            .setText(R.id.txt_worktype, item.wtName.toString())
            .setText(R.id.tv_wages, "${item.wages}元/天")
            .setText(R.id.tv_praise, if (item.evaluteType == "1") "已评价" else "评价")
            .setViewOnsingleClic(R.id.img_worker_chat) {

            }
            .setViewOnsingleClic(R.id.tv_praise) {
                // The route opens only for rows not yet evaluated, so hadEva is always sent as "1"
                // from here.
                if (item.evaluteType != "1") {
                    ARouter.getInstance().build("/worker/evaluate")
                        .withString("name", item.name)
                        .withString("workType", item.wtName)
                        .withString("hadEva", if (item.evaluteType == "1") "2" else "1")
                        .withString("headPic", item.pic)
                        .withString("role", "3")
                        .withString("projectGroupId", projectGroupId)
                        .withString("memberId", item.pgmId)
                        .withString("userId", item.uId)
                        .navigation()
                }
            }
            .setViewOnsingleClic(R.id.img_worker_phone) {
                SystemUtils.toCall(context, item.mobile)
            }
            .setViewOnsingleClic(R.id.img_logo) {
                // A joined member opens the profile that offers dismissal.
                ARouter.getInstance().build(if (showType == SHOW_TYPE_JOIN) "/user/info" else "/worker/info")
                    .withBoolean("canDismissal", showType == SHOW_TYPE_JOIN)
                    .withString("userId", "${item.uId}")
                    .withString("id", "${item.id}")
                    .withString("status", "2")
                    .withString("projectGroupId", arguments!!.getString("projectGroupId"))
                    .navigation()
            }
            .setViewOnsingleClic(R.id.ll_select) {
                // Selection is ignored in out mode, where the checkbox is hidden.
                if (showType == SHOW_TYPE_JOIN) {
                    item.isChecked = !(item.isChecked)
                    view_List?.notifyData()
                }
            }
       GlideUtil.setImage(context,item.pic,R.drawable.gongren_bai,helper.getView<ImageView>(R.id.img_logo))
        helper.getView<AppCompatRatingBar>(R.id.rb).max = 100
        helper.getView<AppCompatRatingBar>(R.id.rb).progress = item?.score?.toFloat()?.toInt() ?: 80
    }

    /**
     * A null result is dropped. Type "1" opens the wage-change screen; any other type opens its
     * detail screen, and both receive the same id and info.
     */
    override fun getChangeWagesInfoSuccess(result: ChangeWageInfo?, id: String) {
        if (result == null) return
        if (result.type == "1") {
            ARouter.getInstance().build("/company/change_wages")
                .withString("id", id)
                .withObject("changeWageInfo", result)
                .navigation()
        } else {
            ARouter.getInstance().build("/company/change_wages_detail")
                .withString("id", id)
                .withObject("changeWageInfo", result)
                .navigation()
        }
    }

    /**
     * Receives DismissalWorkerTag events posted with tag "dismissalWorker" and removes every row
     * whose uId, as text, equals the event id.
     */
    @Subscriber(tag = "dismissalWorker")
    fun dismissalWorker(worker: DismissalWorkerTag) {
        val id = worker.id
        // walk backwards so a removal doesn't shift the items still to be checked
        for (i in view_List?.getAdapterDatas()!!.size - 1 downTo 0) {
            if ("${view_List?.getAdapterDatas()!![i].uId}" == id) {
                view_List?.getAdapterDatas()!!.removeAt(i)
            }
        }
        view_List?.notifyData()
    }

    override fun getListBack(result: ArrayList<PeopleManagerInfo>?, type: Int) {
        // When result is not null, checkDatas is that same list object, so the header flag and the
        // placeholder added below also appear in the list handed to the view.
        checkDatas = result ?: ArrayList()
        if(showType == SHOW_TYPE_CHECK) {
            if(checkDatas?.size == 0){
                // placeholder row that shows the empty state above the recommendations
                val emptyData = PeopleManagerInfo()
                emptyData.isEmpty = true
                emptyData.isFirstItem =true
                checkDatas?.add(emptyData)
            } else {
                checkDatas!![0].isFirstItem = true
            }
        }
        view_List?.setListData(result, type)
        if (showType == SHOW_TYPE_CHECK || showType == SHOW_TYPE_JOIN) {
            // The bottom bar hides once the adapter has no rows, so its buttons cannot act on an
            // empty list.
            requireView().findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = if (view_List?.getAdapterDatas()?.size!! <= 0) View.GONE else View.VISIBLE
        }
        if (showType == SHOW_TYPE_CHECK) {
            // Recommendations are requested only after members arrive, because
            // getRecommendListBack needs checkDatas to put the members first.
            mPresenter.getRecommendData(getprojectGroupId(), "1")
        }
    }

    /**
     * An empty first page of recommendations removes the list when its only row is the empty
     * placeholder; otherwise the members stay as they are. Non-empty results are flagged as
     * recommendations. On page 1, two applications and three recommendations give five rows, with
     * section headers on row 0 and row 2; later pages are appended.
     */
    override fun getRecommendListBack(result: ArrayList<PeopleManagerInfo>?, type: Int, page: String) {
        if(page == "1" && (result == null || result.size == 0)){
            if(checkDatas == null || checkDatas?.size!! != 1 || !checkDatas!![0].isEmpty) return
            checkDatas?.clear()
            view_List?.setNewData(ArrayList())
            return
        }
        // Once checkDatas has been cleared above, later recommendation pages are dropped here.
        if(checkDatas == null || checkDatas?.size == 0) return
        result?.forEach {
            it.isRecommendItem = true
        }
        if (page == "1" && checkDatas != null) {
            result!![0].isFirstItem = true
            result.addAll(0, checkDatas!!)
            view_List?.setNewData(result)
        } else {
            view_List?.setListData(result, type)
        }
    }

    override fun killMyself() {
        // Closes this fragment by popping it from the fragment stack.
        pop()
    }

    override fun setData(data: Any) {

    }
}
