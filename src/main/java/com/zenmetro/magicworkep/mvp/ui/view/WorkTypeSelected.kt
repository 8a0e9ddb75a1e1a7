/*
 * Shows the chosen entry and stores it in normalWorkType without the 小时一个工 suffix, so "8小时一个工"
 * becomes "8".
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.widget.TextView

import com.zenmetro.magicworkep.R

internal class WorkTypeSelected(val parent: WorkTypeClick) : (String) -> Unit {

    override fun invoke(it: String) {
        parent.view.findViewById<TextView>(R.id.tv_work_in_type)?.text = it
        parent.view.normalWorkType = it.replace("小时一个工", "")
    }
}
