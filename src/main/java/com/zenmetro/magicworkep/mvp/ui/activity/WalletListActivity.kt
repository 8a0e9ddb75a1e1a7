/*
 * Shows one of two paged lists, reward records or balance (income) records, chosen by `showtype`.
 * ARouter fills `showtype` from the intent before Dagger builds the presenter. `initData` adds a
 * `ShowListView` into `rl_content`, and that view's `getdata` callback asks the presenter for a
 * page by its index. The presenter answers through `getRewardListSuccess` or
 * `getIncomeListSuccess`, which find the same view as the container's first child and pass it the
 * rows. Each row's `convert` lambda turns numeric type and status codes into a sign, a label and a
 * colour, and a tap opens a detail screen by ARouter path.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.BalanceDetail
import com.zenmetro.magicworkep.common.data.entity.UsersRewardRecords
import com.zenmetro.magicworkep.di.component.DaggerRewardListComponent
import com.zenmetro.magicworkep.di.module.RewardListModule
import com.zenmetro.magicworkep.mvp.contract.RewardListContract
import com.zenmetro.magicworkep.mvp.presenter.RewardListPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayDetailActivity
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import java.util.ArrayList

/**
 * Callers open this screen by this path and may pass an int extra named "showtype"; without it the
 * field keeps its default, so the reward list is shown.
 */
@Route(path = "/wallet/myRewardList")
class WalletListActivity : MySupportActivity<RewardListPresenter>(), RewardListContract.View {
    @JvmField var showtype: Int = SHOW_TYPE_REWARD
    /**
     * `initData` reads this, so it must be assigned before then, or Kotlin throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var toolbar: Toolbar

    /**
     * `initData` compares `showtype` with these values; any other value adds no toolbar title and
     * no list.
     */
    companion object {
        val SHOW_TYPE_REWARD = 0 //奖励记录
        val SHOW_TYPE_INCOME: Int = 1 //收入记录
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs first so `showtype` already holds the intent value when `initData` later branches
        // on it.
        ARouter.getInstance().inject(this)
        // The module gets this activity, so the presenter's results come back through the two
        // Success methods below.
        DaggerRewardListComponent
                .builder()
                .appComponent(appComponent)
                .rewardListModule(RewardListModule(this))
                .build()
                .inject(this)
    }

