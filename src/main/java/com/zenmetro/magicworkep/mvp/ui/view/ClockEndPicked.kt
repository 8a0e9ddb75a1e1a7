/*
 * Opens a second picker for the second segment's end and writes both times to its labels only if
 * they are at least an hour apart.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.widget.TextView

import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showTimePicker

import org.jetbrains.anko.toast

internal class ClockEndPicked(val parent: ClockEndClick) : (String?) -> Unit {
    override fun invoke(time: String?) {
        parent.view.activity.showTimePicker(time, time) {
            val stas = time!!.split(":")
            val ends = it!!.split(":")

            // Hours are compared within one day: 08:30 to 09:20 fails, 08:30 to 09:30 passes, and
            // 23:00 to 01:00 fails because the hour difference is negative.
            if (ends[0].toInt() - stas[0].toInt() >= 1) {
                if (!(ends[0].toInt() - stas[0].toInt() == 1 && ends[1].toInt() < stas[1].toInt())) {
                    parent.view.findViewById<TextView>(R.id.tv_clock_time_3)?.text = time
                    parent.view.findViewById<TextView>(R.id.tv_clock_time_4)?.text = it
                } else {
                    parent.view.context.toast("上下工时间需间隔1个小时")
                }
            } else {
                parent.view.context.toast("上下工时间需间隔1个小时")
            }
        }
    }
}
