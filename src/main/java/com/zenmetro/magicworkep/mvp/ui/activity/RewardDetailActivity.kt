/*
 * Shows one reward or withdrawal record as a titled amount plus label/value rows added to a
 * container. The record comes from the companion's info, which a caller must set before navigating
 * here. initData picks the reward or withdrawal layout from info.type and fills rows through
 * getView. For withdrawals it also shows a coloured status and a remark. No presenter or injected
 * component is set up.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.UsersRewardRecords

@Route(path = "/wallet/rewardDetail")
class RewardDetailActivity : MySupportActivity<IPresenter>(){

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reward_detail
    }

    /**
     * Empty: nothing is injected into this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.txt_price)?.text = info?.amount?.toFormatWith()
        // A null info or null type misses the 1 branch, so the withdrawal layout is shown with
        // "--" in every row.
        when(info?.type) {
            //1：奖励，其他：提现
           1-> {
               findViewById<TextView>(R.id.txt_price_des)?.text =  "奖励金额(元)"
               initToolBar(toolbar,"奖励详情") {
                   killMyself()
               }
               // Each row is appended, so the order of these calls is the order shown on screen.
               findViewById<LinearLayout>(R.id.ll_content)
                   ?.addView(getView("获奖时间：",info?.createTime?.toTimeFormat()?:"--"))
               findViewById<LinearLayout>(R.id.ll_content)  ?.addView(getView("获取方式：",info?.style?:"--"))
               findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("入账单号：",info?.orderCode?:"--"))
           }
           else -> {
               findViewById<TextView>(R.id.txt_price_des)?.text =  "提现金额(元)"
               initToolBar(toolbar,"提现详情") {
                   killMyself()
               }
               findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("实际到账：",info?.amount?.toFormatWith()?:"--"))
               // withdrawalTime is converted to Long before formatting, unlike createTime in the
               // reward branch.
               findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("提现时间：",info?.withdrawalTime?.toLong()?.toTimeFormat()?:"--"))
               findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("提现账号：",info?.cashAccount?:"--"))
               findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("提现单号：",info?.orderCode?:"--"))
               // The status block is only made visible in this withdrawal branch.
               findViewById<LinearLayout>(R.id.ll_status)?.visibility = View.VISIBLE
               // The when sets the text colour as a side effect and also yields the label. Codes 0
               // and 5 use black_99, and 1 to 4 share green and the same label. Codes 6 to 8 and
               // any other code use red, and unknown codes get an empty label. For example, status
               // 6 gives a red "提现失败".
               findViewById<TextView>(R.id.txt_status)?.text = when(info?.status) {
                   0 -> {
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.black_99))
                       "未提现"
                   }
                   1->{
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_green))
                       "审核中"
                   }
                   2->{
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_green))
                       "审核中"
                   }
                   3->{
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_green))
                       "审核中"
                   }
                   4->{
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_green))
                       "审核中"
                   }
                   5-> {
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.black_99))
                       "提现成功"
                   }
                   6-> {
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_red_FF2546))
                       "提现失败"
                   }
                   7->{
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_red_FF2546))
                       "拒绝提现"
                   }
                   8-> {
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_red_FF2546))
                       "用户违约奖励清零"
                   }
                   else -> {
                       findViewById<TextView>(R.id.txt_status).setTextColor(resources.getColor(R.color.color_red_FF2546))
                       ""
                   }
               }
               findViewById<TextView>(R.id.txt_status_des)?.text = info?.remark?:"--"

           }
        }
    }
    /**
     * Inflates one label/value row without a parent, and the caller attaches it with addView. Each
     * call creates a new view, so calling initData twice would duplicate the rows.
     */
    private fun getView(left: String, right: String): View {
        val view = View.inflate(this, R.layout.item_show_info, null)
        view.findViewById<TextView>(R.id.txt_left).text = left
        view.findViewById<TextView>(R.id.txt_right).text = right
        return view
    }
    companion object {
        /**
         * Static and shared by all instances, so it holds the last assigned record until replaced.
         * The activity only reads it.
         */
        var info:UsersRewardRecords? = null
    }

}