    /**
     * The returned layout must contain `rl_content`, which is used as the list container here and
     * in both Success methods.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_container
    }

    override fun initData(savedInstanceState: Bundle?) {
        // For example, showtype 1 gives the income title and the balance list, and showtype 0
        // gives the reward title and list.
        if (showtype == SHOW_TYPE_REWARD) {
            initToolBar(toolbar, "奖励明细", View.OnClickListener {
                killMyself()
            })
            val layout = findViewById<RelativeLayout>(R.id.rl_content)
            // The safe call adds nothing if `rl_content` is absent. The Success methods read the
            // list back with `getChildAt(0)`, so it has to be the container's first child.
            layout?.addView(getRewardShowList())
        } else if (showtype == SHOW_TYPE_INCOME) {
            initToolBar(toolbar, "收入明细", View.OnClickListener {
                killMyself()
            })
            val layout = findViewById<RelativeLayout>(R.id.rl_content)
            layout?.addView(getIncomeShowList())
        }
    }

    //奖励
    private fun getRewardShowList(): ShowListView<UsersRewardRecords> {
        // `getdata` receives a page index and passes it to the presenter as a string;
        // `dismisDialog` hides the loading dialog. Because `setGone` passes `item.type == 2` as
        // the visibility flag, the status text is shown only for type 2 rows.
        return ShowListView(
            context = this,
            item_layout = R.layout.item_reward_detail,
            convert = { helper: BaseViewHolder, item: UsersRewardRecords ->
                helper.setGone(R.id.tv_reward_status, item.type == 2)
                        .setText(R.id.tv_reward_time, item.createTime?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMddHHmm))
                        .setText(R.id.tv_reward_type, item.style)
                val statu = item.status
                var situation = "+ "
                var status = ""
                if(statu != null){
                    // The sign starts as "+ " and the label starts empty. Only status 0 keeps the
                    // plus sign; statuses 1 to 8 switch it to "- ".
                    when (statu) {
                        0 -> {//未提现
                            status = "未提现"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.black_99))
                        }
                        // Statuses 1, 2, 3 and 4 all give the same label and the same green
                        // colour.
                        1 -> {//提现中
                            situation = "- "
                            status = "提现中"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_green))
                        }
                        2 -> {//提现中
                            situation = "- "
                            status = "提现中"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_green))
                        }
                        3 -> {//提现中
                            situation = "- "
                            status = "提现中"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_green))
                        }
                        4 -> {//提现中
                            situation = "- "
                            status = "提现中"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_green))
                        }
                        // This uses the same grey colour as status 0 but shows the minus sign.
                        5 -> {//提现成功
                            situation = "- "
                            status = "提现成功"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.black_99))
                        }
                        6 -> {//提现失败
                            situation = "- "
                            status = "提现失败"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                        }
                        7 -> {//拒绝提现
                            situation = "- "
                            status = "拒绝提现"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                        }
                        8 -> {//用户违约奖励清零
                            situation = "- "
                            status = "用户违约奖励清零"
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                        }
                        else -> {
                            // An unlisted status keeps "+ " and an empty label and is coloured
                            // red.
                            helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                        }
                    }
                }else{
                    // A null status is shown the same way as an unlisted one.
                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                }
                helper.setText(R.id.tv_reward_status,status)
                helper.setText(R.id.tv_reward_money, situation + item.amount?.toFormatWith())
                helper.getView<View>(R.id.ll_content).onSingleClick {
                    // The row is set on the class itself instead of travelling as an extra, so the
                    // detail screen reads whichever row was assigned last.
                    RewardDetailActivity.info = item
                    ARouter.getInstance().build("/wallet/rewardDetail").navigation()
                }
            },
            getdata = { index -> mPresenter.getAwardDetailList(index.toString()) },
            dismisDialog = { hideLoading() }
        )
    }

    //收入
    private fun getIncomeShowList(): ShowListView<BalanceDetail> {
        // Unlike the reward list, amounts here are joined to the sign without `toFormatWith`, and
        // times come from `StringUtil.formatTime`.
        return ShowListView(
            context = this,
            item_layout = R.layout.item_balance_detail,
            convert = { helper: BaseViewHolder, item: BalanceDetail ->
                val identitytype = item.type
                helper.setText(R.id.tv_balance_type,
                        when{
                            (identitytype!=null&&identitytype==2)
                                    ||(identitytype!=null&&identitytype==5)-> "提现"
                            (identitytype!=null&&identitytype==6)-> "余额支付"
                            (identitytype!=null&&identitytype==1)
                                    ||(identitytype!=null&&identitytype==4)-> "入账"
                            else -> "--"
                        })
                        .setTextColor(R.id.tv_balance_status, resources.getColor(R.color.color_333333))
                when{
                    (identitytype!=null&&identitytype==1)||(identitytype!=null&&identitytype==4)->{
                        // Types 1 and 4 are credits, which show "+" and the amount. Passing false
                        // to `setGone` hides the status text.
                        helper.setText(R.id.tv_balance_money, "+"+item.amount)
                            .setGone(R.id.tv_balance_status,false)
                    }
                    (identitytype!=null&&identitytype==2)||(identitytype!=null&&identitytype==5)->{
                        // Types 2 and 5 are withdrawals, which show "-" and the amount with the
                        // status text visible. The label and colour below then depend on `status`.
                        helper.setTextColor(R.id.tv_balance_status,resources.getColor(R.color.color_333333))
                            .setText(R.id.tv_balance_money, "-"+item.amount)
                            .setGone(R.id.tv_balance_status,true)
                        // For example, type 5 with status 6 shows "-" and the amount plus the
                        // failure label in `color_fa3f3f`, while any status other than 5 or 6,
                        // null included, shows the in-progress label.
                        val balanceStatus = item.status
                        when(balanceStatus){
                            5 ->{
                                helper.setText(R.id.tv_balance_status,"提现成功")
                                    .getView<TextView>(R.id.tv_balance_status).setTextColor(resources.getColor(R.color.color_24cb5e))
                            }
                            6 ->{
                                helper.setText(R.id.tv_balance_status,"提现失败")
                                    .getView<TextView>(R.id.tv_balance_status).setTextColor(resources.getColor(R.color.color_fa3f3f))
                            }
                            else ->{
                                helper.setText(R.id.tv_balance_status,"提现中")
                                    .getView<TextView>(R.id.tv_balance_status).setTextColor(resources.getColor(R.color.color_01cd48))
                            }
                        }
                    }
                    // Type 6 is a balance payment, shown as a debit with no status text.
                    identitytype!=null&&identitytype==6->{
                        helper.setText(R.id.tv_balance_money, "-"+item.amount)
                            .setGone(R.id.tv_balance_status,false)
                    }
                    else ->{}
                }
                helper.setText(R.id.tv_balance_time, StringUtil.formatTime(item.date))
                helper.getView<View>(R.id.ll_content).onSingleClick {
                    // Routing follows type: 1 or 4 opens the payment detail in income mode, 6
                    // opens it in wallet-pay mode, and anything else, null included, opens the
                    // withdrawal detail with the row's id.
                    if(item.type==1||item.type==4){
                        ARouter.getInstance().build("/subpkg/pay_detail")
                            .withString("id", item.id)
                            .withInt("showType", PayDetailActivity.SHOW_TYPE_INCOME)
                            .navigation(this)
                    }else if(item.type==6){
                        ARouter.getInstance().build("/subpkg/pay_detail")
                            .withString("id", item.id)
                            .withInt("showType", PayDetailActivity.SHOW_TYPE_WALLET_PAY)
                            .navigation(this)
                    }else{
                        // Types 2 and 5 end up here, and so do unknown types.
                        ARouter.getInstance().build("/wallet/withdrawDetail")
                            .withString("id", item.id)
                            .navigation(this)
                    }
                }
            },
            getdata = { index -> mPresenter.getMyBalanceDetailList(index.toString()) },
            dismisDialog = { hideLoading() }
        )
    }

    /**
     * The cast is unchecked and relies on `initData` having added the reward list as child 0.
     * `type` is forwarded unchanged to `setListData`.
     */
    override fun getRewardListSuccess(result: ArrayList<UsersRewardRecords>, type: Int) {
        val childAt = findViewById<RelativeLayout>(R.id.rl_content).getChildAt(0) as ShowListView<UsersRewardRecords>
        childAt.setListData(result,type)
    }

    /**
     * Same as above for the balance list, which must be child 0 when the income view was built.
     */
    override fun getIncomeListSuccess(result: ArrayList<BalanceDetail>, type: Int) {
        val childAt = findViewById<RelativeLayout>(R.id.rl_content).getChildAt(0) as ShowListView<BalanceDetail>
        childAt.setListData(result,type)
    }
}
