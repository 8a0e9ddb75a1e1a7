/*
 * Opens a time picker on tv_up_time_1 with amsTime as its only time argument and forwards the
 * chosen time to UpTime1Picked.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showTimePicker

class UpTime1Click(val activity: WorkerClockInSetActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        showTimePicker(activity,
                this.activity.findViewById<TextView>(R.id.tv_up_time_1),
                this.activity.amsTime) { time -> UpTime1Picked(this)(time) }
    }
}
