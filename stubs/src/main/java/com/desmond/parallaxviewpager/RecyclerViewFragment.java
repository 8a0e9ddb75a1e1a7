/* Stand-in for ParallaxViewPager (not served): RecyclerViewFragment, a page whose RecyclerView
   scrolls are passed to the hosting ScrollTabHolder activity and which follows the header on
   adjustScroll. */
package com.desmond.parallaxviewpager;

import android.content.Context;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewFragment extends Fragment implements ScrollTabHolder {
    protected ScrollTabHolder mScrollTabHolder;
    protected RecyclerView mRecyclerView;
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

    /** Scrolls the list so that scrollY pixels of it are hidden under the header. */
    protected abstract void setScrollOnLayoutManager(int scrollY);

    protected void setRecyclerViewOnScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mScrollTabHolder != null) {
                    mScrollTabHolder.onRecyclerViewScroll(recyclerView, dx, dy, recyclerView.computeVerticalScrollOffset(), mPosition);
                }
            }
        });
    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
        if (mRecyclerView == null) return;
        // scrollHeight is how much of the header is in view: the list hides what the header has moved up
        int hidden = headerHeight - scrollHeight;
        // with the header moved up, a list already scrolled past it keeps its place
        if (hidden > 0 && mRecyclerView.computeVerticalScrollOffset() >= hidden) return;
        setScrollOnLayoutManager(hidden);
    }

    @Override
    public void onRecyclerViewScroll(RecyclerView view, int dx, int dy, int scrollY, int pagePosition) {
    }

    @Override
    public void onScrollViewScroll(ScrollView view, int x, int y, int oldX, int oldY, int pagePosition) {
    }
}
