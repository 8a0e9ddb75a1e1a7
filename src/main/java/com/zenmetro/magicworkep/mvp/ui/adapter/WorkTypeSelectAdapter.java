/*
 * Binds selectable worker types as rows. The selected state drives the text colour and a left
 * marker, and a bottom line separates rows.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import java.util.List;

public class WorkTypeSelectAdapter extends BaseQuickAdapter<WorkerType, BaseViewHolder> {


    public WorkTypeSelectAdapter(List<WorkerType> data) {
        super(R.layout.item_select_work_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkerType item) {

        holder.setText(R.id.tv_work_type, item.getName())
                .setTextColor(R.id.tv_work_type, item.isSelect() ? 0xFFFC971E : 0xff999999)
                .setGone(R.id.tv_left_select, item.isSelect())
                .setGone(R.id.bottom_line, holder.getAdapterPosition() < (mData.size() - 1));
    }

}
