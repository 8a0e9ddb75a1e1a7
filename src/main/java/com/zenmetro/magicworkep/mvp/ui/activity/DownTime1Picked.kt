/*
 * Writes the time picked for tv_down_time_1 into the activity, recolors the label and refreshes
 * with fillNormalData.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes

class DownTime1Picked(private val click: DownTime1Click) : (String) -> Unit {
    override fun invoke(it: String) {
        // With clockType "1" the time goes to pmeTime; a null clockInfo or any other type, such as
        // "2", writes ameTime.
        if (click.activity.clockInfo?.clockType == "1") {
            click.activity.pmeTime = it
        } else {
            click.activity.ameTime = it
        }
        click.activity.setNormal(1, true)
        click.activity.findViewById<TextView>(R.id.tv_down_time_1)
                .setTextColor(getColorByRes(click.activity, R.color.black_33))
        click.activity.fillNormalData()
    }
}
