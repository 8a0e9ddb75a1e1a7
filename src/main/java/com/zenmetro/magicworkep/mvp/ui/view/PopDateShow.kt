/*
 * Full-screen popup for picking a year and month: a year label with up and down arrows above a
 * four-column grid of twelve month cells. The chosen DateMenu is held in select and mirrored by
 * each item's isSelected flag, and the adapter redraws every cell after each change. When maxY is
 * nonzero and maxM is non-empty, choices are compared as concatenated year-month numbers against
 * maxY followed by maxM, so a pick cannot pass that limit. Confirming passes "year-MM" to back and
 * dismisses the popup.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setTextColor
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.common.data.entity.DateMenu
import org.jetbrains.anko.toast

/**
> 名称：S_popDateShow
>
> 描述：日期选择PopupWindow
 */
class PopDateShow (
    context: Context,
    var year : Int = 2020,
    selectMonth : Int = 1,
    var maxY : Int = 0,
    var maxM : String = "",
    var back: ((String)-> Unit)?
) : PopupWindow(context) {

    var context : Context = context

    /**
     * Twelve month entries, with index 0 being January, filled once in init; the indices line up
     * with selectMonth - 1 and maxM.toInt() - 1.
     */
    private var menus : ArrayList<DateMenu> = ArrayList()
    private var select : DateMenu? = null
    private var mAdapter: BaseQuickAdapter<DateMenu, BaseViewHolder>? = null

    init {
        val rootView : View = View.inflate(context, R.layout.pop_date_select,null)

        initMenus()
        // selectMonth is 1-based and must be 1 to 12, e.g. 3 picks menus[2] with value "03";
        // initMenus must run first or the list is empty.
        select = menus[selectMonth-1]
        select?.isSelected = true

        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isOutsideTouchable = true

        rootView.findViewById<View>(R.id.view_blank)?.onSingleClick { dismiss() }
        rootView.findViewById<TextView>(R.id.tv_current_month)?.text = year.toString()
        rootView.findViewById<ImageView>(R.id.iv_go_up)?.onSingleClick {
            // Stepping back a year has no lower bound and never changes the selected month.
            year -= 1
            rootView.findViewById<TextView>(R.id.tv_current_month)?.text = year.toString() }

        rootView.findViewById<ImageView>(R.id.iv_go_down)?.onSingleClick {
            // With a limit set, the year cannot step past maxY; a maxY of 0 means no year limit.
            if(maxY != 0 && year >= maxY){
                this@PopDateShow.context.toast("选择时间不得超过当前时间")
            }else {
                year += 1
                rootView.findViewById<TextView>(R.id.tv_current_month)?.text = year.toString()
                if (maxY != 0 && maxM.isNotEmpty()) {
                    // Example: year 2021 with "11" selected against the limit 2021 and "06" gives
                    // 202111 > 202106, so the selection moves back to menus[5], which is June.
                    if ((year.toString() + select?.value).toInt() > (maxY.toString() + maxM).toInt()) {
                        select?.isSelected = false
                        select = menus[maxM.toInt() - 1]
                        select?.isSelected = true
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        rootView.findViewById<TextView>(2131297780)?.onSingleClick { dismiss() }

        rootView.findViewById<TextView>(R.id.tv_sure)?.onSingleClick {
            // Produces, e.g., "2020-03"; the month values are all two digits, so the month part
            // always has a fixed width.
            back?.invoke(year.toString() + "-" + select?.value)
            dismiss()
        }

        // Created after menus is filled and stored in mAdapter, which the down arrow and the cell
        // handlers use to refresh the grid.
        mAdapter = getAdapter(menus)
        rootView.findViewById<RecyclerView>(R.id.rv_menus)?.also { recyclerView ->
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = GridLayoutManager(this.context,4)
            recyclerView.adapter = mAdapter
        }
    }

    private fun initMenus() {
        menus.add(DateMenu("一月份", "01"))
        menus.add(DateMenu("二月份", "02"))
        menus.add(DateMenu("三月份", "03"))
        menus.add(DateMenu("四月份", "04"))
        menus.add(DateMenu("五月份", "05"))
        menus.add(DateMenu("六月份", "06"))
        menus.add(DateMenu("七月份", "07"))
        menus.add(DateMenu("八月份", "08"))
        menus.add(DateMenu("九月份", "09"))
        menus.add(DateMenu("十月份", "10"))
        menus.add(DateMenu("十一月份", "11"))
        menus.add(DateMenu("十二月份", "12"))
    }

    private fun getAdapter(praises: ArrayList<DateMenu>): BaseQuickAdapter<DateMenu, BaseViewHolder> {
        return object : BaseQuickAdapter<DateMenu, BaseViewHolder>(R.layout.item_pop_date_show,  praises) {
            /**
             * Each bind reads isSelected: the selected cell gets the btn_confirm_r5 background and
             * white text, and the others get no background and black_33 text.
             */
            protected override fun convert(helper: BaseViewHolder, item: DateMenu) {
                helper.setText(R.id.txt_menu, item.name)
                    .setBackgroundRes(R.id.txt_menu,if(item.isSelected) R.drawable.btn_confirm_r5 else 0)
                    .setTextColor(R.id.txt_menu, context,if(item.isSelected) R.color.white else R.color.black_33 )
                    .setViewOnsingleClic(R.id.txt_menu){
                        // The same concatenated check as the down arrow, e.g. year 2021 and item
                        // "08" against the limit 2021 and "06" gives 202108 > 202106, so the tap
                        // only shows a toast.
                        if(maxY != 0 && maxM.isNotEmpty() && (year.toString() + item.value).toInt() > (maxY.toString() + maxM).toInt()){
                            context.toast("选择时间不得超过当前时间")
                        }else{
                            // The old flag is cleared before the new one is set, so only one cell
                            // shows as selected after the full redraw.
                            select?.isSelected = false
                            select = item
                            select?.isSelected = true
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
            }
        }
    }

}
