/*
 * Shows a searchable list of posts that match a work type, and lets the user invite one worker,
 * given by usersId, to any of them. setupActivityComponent fills the routed fields and injects the
 * presenter. initData then builds a ShowListView and starts a refresh. The list's load callback
 * asks the presenter for data, and the presenter answers through getWorkersListSuccess, which
 * fills the list and switches between the list and the empty view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.addEditorActionListener
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.OrderInviteInfo
import com.zenmetro.magicworkep.di.component.DaggerInvitWorkerComponent
import com.zenmetro.magicworkep.di.module.InvitWorkerModule
import com.zenmetro.magicworkep.mvp.contract.InvitWorkerContract
import com.zenmetro.magicworkep.mvp.presenter.InvitWorkerPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_invite_worker.*

@Route(path = "/main/invite_worker")
class InvitWorkerActivity : MySupportActivity<InvitWorkerPresenter>(),InvitWorkerContract.View {

    // Filled from the intent by ARouter injection. It is sent both with every list query and with
    // every invite request.
    @Autowired
    @JvmField
    var usersId: String? = null
    @Autowired
    @JvmField
    var name: String? = null // 名字

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        // If name is null, the heading shows "--" in its place.
        tv_search_mention?.text = "符合“${name ?: "--"}”工种的岗位"

        et_search?.filterSpAndEmoji()
        // The keyboard action and the search button both start a refresh. The refresh re-queries
        // through the load callback, which reads the current search text.
        et_search?.addEditorActionListener {
            listShow?.goRefresh()
        }
        iv_close?.onSingleClick { killMyself() }
        tv_search?.onSingleClick {
            listShow?.goRefresh()
        }
        // refreshList works only after the list exists, because a null listShow makes goRefresh do
        // nothing.
        listShow = getShowList()
        rl_content?.addView(listShow)
        refreshList()

    }

    override fun refreshList(){
        listShow?.goRefresh()
    }

    override fun getWorkersListSuccess(result: ArrayList<OrderInviteInfo>?, type: Int) {
        listShow?.setListData(result, type)
        // Both views read the adapter's data after setListData, not result, so a null result still
        // yields a count. Exactly one of the two views is visible.
        rl_content?.visibility = if(listShow?.getAdapterDatas()?.size!!>0) View.VISIBLE else View.GONE
        tv_empty?.visibility = if(listShow?.getAdapterDatas()?.size!!>0) View.GONE else View.VISIBLE
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_invite_worker
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Reads usersId and name from the intent extras before the Dagger component injects the
        // presenter.
        ARouter.getInstance().inject(this)
        DaggerInvitWorkerComponent
                .builder()
                .appComponent(appComponent)
                .invitWorkerModule(InvitWorkerModule(this))
                .build()
                .inject(this)
    }



    internal var listShow: ShowListView<OrderInviteInfo>? = null

    // Row binding, for example: peopleCounta 5 and peopleCount 5 give "(5/5)(满)", and a wage of
    // "200.00" shows as "200元/天". A missing projectName falls back to pgName. Only type 1 shows
    // the yellow "邀请" button; 2 and 3 show "已邀请" and "已加入", and any other type shows a grey "邀请".
    private fun getShowList(): ShowListView<OrderInviteInfo> {
        return ShowListView<OrderInviteInfo>(this,
                { helper, item ->
                    helper.setText(R.id.item_name, item.workName ?: "")
                            .setText(R.id.item_num, "(" + item.peopleCounta + "/" + item.peopleCount + ")" + if (item.peopleCount == item.peopleCounta) "(满)" else "")
                            .setText(R.id.item_wage, "${item.dayWages?.replace(".00", "")}元/天")
                            .setText(R.id.tv_project, item.projectName ?: item.pgName)
                            .setText(R.id.txt_do, if (item.type == 1) "邀请" else if (item.type == 2) "已邀请" else if (item.type == 3) "已加入" else "邀请")
                            .setTextColor(R.id.txt_do, getColorByRes(if (item.type == 1) R.color.color_FFFC971E else R.color.black_99))
                            .setBackgroundRes(R.id.txt_do, if (item.type == 1) R.drawable.shape_yellow_circle_stroke_bg else R.drawable.shape_grey_circle_stroke_bg)
                            .setViewOnsingleClic(id = R.id.txt_do, click = {


                                checkLoginStatus({
                                    // Runs only once the login check passes. It sends the row's
                                    // pgjId together with the invited worker's usersId.
                                    mPresenter?.inviteJoin(item.pgjId,usersId)
                                })
                            })
                },
                R.layout.item_main_invite_order,
                {
                                       // Passes the list's argument as a string, plus usersId and
                                       // the search text, which is "" when the field is empty. The
                                       // last callback hides the loading indicator.
                                       mPresenter.getList(it.toString(), usersId,et_search?.text.toString())
                },
                { hideLoading() })
    }


}
