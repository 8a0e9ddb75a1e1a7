/*
 * Shows a small hint popup with a transparent background, whose text is supplied after
 * construction through setMention. The layout and width can be overridden and default to
 * pop_mention and 170dp, and an iv_close view in that layout dismisses the popup.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import org.jetbrains.anko.dip

/**
 * 提示
 */
class PopMentionShow : PopupWindow {

    var context: Context
    var rootView: View? = null


    constructor(context: Context, layout: Int = R.layout.pop_mention, with: Int = context.dip(170)) : super(context) {
        this.context = context

        rootView = View.inflate(context, layout, null)
        contentView = rootView
        width = with
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isFocusable = false
        isOutsideTouchable = false


        rootView?.findViewById<ImageView>(R.id.iv_close)?.onSingleClick {
            dismiss()
        }
    }


    fun setMention(showData: String?) {
        // A null message shows as empty text, and a layout without tv_content makes this call do
        // nothing.
        rootView?.findViewById<TextView>(R.id.tv_content)?.text = showData ?: ""
    }
}
