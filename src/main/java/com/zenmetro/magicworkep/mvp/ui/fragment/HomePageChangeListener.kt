/*
 * Reacts to page selection in the home fragment's ViewPager. It schedules a delayed refresh for
 * the chosen page and restyles every tab title so that the selected tab stands out by color. All
 * views are reached through the fragment's view, so the callbacks need that view to exist. The
 * number of entries in mTabTitles must not exceed the number of tabs that have a custom view.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jess.arms.widget.autolayout.AutoTabLayout
import com.zenmetro.magicworkep.R

internal class HomePageChangeListener(private val fragment: HomeFragment, private val mTabTitles: Array<String>) : ViewPager.OnPageChangeListener {
    /** The home fragment whose lists the delayed refresh reads. */
    val parent: HomeFragment get() = fragment

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The refresh runs 250 ms later on the ViewPager's queue and receives this listener and
        // the page index. If the ViewPager isn't found, nothing is posted.
        fragment.view!!.findViewById<ViewPager>(R.id.viewPager)?.postDelayed(HomePageSelectRefresh(this, position), 250)

        // Every tab gets text size 14. Only the selected index gets black_33 and the rest get
        // black_99, so selecting page 1 of 3 darkens only tab 1.
        for (i in 0 until mTabTitles.size) {
            if (i == position) {
                fragment.view!!.findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 14f
                fragment.view!!.findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(fragment.resources.getColor(R.color.black_33))
            } else {
                fragment.view!!.findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 14f
                fragment.view!!.findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(fragment.resources.getColor(R.color.black_99))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
