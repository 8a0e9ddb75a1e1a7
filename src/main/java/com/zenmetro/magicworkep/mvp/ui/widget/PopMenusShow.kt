/*
 * Shows a list of strings as a drop-down menu the width of the screen and passes the tapped entry
 * to the back callback. The constructor inflates pop_infilter_pop and sets up a RecyclerView with
 * a vertical LinearLayoutManager and a 2dp ItemDecoration. It binds that RecyclerView to an
 * adapter built by getAdapter over showData. Each row's click handler captures the row's string,
 * invokes the callback and then dismisses the popup.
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
import com.zenmetro.magicworkep.anko.onSingleClick
import me.foji.anko.screenWidth
import org.jetbrains.anko.dip

/**
 * 菜单弹窗
 */
class PopMenusShow : PopupWindow {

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
        val contentView = View.inflate(context, R.layout.pop_infilter_pop, null)
        mAdapter = getAdapter(showData)
        setContentView(contentView)
        width = context.screenWidth()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0x00000000))
        // Because the popup is focusable and touchable outside, and has a background drawable, a
        // tap outside it or the back key closes the menu without any callback.
        isFocusable = true
        isOutsideTouchable = true


        val recycler_menus = contentView?.findViewById<RecyclerView>(R.id.recycler_menus)
        mAdapter = getAdapter(showData)
        // Nested scrolling is turned off, so the list takes no part in a parent's nested scroll.
        recycler_menus?.isNestedScrollingEnabled = false
        recycler_menus?.layoutManager = LinearLayoutManager(context)
        recycler_menus?.addItemDecoration(
            ItemDecoration(context.dip(2), ItemDecoration.HORIZONTAL_LIST)

        )
        recycler_menus?.adapter = mAdapter
    }



    /**
     * Each bound row shows its string in txt_menu and attaches a click handler to that view. The
     * handler reports the row's string, not its position, so the caller cannot tell apart
     * duplicate entries.
     */
    private fun getAdapter(praises: ArrayList<String>?): BaseQuickAdapter<String, BaseViewHolder> {
        val adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_filter_show, praises) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.txt_menu, item)

                helper.getView<View>(R.id.txt_menu).onSingleClick {
                    back?.invoke(item)
                    dismiss()
                }

            }
        }

        return adapter
    }
}
