/*
 * Opens a time picker on tv_down_time_2 and forwards the chosen time to DownTime2Picked.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showTimePicker

class DownTime2Click(val activity: WorkerClockInSetActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // Passes pmeTime, then the first non-null of pmsTime, ameTime and amsTime; if only amsTime
        // is set, that is the one used.
        showTimePicker(activity,
                this.activity.findViewById<TextView>(R.id.tv_down_time_2),
                this.activity.pmeTime,
                this.activity.pmsTime ?: this.activity.ameTime ?: this.activity.amsTime) { time -> DownTime2Picked(this)(time) }
    }
}
