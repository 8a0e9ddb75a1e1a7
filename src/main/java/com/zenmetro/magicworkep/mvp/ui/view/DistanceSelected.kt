/*
 * Shows the chosen range and stores its number without the 米 suffix, so "500米" becomes "500". It
 * then calls showMapRange after the new value is set.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.widget.TextView

import com.zenmetro.magicworkep.R

internal class DistanceSelected(val parent: DistanceClick) : (String) -> Unit {

    override fun invoke(it: String) {
        parent.view.findViewById<TextView>(R.id.tv_distance)?.text = it
        parent.view.clockDistance = it.replace("米", "")
        parent.view.showMapRange()
    }

}
