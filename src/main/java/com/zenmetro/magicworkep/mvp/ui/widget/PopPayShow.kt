/*
 * A popup window that lets the user confirm a payment amount and choose how to pay, using two
 * pages in a NoScrolViewPager. Page 0 shows the chosen method, the total with fee and the pay
 * button; page 1 lists payment methods from showData. Callers first pass the default method and
 * amount to toSetDefaultInfo. Tapping the method row calls getList, and the caller answers by
 * passing the fetched methods to setPayList, which opens page 1. Tapping a row there updates
 * select, recomputes the amounts through toSetDefaultInfo and returns to page 0.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew
import com.zenmetro.magicworkep.common.utils.GlideUtil

import me.foji.anko.screenWidth

import org.jetbrains.anko.dip

/**
 * toPay receives the current selection, which is null if no non-null info was ever set. toAddBank
 * runs whenever the add-bank entry is chosen, and getList asks the caller to supply the method
 * list.
 */
class PopPayShow(var context: Context, var toPay: ((PayInfoNew?) -> Unit)?, var toAddBank: (() -> Unit)?, var getList: (() -> Unit)?) : PopupWindow(context) {
    /**
     * The method shown on page 0. It is replaced by the list's own instance in setPayList and by
     * row taps.
     */
    private var select: PayInfoNew? = null
    private var payTotal: Double = 0.0

    /**
     * Index 0 is the info page and index 1 the selection page, because currentItem 0 and 1 are
     * used throughout.
     */
    private var views: ArrayList<View> = arrayListOf()
    private var showData: ArrayList<PayInfoNew> = arrayListOf()
    private var mAdapter: BaseQuickAdapter<PayInfoNew, BaseViewHolder>? = null
    private var txt_pay_price: TextView? = null
    private var txt_pay_mention: TextView? = null
    /**
     * When true, rows whose enable is false are greyed, suffixed and blocked. It is read with !!,
     * so it must not be set to null.
     */
    private var enableUse: Boolean? = false

    private var viewpager: NoScrolViewPager? = null
    init {
        val view = View.inflate(context, R.layout.pop_pay_choice, null)
        mAdapter = getAdapter(showData)
        contentView = view
        width = context.screenWidth()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background is needed for outside touches to dismiss the window; it is fully
        // transparent so only the layout shows.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isFocusable = true
        isOutsideTouchable = true
        views.add(getShowPayInfo())
        views.add(getSelectPay())
        viewpager = view.findViewById(R.id.viewpager)
        // Pages are the prebuilt views themselves, so instantiateItem returns the view and
        // isViewFromObject compares by identity.
        viewpager?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
            override fun getCount(): Int {
                return views!!.size
            }
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views!![position]
                container.addView(view)
                return view!!
            }

