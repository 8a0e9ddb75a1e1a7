/*
 * Adds fixed spacing after each RecyclerView item, taking a size in pixels and one of two
 * orientation constants. The constructor rejects any other orientation with
 * IllegalArgumentException. Nothing is drawn; only offsets are set.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemDecoration(
        /*分割线的高度*/
        private val mLineHeight: Int,
        /*分割线的方向*/
        private val mOrientation: Int) : RecyclerView.ItemDecoration() {

    private var mDivider: Drawable? = null

    init {
        if (mOrientation != HORIZONTAL_LIST && mOrientation != VERTICAL_LIST) {
            throw IllegalArgumentException("invalid orientation")
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // HORIZONTAL_LIST puts the gap below each item and VERTICAL_LIST puts it to the right, and
        // the first and last items get it too.
        if (mOrientation == HORIZONTAL_LIST) {
            outRect.set(0, 0, 0, mLineHeight)
        } else {
            outRect.set(0, 0, mLineHeight, 0)
        }
    }

    companion object {
        /*Horizontal List // 水平列表*/
        val HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL
        /*Vertical List *///垂直列表
        val VERTICAL_LIST = LinearLayoutManager.VERTICAL
    }
}
