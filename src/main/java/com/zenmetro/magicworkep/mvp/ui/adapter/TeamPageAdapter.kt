/*
 * Supplies three team-list pages to a pager: init builds one TeamFragment per type constant, and
 * getItem, getCount and getPageTitle all index by position, so titles and fragments pair up by
 * order.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.TeamFragment

/**
 * 团队分页
 */
class TeamPageAdapter(fm: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fm) {
    private val mFragments = ArrayList<Fragment>()
    private val mTabTitles: Array<String>


    init {
        // getPageTitle reads this array by page position, so it needs at least three entries, one
        // per fragment added below.
        mTabTitles = ArmsUtils.getStringArray(mContext, R.array.tab_titles_team)

        mFragments.add(TeamFragment(TEAM_TYPE_WAIT))
        mFragments.add(TeamFragment(TEAM_TYPE_DOING))
        mFragments.add(TeamFragment(TEAM_TYPE_COMPELETED))
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabTitles[position]
    }

    companion object {
        /**
         * These are vars, so a write elsewhere changes the type given to fragments built
         * afterwards.
         */
        var TEAM_TYPE_WAIT = 0x01
        var TEAM_TYPE_DOING = 0x02
        var TEAM_TYPE_COMPELETED = 0x03
    }
}
