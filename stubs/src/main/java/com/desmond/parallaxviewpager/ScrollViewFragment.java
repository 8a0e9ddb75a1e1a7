/* Stand-in for ParallaxViewPager (not served): ScrollViewFragment, a page whose
   NotifyingScrollView scrolls are passed to the hosting ScrollTabHolder activity and which follows
   the header on adjustScroll. */
package com.desmond.parallaxviewpager;

import android.content.Context;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollViewFragment extends Fragment implements ScrollTabHolder {
    protected ScrollTabHolder mScrollTabHolder;
    protected NotifyingScrollView mScrollView;
    protected int mPosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mScrollTabHolder = context instanceof ScrollTabHolder ? (ScrollTabHolder) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mScrollTabHolder = null;
    }

    protected void setScrollViewOnScrollListener() {
        mScrollView.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                if (mScrollTabHolder != null) mScrollTabHolder.onScrollViewScroll(who, l, t, oldl, oldt, mPosition);
            }
        });
    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
        if (mScrollView == null) return;
        int hidden = headerHeight - scrollHeight;
        if (hidden > 0 && mScrollView.getScrollY() >= hidden) return;
        mScrollView.scrollTo(0, hidden);
    }

    @Override
    public void onRecyclerViewScroll(RecyclerView view, int dx, int dy, int scrollY, int pagePosition) {
    }

    @Override
    public void onScrollViewScroll(ScrollView view, int x, int y, int oldX, int oldY, int pagePosition) {
    }
}
