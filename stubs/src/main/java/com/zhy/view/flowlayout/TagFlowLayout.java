/* Stand-in for hongyangAndroid flowlayout (not served): a FlowLayout whose children are the views a
   TagAdapter makes for its items, rebuilt when the adapter reports a change. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    /** Told when a tag is tapped; the answer says whether the tap was handled. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null) this.adapter.setOnDataChanged(null);
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataChanged(this::showTags);
        showTags();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
            });
            addView(tag);
        }
    }
}
