/*
 * Pager adapter with two fixed fragments, not-started and started attendance. Both are created up
 * front for the given type and kept in a list whose order matches the tab title array. getItem
 * returns the same instances every time, and changeSelect asks the fragment at the chosen tab to
 * reload.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.fragment.AttendanceAlreadyStartFragment;
import com.zenmetro.magicworkep.mvp.ui.fragment.AttendanceUnStartFragment;

import java.util.ArrayList;

public class CheckingPageAdapter extends FragmentPagerAdapter {
    private String[] mTabTitles;
    private Context mContext;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public CheckingPageAdapter(FragmentManager fm, Context context, String type) {
        super(fm);
        this.mContext = context;
        mTabTitles = ArmsUtils.getStringArray(mContext, R.array.tab_titles_checking_manager);
        mFragments.add(AttendanceUnStartFragment.newInstance(type));
        mFragments.add(AttendanceAlreadyStartFragment.newInstance(type));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title array needs at least as many entries as there are fragments. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        return mTabTitles[position];
    }

    public void changeSelect(int position) {
        // Indices 0 and 1 are cast to the types added in the constructor, so the order of the adds
        // there must stay the same. Any other position does nothing.
        switch (position) {
            case 0:
                AttendanceUnStartFragment unStartFragment = (AttendanceUnStartFragment) mFragments.get(0);
                unStartFragment.refreshData();
                break;
            case 1:
                AttendanceAlreadyStartFragment startFragment = (AttendanceAlreadyStartFragment) mFragments.get(1);
                startFragment.refreshData();
                break;
        }
    }
}
