/*
 * Click listener that opens a time picker on the tv_down_time_1 label, passing the activity's
 * ameTime and amsTime, and forwards each chosen time to a new DownTime1Picked.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showTimePicker

class DownTime1Click(val activity: WorkerClockInSetActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        showTimePicker(activity,
                this.activity.findViewById<TextView>(R.id.tv_down_time_1),
                this.activity.ameTime,
                this.activity.amsTime) { time -> DownTime1Picked(this)(time) }
    }
}
