/*
 * Supplies the tag views for a flow layout of worker evaluation tags. The constructor keeps the
 * tag list and prepares an inflater from the app-wide context. getView inflates one
 * item_worker_evaluate view per tag, puts the tag text into it and scales it.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class WorkerInfoEvaluateAdapter extends TagAdapter<WorkerInfo.WorkInfoEvalute> {
    private LayoutInflater mInflater;
    private int type;

    public WorkerInfoEvaluateAdapter(List<WorkerInfo.WorkInfoEvalute> data) {
        super(data);
        mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int i, WorkerInfo.WorkInfoEvalute bean) {
        // A fresh view is inflated for every tag, with attachToRoot false, so that the flow layout
        // adds it itself.
        View view = mInflater.inflate(R.layout.item_worker_evaluate, parent, false);
        TextView tvName = (TextView) view.findViewById(R.id.tv_evaluate_name);

        tvName.setText(bean.getTags());
        AutoUtils.autoSize(view);
        return view;
    }
}
