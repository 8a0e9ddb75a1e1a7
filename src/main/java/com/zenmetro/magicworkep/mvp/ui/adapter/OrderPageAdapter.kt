/*
 * Supplies three order-list fragments (awaiting, working, over) to a fragment pager, each created
 * once in init with the same projectTeamId. getItem hands back the stored instance for positions
 * 0, 1 and 2, and getCount is 3. Tab titles are loaded from a string array resource at
 * construction.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderAwaitFragment
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderOverFragment
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderWorkingFragment

class OrderPageAdapter(fm: FragmentManager, private val mContext: Context, projectTeamId: String?) : FragmentPagerAdapter(fm) {
    private val mTabTitles: Array<String>
    private val mFragments = ArrayList<Fragment>()


    init {
        this.mTabTitles = ArmsUtils.getStringArray(mContext, com.zenmetro.magicworkep.R.array.tab_titles_order)
        this.mFragments.add(OrderAwaitFragment.newInstance(projectTeamId))
        this.mFragments.add(OrderWorkingFragment.newInstance(projectTeamId))
        this.mFragments.add(OrderOverFragment.newInstance(projectTeamId))
    }


    /**
     * Returns the prebuilt instance rather than a new one; position must be 0 to 2, or the list
     * lookup throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }
}
