/*
 * Shows a full-screen popup built from the time picker layout. Both the confirm button and the
 * blank area run the caller's go callback and then dismiss it. Callers show it through show, which
 * places it at the window origin.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import me.foji.anko.screenWidth

class PopTimeSelecterShow : PopupWindow {
    lateinit var context: Context
    private var go: (() -> Unit)? = null

    constructor(context: Context, go: (() -> Unit)?) : super(context) {
        this.context = context
        this.go = go

        val rootView = View.inflate(this.context, R.layout.pop_time_picker, null)

        contentView = rootView
        width = screenWidth(this.context)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isOutsideTouchable = true

        val btnSure = rootView.findViewById <View>(R.id.tv_sure)
        btnSure.onSingleClick {
            this@PopTimeSelecterShow.go?.invoke()
            this.dismiss()
        }

        // Tapping the blank area counts as confirm, so callers cannot tell the two apart.
        rootView.findViewById <View>(R.id.blank).onSingleClick {
            this@PopTimeSelecterShow.go?.invoke()
            this.dismiss()
        }
    }

    fun show(ll_content: ViewGroup?) {
        // A null container returns silently, and the popup is never shown.
        ll_content ?: return
        showAtLocation(ll_content, Gravity.NO_GRAVITY, 0, 0)
    }
}
