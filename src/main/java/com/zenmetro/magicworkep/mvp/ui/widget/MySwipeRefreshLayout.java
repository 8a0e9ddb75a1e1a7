package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that also reports how far the user pulls down (OnRefreshDistanceListener),
 * measured like the layout's own spinner: half the finger's travel once the content is at its top.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    /** The layout's refresh callback, under the name the list views use. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public interface OnRefreshDistanceListener {
        /**
         * @param fraction the pull distance in pixels
         * @param target   the distance that starts a refresh, in pixels
         */
        void onDistance(float fraction, float target);
    }

    private static final float DRAG_RATE = 0.5f;

    private OnRefreshDistanceListener distanceListener;
    private float distanceToTrigger;
    private float startY = -1;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout's default trigger distance is 64dp.
        distanceToTrigger = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshDistanceListener(OnRefreshDistanceListener listener) {
        this.distanceListener = listener;
    }

    @Override
    public void setDistanceToTriggerSync(int distance) {
        super.setDistanceToTriggerSync(distance);
        distanceToTrigger = distance;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (canChildScrollUp() || startY < 0) {
                    // The content is still scrolling: the pull starts where it reaches its top.
                    startY = ev.getY();
                } else if (distanceListener != null && isEnabled() && !isRefreshing()) {
                    float pull = (ev.getY() - startY) * DRAG_RATE;
                    if (pull > 0) distanceListener.onDistance(pull, distanceToTrigger);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
