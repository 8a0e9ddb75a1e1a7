/*
 * Builds flow-layout tag views from plain strings. Each tag inflates its own view, sets the text
 * and rescales it for the screen.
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

public class EvaluateTagAdapter extends TagAdapter<String> {

    private LayoutInflater mInflater;

    public EvaluateTagAdapter(List<String> datas) {
        super(datas);
        // The inflater uses the application context held by the lifecycle class, so no activity is
        // needed. That context must be set before this adapter is constructed.
        this.mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        View view = mInflater.inflate(R.layout.item_evaluate_tag, parent, false);
        TextView tvUnselected = view.findViewById(R.id.tv_unselected);
        tvUnselected.setText(tag);

        AutoUtils.autoSize(view);

        return view;
    }
}
