/*
 * Shows the pop_user_update layout as a popup as wide as the screen and full height. Tapping
 * btn_go runs go and then closes the popup. Every close, whether from the button, an outside touch
 * or back, runs dismiss, so dismiss always follows go.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import me.foji.anko.screenWidth

/**
 * Full-screen PopupWindow prompting the user about an update.
 */
class PopUserUpdateShow(var context: Context, private var go: (() -> Unit)?, private var dismiss: (() -> Unit)?) : PopupWindow(context) {

    init {
        val view = View.inflate(context, R.layout.pop_user_update, null)
        contentView = view
        width = context.screenWidth()
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        isFocusable = true
        isOutsideTouchable = true
        view.findViewById<View>(R.id.btn_go).onSingleClick {
            go?.invoke()
            dismiss()
        }
        setOnDismissListener{dismiss?.invoke()}
    }

    fun show(ll_content: ViewGroup?) {
        // A null container shows nothing; otherwise the popup is placed at offset 0,0 with no
        // gravity.
        if (ll_content == null) return
        showAtLocation(ll_content, 0, 0, 0)
    }

}
