/*
 * Stores a time picked for tv_up_time_2 in pmsTime, calls setNormal for slot 2, recolors the label
 * and refreshes through fillNormalData.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes

class UpTime2Picked(private val click: UpTime2Click) : (String) -> Unit {
    override fun invoke(it: String) {
        click.activity.pmsTime = it
        click.activity.setNormal(2, true)
        click.activity.findViewById<TextView>(R.id.tv_up_time_2)
                .setTextColor(getColorByRes(click.activity, R.color.black_33))
        click.activity.fillNormalData()
    }
}
