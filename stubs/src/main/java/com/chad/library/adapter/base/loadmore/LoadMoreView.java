/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the footer that BaseQuickAdapter shows
   while it pages. It keeps the paging status and draws it on the view it makes. */
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;
    private boolean endGone;

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    /** true drops the footer once there is no more to load, false shows the end status. */
    public final void setLoadMoreEndGone(boolean gone) {
        endGone = gone;
    }

    public final boolean isLoadEndGone() {
        return endGone;
    }

    /** Makes the footer view. */
    public abstract View createView(ViewGroup parent);

    /** Shows the current status on a view made by createView. */
    public abstract void convert(View view);
}
