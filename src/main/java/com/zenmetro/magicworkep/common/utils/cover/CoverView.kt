/*
 * Inflates the cover layout into this LinearLayout, then sets its message text and arrow image,
 * skipping either view if the layout lacks it.
 */
package com.zenmetro.magicworkep.common.utils.cover

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenmetro.magicworkep.R

class CoverView(context: Context?, msg: String?, img: Int) : LinearLayout(context) {
    init {
        View.inflate(context, R.layout.view_cover, this)
        findViewById<TextView>(R.id.txt_msg)?.text = msg
        findViewById<ImageView>(R.id.img_arrow)?.setImageResource(img)
    }
}
