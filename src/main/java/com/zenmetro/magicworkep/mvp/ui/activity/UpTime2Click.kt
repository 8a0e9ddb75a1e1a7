/*
 * Opens a time picker on tv_up_time_2 and forwards the chosen time to UpTime2Picked.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showTimePicker

class UpTime2Click(val activity: WorkerClockInSetActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // Passes pmsTime, then ameTime, or amsTime when ameTime is null.
        showTimePicker(activity,
                this.activity.findViewById<TextView>(R.id.tv_up_time_2),
                this.activity.pmsTime,
                this.activity.ameTime ?: this.activity.amsTime) { time -> UpTime2Picked(this)(time) }
    }
}
