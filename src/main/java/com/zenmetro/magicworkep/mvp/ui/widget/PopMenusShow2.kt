/*
 * Works as a wrap-content variant of the string menu popup. It inflates pop_infilter_pop2, lists
 * showData in item_main_search_menus rows with a 1dp ItemDecoration, and hands the tapped string
 * to back before dismissing. Each row has its own divider view, whose visibility depends on the
 * row's position within showData. Focus and outside touch are enabled, so the popup can close
 * without any item being chosen.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import org.jetbrains.anko.dip

/**
 * 菜单弹窗
 */
class PopMenusShow2 : PopupWindow {

    var context: Context
    var back: ((String) -> Unit)?
    var showData: ArrayList<String>


    private var mAdapter:  BaseQuickAdapter<String, BaseViewHolder>

    constructor(
        context: Context,
        back: ((String) -> Unit)?, showData: ArrayList<String>
    ) : super(context) {
        this.context = context
        this.back = back
        this.showData = showData
        val contentView = View.inflate(context, R.layout.pop_infilter_pop2, null)
        mAdapter = getAdapter(showData)
        setContentView(contentView)
        // Both dimensions wrap content, so the popup's size follows the measured layout rather
        // than the screen.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isFocusable = true
        isOutsideTouchable = true


        val recycler_menus = contentView?.findViewById<RecyclerView>(R.id.recycler_menus)
        mAdapter = getAdapter(showData)
        recycler_menus?.isNestedScrollingEnabled = false
        recycler_menus?.layoutManager = LinearLayoutManager(context)
        recycler_menus?.addItemDecoration(
            ItemDecoration(context.dip(1), ItemDecoration.HORIZONTAL_LIST)
        )
        recycler_menus?.adapter = mAdapter
    }



    private fun getAdapter(praises: ArrayList<String>?): BaseQuickAdapter<String, BaseViewHolder> {
        val adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_search_menus, praises) {
            // With three items, rows 0 and 1 keep the line visible and row 2 has it gone. The
            // check reads showData.size, so the adapter's list and showData must stay the same
            // length.
            override fun convert(helper: BaseViewHolder, item: String) {
                // 最后一项不显示分割线
                helper.setText(R.id.txt_menu, item)
                    .setGone(R.id.line, helper.adapterPosition != showData.size - 1)
                    .setViewOnsingleClic(R.id.txt_menu) {
                        back?.invoke(item)
                        dismiss()
                    }

            }
        }

        return adapter
    }
}
