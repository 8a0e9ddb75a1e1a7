/*
 * Builds a full-screen popup with a transparent background that shows a remote image, and passes a
 * local drawable to setImageURL along with the image address.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setImageURL
import me.foji.anko.screenWidth

class PopServiceUpdateShow : PopupWindow {
    lateinit var context: Context
    var rootView: View? = null

    constructor(context: Context) : super(context) {
        this.context = context
        rootView = View.inflate(this.context, R.layout.pop_service_update_show, null)

        contentView = rootView
        width = screenWidth(this.context)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because it is neither focusable nor outside-touchable, outside touches and the back key
        // leave it open. The class has no dismiss path of its own, so the caller must close it.
        isFocusable = false
        isOutsideTouchable = false

        rootView?.findViewById<ImageView>(R.id.iv_top)?.setImageURL("https://images.example/resource/images/%E5%8D%87%E7%BA%A7%E6%9C%8D%E5%8A%A1.png", R.drawable.service_update)
    }
}
