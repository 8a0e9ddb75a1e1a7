/*
 * Lists work types with head count and daily wage. Row 0 is a header with fixed titles, and rows
 * are striped grey on even positions and white on odd ones.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.Jober;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<Jober, BaseViewHolder> {

    public GroupMemberAdapter(List<Jober> data) {
        super(R.layout.item_member_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jober item) {

        int position = helper.getAdapterPosition();

        //偶数行灰色背景，奇数行白色背景
        int backgroundColor = (position % 2 == 0) ? 0xfff6f6f6 : 0xffffffff;
        // setGone receives true only for the last row when that row's position is odd. For
        // example, with 4 rows, position 3 gets true; with 5 rows, every row gets false.
        if (position % 2 != 0 && position == mData.size()-1){
            helper.setGone(R.id.tv_bottom_line,true);
        }else{
            helper.setGone(R.id.tv_bottom_line,false);
        }
        helper.setBackgroundColor(R.id.ll_parent, backgroundColor)
                .setTextColor(R.id.tv_worker_num, 0xff999999)
                .setTextColor(R.id.tv_day_salary, 0xff999999);

        // Row 0 always shows the header titles, so the data entry at index 0 is never displayed.
        if (position == 0) {
            //标题
            helper.setText(R.id.tv_name, "工种")
                    .setText(R.id.tv_worker_num, "人数(人)")
                    .setText(R.id.tv_day_salary, "日薪(元/人/天)");
        } else {
            helper.setText(R.id.tv_name, item.getWorkName())
                    .setText(R.id.tv_worker_num, item.getPeopleCount())
                    .setText(R.id.tv_day_salary, item.getDayWages());
        }
    }
}
