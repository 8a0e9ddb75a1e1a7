package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Flow layout for work-type tags. Once an overflow handler is set (setMultiOut), the tags are kept
 * to one line: the first tag that no longer fits is handed to the handler to become the overflow
 * mark (for example "..."), and the tags after it are hidden.
 */
public class MyFlowlayout extends FlowLayout {

    /** Turns a tag view into the overflow mark. */
    public interface OnMultiOut {
        void onOut(View view);
    }

    private OnMultiOut multiOut;
    private View outView;

    public MyFlowlayout(Context context) {
        super(context);
    }

    public MyFlowlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMultiOut(OnMultiOut multiOut) {
        this.multiOut = multiOut;
        requestLayout();
    }

    /** Replaces the tags with one per name, as anko's setCommonTagsShow builds them. */
    public void setCommonTagsShow(List<String> tags, Context context) {
        UIUtilsKt.setCommonTagsShow(this, tags, context);
    }

    @Override
    public void removeAllViews() {
        outView = null;
        super.removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (multiOut != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            foldToOneLine(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void foldToOneLine(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] widths = new int[getChildCount()];
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(VISIBLE);
            widths[i] = measuredWidth(child, widthMeasureSpec, heightMeasureSpec);
            if (used > 0 && used + widths[i] > available) {
                markOut(i, widths, used, available, widthMeasureSpec, heightMeasureSpec);
                return;
            }
            used += widths[i];
        }
        // Everything fits, a mark made by an earlier, narrower measure too: it stays shown, as it
        // was made from one of the tags.
    }

    /**
     * Child first is the first tag that does not fit. It becomes the mark (or the existing mark is
     * reused), the tags from it on are hidden, and fitting tags are dropped from the end until the
     * mark fits on the line.
     */
    private void markOut(int first, int[] widths, int used, int available, int widthMeasureSpec, int heightMeasureSpec) {
        View mark = outView;
        if (mark == null) {
            mark = getChildAt(first);
            multiOut.onOut(mark);
            outView = mark;
        }
        mark.setVisibility(VISIBLE);
        int markWidth = measuredWidth(mark, widthMeasureSpec, heightMeasureSpec);
        int hideFrom = first;
        while (hideFrom > 0 && used + markWidth > available) {
            hideFrom--;
            if (getChildAt(hideFrom) != mark) used -= widths[hideFrom];
        }
        for (int i = hideFrom; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mark) child.setVisibility(GONE);
        }
        // The mark must sit at the end of the visible tags.
        if (indexOfChild(mark) != getChildCount() - 1) {
            detachViewFromParent(mark);
            attachViewToParent(mark, -1, mark.getLayoutParams());
        }
    }

    private int measuredWidth(View child, int widthMeasureSpec, int heightMeasureSpec) {
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }
}
