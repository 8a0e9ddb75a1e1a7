/*
 * Pages the user's projects as three ProjectFragment tabs in the order apply, join and finished,
 * each given its type code 1, 2 or 3.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.ProjectFragment

import java.util.ArrayList

/**
 * 描述：我的项目
 */

class ProjectPageAdapter(fm: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fm) {
    private val mFragments = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * This block runs after mFragments is initialised because it is declared below it. The
     * fragments are built once, and getItem() returns these same instances.
     */
    init {
        mFragments.add(ProjectFragment(TEAM_TYPE_APPLY))//申请
        mFragments.add(ProjectFragment(TEAM_TYPE_JOIN))//加入
        mFragments.add(ProjectFragment(TEAM_TYPE_FINISH))//已结束
    }

    companion object {
        var TEAM_TYPE_APPLY = 1//申请
            private set
        var TEAM_TYPE_JOIN = 2//加入
            private set
        var TEAM_TYPE_FINISH = 3//已结束
            private set
    }

}
