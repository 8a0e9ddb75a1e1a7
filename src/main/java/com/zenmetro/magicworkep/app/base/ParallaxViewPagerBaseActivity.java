package com.zenmetro.magicworkep.app.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter;
import com.desmond.parallaxviewpager.ScrollTabHolder;
import com.jess.arms.mvp.IPresenter;

/**
 * A screen with a header over a pager of scrolling pages: the page in view moves the header
 * (scrollHeader), and a page that comes into view is scrolled to where the header stands.
 */
public abstract class ParallaxViewPagerBaseActivity<P extends IPresenter> extends MySupportActivity<P>
        implements ScrollTabHolder {
    protected View mHeader;
    protected ViewPager mViewPager;
    protected ParallaxFragmentPagerAdapter mAdapter;
    protected int mMinHeaderHeight;
    protected int mHeaderHeight;
    protected float mMinHeaderTranslation;
    protected int mNumFragments;

    /** Sets the header sizes, its lowest translation and the number of pages. */
    protected abstract void initValues();

    /** Moves the header for the page's scroll. */
    protected abstract void scrollHeader(int scrollY);

    /** Creates the pages and the adapter and sets them on the pager. */
    protected abstract void setupAdapter();

    /** On a page change, scrolls the new page to the header's current place. */
    protected ViewPager.OnPageChangeListener getViewPagerChangeListener() {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mAdapter == null) return;
                SparseArray<ScrollTabHolder> holders = mAdapter.getScrollTabHolders();
                ScrollTabHolder holder = holders.get(position);
                if (holder != null) {
                    holder.adjustScroll((int) (mHeader.getHeight() + mHeader.getTranslationY()), mHeaderHeight);
                }
            }
        };
    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
    }

    @Override
    public void onRecyclerViewScroll(RecyclerView view, int dx, int dy, int scrollY, int pagePosition) {
        if (mViewPager != null && mViewPager.getCurrentItem() == pagePosition) scrollHeader(scrollY);
    }

    @Override
    public void onScrollViewScroll(ScrollView view, int x, int y, int oldX, int oldY, int pagePosition) {
        if (mViewPager != null && mViewPager.getCurrentItem() == pagePosition) scrollHeader(y);
    }
}
