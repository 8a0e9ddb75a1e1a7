/*
 * Binds work types as table rows showing a name, a worker count and wages. The row at adapter
 * position 0 gets its own text and background colours, and every row shows its bottom line.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo;

import java.util.List;

public class TabAdapterC4 extends BaseQuickAdapter<ConfirmProjectInfo.WorkTypeDtoListBean, BaseViewHolder> {


    public TabAdapterC4(List<ConfirmProjectInfo.WorkTypeDtoListBean> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmProjectInfo.WorkTypeDtoListBean item) {

        int position = holder.getAdapterPosition();
        // Only position 0 gets the first colour of each pair; all later rows share the second.
        int fontColor = position == 0 ? 0xff666666 : 0xff999999;
        int bgColor = position == 0 ? 0xFFF6F6F6 : 0xFFFFFFFF;

        // With BRVAH setGone, passing true makes the bottom line visible.
        holder.setGone(R.id.tv_bottom_line, true)
                .setBackgroundColor(R.id.ll_parent, bgColor)
                .setTextColor(R.id.tv_worker_num, fontColor)
                .setTextColor(R.id.tv_money, fontColor)
                .setText(R.id.tv_work_type, item.getWtName())
                .setText(R.id.tv_worker_num, item.getCount())
                .setText(R.id.tv_money, item.getWages());

    }

}
