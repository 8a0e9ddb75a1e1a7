/*
 * Given an item view, finds its worktype text view, sets fixed text on it and clears its
 * background.
 */
package com.zenmetro.magicworkep.anko

import android.view.View
import android.widget.TextView
import com.zenmetro.magicworkep.R

internal object SetCommonTagsShow1 : (View) -> Unit {
    override fun invoke(itemView: View) {
        val view = itemView.findViewById<TextView>(R.id.txt_worktype)
        view?.text = ("...")
        // Resource id 0 removes any background.
        view?.setBackgroundResource(0)
    }
}
