/*
 * Shows dismissal reason tags in a list. Each row has a title and an indicator image.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;

import java.util.List;

public class DissmissalWorkerTagAdapter extends BaseQuickAdapter<DissmissalTag,BaseViewHolder> {
    public DissmissalWorkerTagAdapter(List<DissmissalTag> data) {
        super(R.layout.item_dismissal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DissmissalTag item) {
        // The indicator image is disabled when the tag is selected and enabled otherwise, so its
        // drawable state shows the selection.
        helper.setText(R.id.tv_title,item.getTags());
        ((ImageView) helper.getView(R.id.iv_dismissal_change)).setEnabled(!item.isSelect());
    }
}
