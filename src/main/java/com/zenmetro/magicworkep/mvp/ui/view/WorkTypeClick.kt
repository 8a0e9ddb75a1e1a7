/*
 * Shows the workTimes list as a menu and passes the chosen entry to WorkTypeSelected.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.view.View

import com.zenmetro.magicworkep.anko.showMenusPicker

/**
 * 打开工种选择器
 */

internal class WorkTypeClick(val view: ProjectSetView) : (View) -> Unit {

    override fun invoke(it: View) {
        view.activity.showMenusPicker(view.workTimes, WorkTypeSelected(this))
    }
}
