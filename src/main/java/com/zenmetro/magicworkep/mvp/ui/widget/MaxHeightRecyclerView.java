/*
 * Measures a RecyclerView whose height is capped at 60% of the screen height, with a minimum of a
 * quarter of it. The context passed to any constructor is kept and read on each measure to get the
 * display metrics.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    Context mContext;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs ){
        super(context, attrs);
        init(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        mContext = context;
    }

    /**
     * The parent's height spec is replaced, not combined, so the parent's own limit is ignored.
     * For a 2000px-tall screen the spec becomes AT_MOST 1200, and the minimum height is 500.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        try {
            // The cast fails when the view was built with a context that isn't an Activity. The
            // exception is caught and the view is then measured with the parent's original spec.
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int height = (int) (dm.heightPixels * 0.6);
            heightSpec = MeasureSpec.makeMeasureSpec(height,
                    MeasureSpec.AT_MOST);
            setMinimumHeight(dm.heightPixels / 4);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
