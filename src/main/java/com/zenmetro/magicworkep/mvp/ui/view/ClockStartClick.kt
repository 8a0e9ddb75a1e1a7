/*
 * Clears last_clock_time before opening the first segment's picker, so the second segment has no
 * prefill until a new first segment is accepted.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.view.View

import com.zenmetro.magicworkep.anko.showTimePicker

/**
 * 打开第一段上下工时间选择器
 */

internal class ClockStartClick(val view: ProjectSetView) : (View) -> Unit {
    override fun invoke(it: View) {
        view.last_clock_time = null
        view.activity.showTimePicker { ClockStartPicked(this).invoke(it) }
    }
}
