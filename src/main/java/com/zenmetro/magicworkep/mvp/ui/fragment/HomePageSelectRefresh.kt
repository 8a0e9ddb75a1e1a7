/*
 * A Runnable that refreshes the data view at the captured position; the view in that slot must be
 * a ShowListView, or the cast fails.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

internal class HomePageSelectRefresh(val parent: HomePageChangeListener ,val position: Int) : Runnable {

    override fun run() {
        (parent.parent.showDataViews[position] as ShowListView).goRefresh()
    }
}
