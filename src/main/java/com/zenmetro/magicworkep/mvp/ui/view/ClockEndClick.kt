/*
 * Opens the second segment's time picker, prefilled one hour after the first segment's accepted
 * end time.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.view.View

import com.zenmetro.magicworkep.anko.showTimePicker

/**
 * 打开第二段上下工时间选择器
 */

internal class ClockEndClick(val view: ProjectSetView) : (View) -> Unit {
    override fun invoke(it: View) {
        // For "17:30" this gives "18:30", "23:15" wraps to "00:15", and a null or empty value
        // passes an empty string.
        val modf = if (view.last_clock_time.isNullOrEmpty()) {
            ""
        } else {
            val timeList = view.last_clock_time!!.split(":")
            "%02d:%02d".format((timeList[0].toInt() + 1) % 24, timeList[1].toInt())
        }
        view.activity.showTimePicker(modf, modf) { ClockEndPicked(this).invoke(it) }
    }
}
