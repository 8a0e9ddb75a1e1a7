/*
 * Opens a second picker for the first segment's end, checks the pair with the same one-hour rule
 * as ClockEndPicked, and fills the first two time labels.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.widget.TextView

import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showTimePicker

import org.jetbrains.anko.toast

internal class ClockStartPicked(val parent: ClockStartClick) : (String?) -> Unit {
    override fun invoke(time: String?) {
        parent.view.activity.showTimePicker(time, time) {
            val stas = time!!.split(":")
            val ends = it!!.split(":")

            if (ends[0].toInt() - stas[0].toInt() >= 1) {
                if (!(ends[0].toInt() - stas[0].toInt() == 1 && ends[1].toInt() < stas[1].toInt())) {
                    parent.view.findViewById<TextView>(R.id.tv_clock_time_1)?.text = time
                    parent.view.findViewById<TextView>(R.id.tv_clock_time_2)?.text = it
                    // Only an accepted end time is kept, and ClockEndClick reads it to prefill the
                    // second segment one hour later.
                    parent.view.last_clock_time = it
                } else {
                    parent.view.context.toast("上下工时间需间隔1个小时")
                }
            } else {
                parent.view.context.toast("上下工时间需间隔1个小时")
            }
        }
    }
}
