/* Stand-in for ParallaxViewPager (not served): ParallaxFragmentPagerAdapter, a fixed-count
   FragmentPagerAdapter that remembers its pages that are ScrollTabHolders, by position. */
package com.desmond.parallaxviewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class ParallaxFragmentPagerAdapter extends FragmentPagerAdapter {
    private final int numFragments;
    private final SparseArray<ScrollTabHolder> scrollTabHolders = new SparseArray<>();

    @SuppressWarnings("deprecation")
    public ParallaxFragmentPagerAdapter(FragmentManager fm, int numFragments) {
        super(fm);
        this.numFragments = numFragments;
    }

    @Override
    public int getCount() {
        return numFragments;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof ScrollTabHolder) scrollTabHolders.put(position, (ScrollTabHolder) item);
        return item;
    }

    public SparseArray<ScrollTabHolder> getScrollTabHolders() {
        return scrollTabHolders;
    }
}
