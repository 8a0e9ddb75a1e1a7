/*
 * Shows a paged list of workers in one of two modes picked by the "worker_type" argument: company
 * workers, who can be released or called, and cooperation workers, who can be invited into the
 * company. initData reads the arguments, sets up the header and bottom bar for the mode, wires
 * select-all and the confirm button, then builds a ShowListView whose load callback goes through
 * getData to one of two presenter requests. The presenter answers through getMyTeamListSuccess or
 * getMyTeamListSuccess2, which fill the list. Each row's checked state lives on its
 * TeamWorkerInfo.isChecked and is redrawn with notifyData. After a release or invite succeeds, the
 * list reloads with goRefresh, and the host can change the role through refreshData or
 * getFirstData.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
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
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toSplitStringForBean
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.TeamListInfo
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerInfo
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.common.utils.ToastUtil
import com.zenmetro.magicworkep.di.component.DaggerCompanyWorkersFComponent
import com.zenmetro.magicworkep.di.module.CompanyWorkersFModule
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract
import com.zenmetro.magicworkep.mvp.presenter.CompanyWorkersFPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import com.zhy.view.flowlayout.FlowLayout

class CompanyWorkersFragment : MySupportFragment<CompanyWorkersFPresenter>(), CompanyWorkersFContract.View {

    /**
     * Only the select-all tap flips this flag; tapping a single row changes that item's isChecked
     * without touching it.
     */
    private var ischeckedAll: Boolean = false
    /**
     * Created at the end of initData; before that it is null, so the safe calls in refreshData,
     * getFirstData and the success callbacks do nothing.
     */
    var view_List:ShowListView<TeamWorkerInfo>?=null
    /**
     * Overwritten in initData from the arguments. The mode checks compare it with the constants
     * below, but getData compares it with the literal "1".
     */
    var worker_type:String= WORKER_TYPE_COMPANY

    /**
     * Passed to both presenter list requests. initData replaces it with the argument, which may be
     * null, and refreshData replaces it again.
     */
    private var selectRole: String? = "1"

    //项目组ID
    private var projectGroupId: String? = "1"

    companion object {

        val WORKER_TYPE_COMPANY = "1"
        val WORKER_TYPE_COOPERATION = "2"

        /**
         * Stores the three values under the keys that initData reads back. worker_type is required
         * in practice, because initData throws when it is missing.
         */
        fun newInstance(projectGroupId: String?,worker_type:String,selectRole: String): CompanyWorkersFragment {
            val instance = CompanyWorkersFragment()
            val args = Bundle()

            args.putString("selectRole", selectRole)
            args.putString("worker_type", worker_type)
            args.putString("projectGroupId", projectGroupId)

            instance.arguments = args
            return instance
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompanyWorkersFComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .companyWorkersFModule(CompanyWorkersFModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?)
            : View  = inflater.inflate(R.layout.fragment_company_workers_manage, container, false)

    override fun setData(data: Any) {

    }

    override fun initData(savedInstanceState: Bundle?) {

       selectRole = arguments?.getString("selectRole")
       projectGroupId = arguments?.getString("projectGroupId")

       // Throws NullPointerException when the "worker_type" key is absent, so the fragment has to
       // be built through newInstance or given that key.
       worker_type = arguments?.getString("worker_type")  ?: throw NullPointerException()


        view!!.findViewById<ImageView>(R.id.img_chat)?.apply {
            visibility = if (worker_type == WORKER_TYPE_COMPANY) View.VISIBLE else View.GONE
        }

        view!!.findViewById<LinearLayout>(R.id.ll_worker_manager)?.apply {
            visibility = if (worker_type == WORKER_TYPE_COMPANY) View.VISIBLE else View.GONE
        }

        // Only cooperation mode hides the bottom bar; company mode and any other value show it.
        view!!.findViewById<LinearLayout>(R.id.ll_bottom) ?.apply {
            visibility =  if (worker_type == WORKER_TYPE_COOPERATION) View.GONE else View.VISIBLE
        }

        //工人管理
        view!!.findViewById<LinearLayout>(R.id.ll_worker_manager)
            ?.apply {
                onSingleClick {
                    ARouter.getInstance()
                        .build("/worker/worker_company_ops")
                        .navigation()
                }
            }


        view!!.findViewById<TextView>(R.id.txt_check_all) ?.apply {
            onSingleClick {
                // The new flag is copied into every loaded item, so a second tap clears all checks
                // even if some rows were toggled by hand.
                ischeckedAll = !ischeckedAll
                view!!.findViewById<ImageView>(R.id.img_all_selected)?.setBackgroundResource(if(ischeckedAll) R.drawable.xuanzhong else R.drawable.weixuanzhong)

                view_List?.getAdapterDatas()?.forEach {
                    it.isChecked = ischeckedAll
                    // notifyData runs inside the loop, once per item, so with 5 loaded rows it
                    // redraws 5 times.
                    view_List?.notifyData()
                }
            }
        }


        // The confirm button's text, style and action depend on the mode: company mode releases
        // the checked workers after a confirm dialog, and cooperation mode invites them directly.
        if (worker_type == WORKER_TYPE_COMPANY) {
            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                text = "解除关系"
            }

            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                setBackgroundResource(R.drawable.shape_yellow_circle_stroke_bg)
            }

            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                setTextColor(resources.getColor(R.color.color_FFFC971E))
            }

            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                onSingleClick {
                    showDialog("温馨提示","确定与当前工人解除关系吗?","确定","取消",{
                        val checkList =  ArrayList<TeamWorkerInfo>()
                        view_List?.getAdapterDatas()?.forEach {
                            if (it.isChecked) {
                                checkList.add(it)
                            }
                        }
                        // Checked items' ids are joined with ","; a checked item with a null id
                        // throws here. The presenter is called even when nothing is checked.
                        mPresenter?.dismissRelation(toSplitStringForBean(checkList,",") { it.id  ?: throw NullPointerException()})

                    },{

                    })
                }
            }
        } else if (worker_type == WORKER_TYPE_COOPERATION) {
            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                text = "邀请加入企业"
            }

            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                setBackgroundResource(R.drawable.shape_yellow_circle_bg)
            }

            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                setTextColor(resources.getColor(R.color.white))
            }

            view!!.findViewById<TextView>(R.id.txt_sure)?.apply {
                onSingleClick {
                    val checkList =  ArrayList<TeamWorkerInfo>()
                    view_List?.getAdapterDatas()?.forEach {
                        if (it.isChecked) {
                            checkList.add(it)
                        }
                    }
                    // Unlike the release path, a null id becomes "0" instead of throwing.
                    mPresenter?.inviteJoinCompany(toSplitStringForBean(checkList,",") { it.id  ?: "0"})
                }
            }
        }


            // The first callback turns the page value the list hands over into a string for
            // getData, and the second hides the loading indicator. The last flag is true only in
            // company mode.
            view_List = ShowListView(context!!, initItemShowView(),R.layout.item_worker_company_worker, {
                getData(it.toString())
            }, {
                hideLoading()
            },false,worker_type == WORKER_TYPE_COMPANY)


        // The list is added to ll_content only after it is built, so it does not appear until
        // initData finishes.
        view!!.findViewById<LinearLayout>(R.id.ll_content) ?.apply {
            addView(view_List)
        }
    }


    /**
     * "1" equals WORKER_TYPE_COMPANY, so company mode uses getMyTeamList and any other type uses
     * getMyTeamList2. mPresenter is called here without a null check.
     */
    private fun getData(page: String) {
        if(worker_type == "1"){
            mPresenter.getMyTeamList(page,worker_type,selectRole)
        }else{
            mPresenter.getMyTeamList2(page,worker_type,selectRole)
        }

    }


    /**
     * Returns the binder that runs for each row. It first hides the chat, phone, invite and
     * description views and then re-shows the ones the mode needs, so a reused row view does not
     * keep another worker's state. The checkbox image is shown in every mode except cooperation.
     */
    private fun initItemShowView(): (BaseViewHolder,TeamWorkerInfo) -> Unit = {
        helper, item ->
        helper.setText(R.id.tv_worker_name,if(TextUtils.isEmpty(item.name)) "未实名认证" else item.name)
            .setGone(R.id.img_worker_chat,false)
            .setGone(R.id.img_worker_phone,false)
            .setGone(R.id.txt_invated_des,false)
            .setGone(R.id.img_selected,worker_type != WORKER_TYPE_COOPERATION)
            .setGone(R.id.txt_invite,false)
            .setBackgroundRes(R.id.img_selected,if(item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)

            val isGang = (item.wtList ?: "-").endsWith("组长")

            //头像
            GlideUtil.setImage(context, item.pic,
                if(isGang) R.drawable.gongtou_bai else R.drawable.gongren_bai,
                 helper.getView(R.id.img_left_header))


            val ratingBar = helper.getView<AppCompatRatingBar>(R.id.ratingBar)
            ratingBar.max = 100 //最大值
            ratingBar.progress = item.score ?: 80 // 当前值

            val flWorkType = helper.getView<FlowLayout>(R.id.flws)

            flWorkType.removeAllViews()


        if (item.wtList.isNullOrEmpty()) {

        } else {
            // Work types come from the comma-separated wtList. For example, "a,b,c,d,e" with
            // seeMore false shows a, b, c and a "更多" tag, and tapping that tag sets seeMore and
            // redraws all five with a "收起" tag. Exactly three types show all of them with no
            // toggle. seeMore is stored on the item, so its expanded state survives redraws.
            val iterator:List<String>? = item.wtList?.split(",")
            iterator?.size?.apply {
                if(this > 3 && !item.seeMore) {
                    //展开三个
                    var index =0
                    // index counts every entry, but only the first three become tags.
                    iterator?.forEach {
                        if (index < 3) {
                            val tags = context.getTags(it
                                ,R.drawable.shape_search_worktype,
                                R.color.black_99,
                                R.layout.txt_worktype_normal2)
                            flWorkType.addView(tags)
                        }
                        index++
                    }

                    val seeMore = context.getTags("更多", 0,
                        R.color.black_66,
                        R.layout.txt_worktype_normal2)
                    flWorkType.addView(seeMore)

                    seeMore?.apply {
                        onSingleClick {
                                item.seeMore = true
                                view_List?.notifyData()
                        }
                    }
                }else{
                    //展开所有
                    iterator?.forEach {
                        val tags = context.getTags(it
                            ,R.drawable.shape_search_worktype,
                            R.color.black_99,
                            R.layout.txt_worktype_normal2)
                        flWorkType.addView(tags)
                    }

                    // The collapse tag appears only when there are more than three types; tapping
                    // it resets seeMore so the three-tag layout returns on redraw.
                    if (iterator!!.size > 3) {
                        val collect = context.getTags("收起", 0,
                            R.color.black_66,
                            R.layout.txt_worktype_normal2)
                        flWorkType.addView(collect)
                        collect?.apply {
                            onSingleClick {
                                item.seeMore = false
                                view_List?.notifyData()
                            }
                        }
                    }
                }
            }




        }

            if(worker_type == WORKER_TYPE_COMPANY){
                // Company rows show the chat and phone icons that the reset above hid. The chat
                // handler has an empty body, and the phone icon opens the call dialog with
                // item.mobile.
                helper.setGone(R.id.img_worker_chat,true)
                    .setGone(R.id.img_worker_phone,true)



                //聊天
                helper.setViewOnsingleClic(R.id.img_worker_chat){
                }

                //打电话
                helper.setViewOnsingleClic(R.id.img_worker_phone){
                    SystemUtils.openCallDialog(context, item.mobile)
                }
            }else if(worker_type == WORKER_TYPE_COOPERATION){
               // Cooperation rows show a per-row invite that sends this worker's usersId to
               // inviteJoinCompany, whatever the status label says.
               helper.setGone(R.id.txt_invite,true)
                    .setViewOnsingleClic(R.id.txt_invite){
                        mPresenter?.inviteJoinCompany(item.usersId)
                    }

                // A null status leaves txt_invite with the text and style it already has.
                if (item.status == null) {

                } else {
                    // Status 2 gets the grey "已邀请" style; 0 and every other non-null value get the
                    // yellow "邀请加入" style.
                    when (item.status) {
                        0 -> {
                            //可邀请加入
                           helper.setText(R.id.txt_invite,"邀请加入")
                                .setBackgroundRes(R.id.txt_invite,R.drawable.shape_yellow_circle_bg)
                                .setTextColor(R.id.txt_invite,resources.getColor(R.color.white))
                        }
                        2 -> {
                            //已邀请
                            helper.setText(R.id.txt_invite,"已邀请")
                                .setBackgroundRes(R.id.txt_invite,R.drawable.shape_grey_circle_stroke_bg)
                                .setTextColor(R.id.txt_invite,resources.getColor(R.color.color_666666))
                        }

                        else -> {
                            helper.setText(R.id.txt_invite,"邀请加入")
                                .setBackgroundRes(R.id.txt_invite,R.drawable.shape_yellow_circle_bg)
                                .setTextColor(R.id.txt_invite,resources.getColor(R.color.white))
                        }

                    }

                }

            }


        //去工人详情
        helper.setViewOnsingleClic(R.id.img_left_header){

            // Opens the worker detail route for this usersId with dismissal turned off and status
            // "2".
            ARouter.getInstance()
                    .build("/worker/info")
                    .withBoolean("canDismissal",false)
              .withString("userId",item.usersId)
              .withString("status","2")
              .navigation(_mActivity)
        }

            //选中按钮
            helper.getView<LinearLayout>(R.id.ll_content).onSingleClick {
                // Toggles only this row's checked flag, which the confirm button reads when it
                // builds its id list.
                item.isChecked = !item.isChecked
                view_List?.notifyData()
            }
    }



    /**
     *解除关系成功回调
     */
    override fun dismissRelationSuccess() {
        showMessage("操作成功")
        // Asks the list to reload after the presenter reports a successful release.
        view_List?.goRefresh()
     }



    /**
     * Passes the list and load type from the presenter straight to the list unchanged.
     */
    override fun getMyTeamListSuccess2(infos: ArrayList<TeamWorkerInfo>?,type:Int) {
        view_List?.setListData(infos,type)
    }

    //获取我的班组
    override fun getMyTeamListSuccess(result: TeamListInfo?,type:Int) {
        // A failed load or a null result is shown as an empty list marked GET_DATA_SUCCESS rather
        // than passing the failure type on.
        if(type == ShowListView.GET_DATA_FAIL || result == null){
            view_List?.setListData(null,ShowListView.GET_DATA_SUCCESS)
        }else{

            // Elvis binds tighter than ">", so each term reads as (count ?: 0) > 0. For example,
            // appJoinCount 2 with the other two counts null gives true.
            var showBottomLayout = result.appJoinCount ?: 0 > 0 || result.inviteCount ?: 0 > 0 || result.appOut ?: 0 > 0

            view!!.findViewById<TextView>(R.id.txt_info) ?.apply {
                // Zero or null counts are left out. For example, counts 2 and 3 give "2人申请加入
                // 3人邀请中.", while 0 and 3 give only the invite part.
                setText(""
                        +( if(result.appJoinCount ?: 0 > 0) "${result?.appJoinCount ?: 0}人申请加入" else "")
                        +( if(result.inviteCount ?: 0 > 0)"  ${result?.inviteCount ?: 0}人邀请中." else ""))
            }

            // Whenever this callback runs, this replaces the mode-based visibility that initData
            // set for the worker-management bar.
            view!!.findViewById<LinearLayout>(R.id.ll_worker_manager) ?.apply {
                visibility = if (showBottomLayout){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }


            // A null list from the result is replaced by an empty one.
            view_List?.setListData(result?.list ?: ArrayList<TeamWorkerInfo>(),ShowListView.GET_DATA_SUCCESS)


            view!!.findViewById<ImageView>(R.id.img_chat) ?.apply {
                 // The chat icon shows only when at least one row has loaded; it throws if the
                 // list view or its data is null.
                 visibility =  if ((view_List?.getAdapterDatas()?.size ?: throw NullPointerException()) > 0) View.VISIBLE else  View.GONE
            }

            if ((view_List?.getAdapterDatas()?.size ?: throw NullPointerException()) > 0) {
                 result.imGroupId
                 view!!.findViewById<ImageView>(R.id.img_chat) ?.apply {
                      onSingleClick {

                      }
                 }
            }




        }
     }

    /**
     * Shown for both the bulk and the per-row invite, after which the list reloads so status
     * labels can update.
     */
    override fun joinInviteSuccess() {
        ToastUtil.showToast(activity,"邀请成功")
        view_List?.goRefresh()
    }


    /**
     * The new role is read by getData on the next load that goRefresh starts.
     */
    fun refreshData(role:String){
        this.selectRole = role
        this.view_List?.goRefresh()
    }


  fun getFirstData(role:String){
      // Reloads only when the list exists and currently holds zero rows; while view_List is null
      // the size is null, so nothing happens.
      if (view_List?.getAdapterDatas()?.size == 0) {
          refreshData(role)
      }
  }

}
