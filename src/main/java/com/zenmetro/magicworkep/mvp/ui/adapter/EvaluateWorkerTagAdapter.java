/*
 * Renders selectable evaluation tags in a flow layout. Each DissmissalTag holds its selected
 * state, and that state is mirrored onto its text view. A tap flips the view's state and writes it
 * back to the tag. setcanClick turns tapping on or off, and the flag is checked at click time, so
 * it also affects views already built.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class EvaluateWorkerTagAdapter extends TagAdapter<DissmissalTag> {

    boolean can = true;
    private LayoutInflater mInflater;

    public EvaluateWorkerTagAdapter(List<DissmissalTag> datas) {
        super(datas);
        this.mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, DissmissalTag tag) {
        View view = mInflater.inflate(R.layout.item_worker_evaluate_tag, parent, false);
        TextView tvUnselected = view.findViewById(R.id.tv_unselected);
        tvUnselected.setText(tag.getTags());
        // Restores the stored selection, so views rebuilt by the flow layout keep the user's
        // choices.
        tvUnselected.setSelected(tag.isSelect());

        tvUnselected.setOnClickListener(view1 -> {
            if (!can) return;
            // The view is flipped first and its new state is copied to the tag, so the two stay
            // equal after each tap.
            tvUnselected.setSelected(!tvUnselected.isSelected());
            tag.setSelect(tvUnselected.isSelected());
        });
        if (!can) tvUnselected.setSelected(!tvUnselected.isSelected());

        AutoUtils.autoSize(view);

        return view;
    }

    public void setcanClick(boolean isclick) {
        can = isclick;
    }
}
