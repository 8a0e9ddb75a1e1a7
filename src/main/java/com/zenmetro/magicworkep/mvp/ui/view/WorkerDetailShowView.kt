/*
 * Shows one worker's details and reports user actions through the constructor callbacks. Init
 * inflates the layout, fills it via setNewData, then wires the clicks: commit returns the current
 * info, the close icon sends 0 to dissmiss, and the detail row opens the worker info route. Since
 * setNewData replaces info, clicks act on the latest data.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.common.data.entity.PopWorkerDetail
import kotlinx.android.synthetic.main.view_worker_window.view.*

class WorkerDetailShowView(context: Context
                           , var info: PopWorkerDetail?
                           , var commit: ((PopWorkerDetail?) -> Unit)?
                           , var dissmiss:((Int)->Unit)?) : LinearLayout(context) {

    // Inflation runs before setNewData because every view it fills comes from this layout.
    init {
        inflate(context, R.layout.view_worker_window, this)

        setNewData(info)
        btn_commit?.onSingleClick { commit?.invoke(info) }
        iv_x?.onSingleClick {
            dissmiss?.invoke(0)
        }

        ll_go_detail?.onSingleClick {

            // A missing usersId is sent as "0", and canDismissal is always false from here.
            ARouter.getInstance().build("/worker/info")
                    .withBoolean("canDismissal",false)
                    .withString("userId",(info?.usersId?:"0"))
                    .navigation()
        }
    }



    fun setNewData(data:PopWorkerDetail?){
        info = data

        hiv_head?.setImageURL(info?.pic?: "", R.drawable.login_logo_new)
        tv_worktime_orders?.text = "工龄：${info?.workYear?:"0"}年  累计接单：${info?.ordersDay?:"0"}单"


        // With no name it shows the phone passed through formatPhoneWithStar, or "--" when mobile
        // is null too.
        tv_name?.text = (if (info?.name.isNullOrEmpty()) (info?.mobile?.formatPhoneWithStar()?: "--") else info?.name)
        // A null or empty age leaves the field blank.
        tv_worker_age?.text = (if (info?.age.isNullOrEmpty()) "" else ("（${info?.age?: "0"}岁）"))
        // Score is divided by 100, so 450 gives a rating of 4.5.
        rb_grade?.rating = (info?.score?:0)/100f

        hiv_head?.setImageURL(info?.pic?: "",R.drawable.default_icon_worker)

        val workType = info?.workTypeList
        // The earlier worker's tags go first, so a null or empty list shows none.
        fls_types?.removeAllViews()
        if (workType != null && workType.size > 0) {
            for (t in workType) {
                fls_types?.addView(getTags(context,t,R.drawable.shape_grey_circlef0_stroke_bg,R.color.black_66))
            }
        }
    }



    // Builds one work-type tag: the auth icon shows only when certificatesType is 2. style is a
    // background drawable and fcolor a color resource; context must be non-null or the color
    // lookup throws.
    fun getTags(context:Context?,tag: PopWorkerDetail.WorkTypeDtoListBean, style:Int, fcolor:Int): View {
        val view = View.inflate(context, R.layout.txt_worktype_home, null)
        val txtView = view.findViewById<TextView>(R.id.txt_worktype)
        val ivAuth = view.findViewById<ImageView>(R.id.iv_auth)
        ivAuth.visibility = if (tag.certificatesType == 2) View.VISIBLE else View.GONE
        txtView?.text = tag.workName
        txtView?.setTextColor(context!!.getColorByRes(fcolor))

        val componet = view.findViewById<LinearLayout>(R.id.ll_worktype)
        componet?.setBackgroundResource(style)

        return view
    }
}