            override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
                container.removeView(view as View)
            }
        }
    }

    private fun getSelectPay(): View {
        val view = View.inflate(context, R.layout.vew_pop_pay_type_select, null)
        // The back arrow returns to page 0 without changing the selection.
        view.findViewById<ImageView>(R.id.img_back).onSingleClick {
            viewpager?.currentItem = 0
        }
        val recycler = view?.findViewById<RecyclerView>(R.id.recycler_pays)
        // This adapter replaces the one created in init and is the one bound to the list; both
        // render the shared showData.
        mAdapter = getAdapter(showData)
        recycler?.isNestedScrollingEnabled = false
        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.addItemDecoration(ItemDecoration(context.dip(2), ItemDecoration.HORIZONTAL_LIST))
        recycler?.adapter = mAdapter
        return view
    }

    private fun getShowPayInfo(): View {
        val view = View.inflate(context, R.layout.vew_pop_pay_info, null)
        txt_pay_price = view.findViewById(R.id.txt_pay_price)
        txt_pay_mention = view.findViewById(R.id.txt_pay_mention)
        view.findViewById<ImageView>(R.id.img_dismiss).onSingleClick {
            dismiss()
        }
        // If the add-bank entry is current, tapping goes straight to toAddBank; otherwise the
        // caller is asked for the list, which comes back through setPayList.
        view.findViewById<View>(R.id.ll_to_select).onSingleClick {
            if(select?.type == PAY_TYPE_ADD_BANK)
                toAddBank?.invoke()
            else
                getList?.invoke()
        }
        view.findViewById<ImageView>(R.id.img_pay_des).onSingleClick {
            ARouter.getInstance().build("/common/webview").withString("url", "http://protocols.example/pay_info.html").navigation()
        }
        view.findViewById<View>(R.id.btn_to_pay).onSingleClick {
            toPay?.invoke(select)
        }
        return view
    }

    /**
     * A null info leaves all state unchanged. Otherwise it stores the amount and flag, relabels
     * page 0 and refreshes the list rows.
     */
    fun toSetDefaultInfo(info: PayInfoNew?, payTotal: Double, enableUse: Boolean? = false) {
        if(info != null) {
            this.payTotal = payTotal
            this.enableUse = enableUse
            select = info

            if(info.type == PAY_TYPE_ADD_BANK)
                views[0].findViewById<TextView>(R.id.txt_name).text = "添加银行卡付款"
            else
                views[0].findViewById<TextView>(R.id.txt_name).text = info.name


            // the fee rate is given in ten-thousandths
            val toPayPrice = CalcUtils.multiply(payTotal, ((if (TextUtils.isEmpty(info.rate)) "0" else info.rate)?.toDouble() ?: 0.0) / 10000)
            // The fee is payTotal times rate over 10000: with payTotal 100.0 and rate "60" the fee
            // is 0.6 and the price shown is 100.6. An empty or null rate gives a fee of 0.
            txt_pay_price?.text = CalcUtils.add(payTotal, toPayPrice)?.toFormatWith()

            txt_pay_mention?.text = "订单金额：¥${payTotal?.toFormatWith()} 手续费：¥${toPayPrice?.toFormatWith()}"

            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A null list is ignored. Page 1 opens only when the current selection is not the add-bank
     * entry.
     */
    fun setPayList(pays: ArrayList<PayInfoNew>?) {
        if(pays != null) {
            if(select?.type != PAY_TYPE_ADD_BANK)
                viewpager?.currentItem = 1

            showData.clear()
            showData.addAll(pays)
            // A local add-bank row with type -1 is always appended last, so it appears at the
            // bottom of the list.
            showData.add(PayInfoNew(PAY_TYPE_ADD_BANK, "添加银行卡", "0", "0", 0.0, "", false, true, ""))

            // If select is the add-bank entry, the first real item takes over: for [A, B] select
            // becomes A, and after that B only matches by name. Otherwise the item whose name
            // equals select's becomes select, so the select == item check on row taps compares
            // list instances.
            pays.map {
                when {
                    select?.type == PAY_TYPE_ADD_BANK && it.type != PAY_TYPE_ADD_BANK -> {
                        select = it
                        select?.selected = true
                    }
                    it.name == select?.name -> {
                        select = it
                        select?.selected = true
                    }
                    else -> {
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun getAdapter(praises: ArrayList<PayInfoNew>): BaseQuickAdapter<PayInfoNew, BaseViewHolder> = object : BaseQuickAdapter<PayInfoNew, BaseViewHolder>(R.layout.item_pop_pay_show, praises) {
        override fun convert(helper: BaseViewHolder, item: PayInfoNew) {
            when {
                // The add-bank row shows an arrow instead of a selection mark.
                item.type == PAY_TYPE_ADD_BANK -> {
                    helper.setImageResource(R.id.img_icon, R.drawable.pay_add_bank)
                            .setImageResource(R.id.img_to, R.drawable.gengduo)

                }
                item.type == PAY_TYPE_WX -> {
                    helper.setImageResource(R.id.img_icon, R.drawable.pay_wx_icon)
                    helper.setImageResource(R.id.img_to, if (item.selected) R.drawable.pay_select else R.drawable.pay_un_select)
                }
                else -> {

                    // Other rows load their icon from item.pic, with a placeholder drawable.
                    GlideUtil.setImage(context, item.pic, R.drawable.touxiang, helper.getView(R.id.img_icon))
                    helper.setImageResource(R.id.img_to, if (item.selected) R.drawable.pay_select else R.drawable.pay_un_select)
                }
            }

            // The "(不可用)" suffix and grey colour appear only when enableUse is true and the item
            // is disabled.
            helper.setText(R.id.txt_name, item.name + (if(enableUse!! && !item.enable) "(不可用)" else ""))
                    .setTextColor(R.id.txt_name, context.getColorByRes(if(!item.enable && enableUse!!) R.color.black_99 else R.color.black_66))

            helper.getView<View>(R.id.ll_to_select).onSingleClick {
                // Blocked rows never change the selection. Type 5 rows are blocked silently, while
                // all other blocked rows show the snackbar.
                if(enableUse!! && !item.enable) {
                    if(item.type != 5) ArmsUtils.snackbarText("余额可用情况下仅支持余额支付")
                } else
                    when {
                        item.type == PAY_TYPE_ADD_BANK -> toAddBank?.invoke()
                        // Tapping the already selected row just returns to page 0.
                        select == item -> viewpager?.currentItem = 0
                        else -> {
                            // The mark moves from the old selection to the tapped item before the
                            // amounts are recomputed.
                            select?.selected = false
                            item.selected = true
                            select = item
                            // The current enableUse is passed on, so later rows keep the
                            // "(不可用)" mark and the click block.
                            toSetDefaultInfo(select, payTotal, enableUse)
                            viewpager?.currentItem = 0
                        }
                    }
            }
        }
    }

    /**
     * PAY_TYPE_ADD_BANK marks only the locally appended row. PAY_TYPE_WX rows use the fixed
     * pay_wx_icon drawable instead of a loaded image.
     */
    companion object {
        private const val PAY_TYPE_ADD_BANK = -1
        private const val PAY_TYPE_WX = 1
    }
}
