/*
 * Supplies tag views for a TagFlowLayout, one per string, each inflated from item_tag_evaluate
 * with the text set. The inflater comes from MyAppLifecycles.getContext(), so the constructor
 * takes only the data.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class WorkerEvaluateTagAdapter extends TagAdapter<String> {

    private final LayoutInflater mInflater;

    public WorkerEvaluateTagAdapter(List<String> datas) {
        super(datas);
        // The inflater is built once and reused for every tag view this adapter creates.
        mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = mInflater.inflate(R.layout.item_tag_evaluate, parent, false);
        TextView tv = view.findViewById(R.id.tv_evaluate);
        tv.setText(s);
        // Each tag view is scaled by AutoUtils.autoSize after its text is set, as the feedback
        // adapter does for its rows.
        AutoUtils.autoSize(view);
        return view;
    }
}
