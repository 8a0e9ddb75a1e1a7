/* Stand-in for ParallaxViewPager (not served): ScrollTabHolder. The pages (RecyclerViewFragment,
   ScrollViewFragment) implement adjustScroll; the activity holding the header implements the two
   scroll callbacks, which the pages call when the hosting activity is a ScrollTabHolder. */
package com.desmond.parallaxviewpager;

import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollTabHolder {

    /**
     * Asks a page to scroll its content to scrollHeight, the amount the header is pushed up;
     * headerHeight is the most the header can be pushed up.
     */
    void adjustScroll(int scrollHeight, int headerHeight);

    void onRecyclerViewScroll(RecyclerView view, int dx, int dy, int scrollY, int pagePosition);

    void onScrollViewScroll(ScrollView view, int x, int y, int oldX, int oldY, int pagePosition);
}
