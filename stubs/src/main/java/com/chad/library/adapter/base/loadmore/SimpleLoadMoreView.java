/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the default load-more footer, one
   centred line of text per status (built in code, the library's layout is not served). */
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void convert(View view) {
        String text;
        switch (getLoadMoreStatus()) {
            case STATUS_LOADING: text = "正在加载..."; break;
            case STATUS_FAIL: text = "加载失败，点击重试"; break;
            case STATUS_END: text = "没有更多数据了"; break;
            default: text = ""; break;
        }
        ((TextView) view).setText(text);
    }
}
