/*
 * Shows the distances list as a menu and hands the chosen entry to DistanceSelected.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.view.View

import com.zenmetro.magicworkep.anko.showMenusPicker

/**
 * 打开签到距离范围选择器
 */

internal class DistanceClick(val view: ProjectSetView) : (View) -> Unit {

    override fun invoke(it: View) {
        view.activity.showMenusPicker(view.distances, DistanceSelected(this))
    }

}
