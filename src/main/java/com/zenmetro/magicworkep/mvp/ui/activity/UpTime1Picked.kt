/*
 * Stores a time picked for tv_up_time_1 in amsTime, then calls setNormal for slot 1, recolors the
 * label and refreshes through fillNormalData.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes

class UpTime1Picked(private val click: UpTime1Click) : (String) -> Unit {
    override fun invoke(it: String) {
        click.activity.amsTime = it
        click.activity.setNormal(1, true)
        click.activity.findViewById<TextView>(R.id.tv_up_time_1)
                .setTextColor(getColorByRes(click.activity, R.color.black_33))
        click.activity.fillNormalData()
    }
}
