/*
 * Binds each finished project group to an item_order_over row and opens that group's evaluation
 * list through ARouter when the evaluate button is tapped. Each row shows the group's name,
 * project, time window, worked days over total days and payment total, with a marker colour cycled
 * by position.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.common.utils.AppKits;

import java.util.List;

public class OrderOverAdapter extends BaseQuickAdapter<ProjectGroupList, BaseViewHolder> {
    Activity activity;
    public OrderOverAdapter(Activity activity, List<ProjectGroupList> projectGroupLists) {
        super(R.layout.item_order_over, projectGroupLists);
        this.activity=activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectGroupList item) {

        // Uses the same three-way colour cycle as the other order lists: position % 3 picks
        // color_list1, color_list2 or color_list3.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list1));
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list2));
        } else {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list3));
        }
        // Worked days are shown against the planned day count; for example, 4 of 7 gives "4/7".
        // addOnClickListener hands card taps to the adapter's child-click listener instead of
        // handling them here.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_project_name,item.getProjectName())
                .setText(R.id.tv_time_limit,activity.getString(R.string.order_time_limit, AppKits.Date.getYmdDot(item.getTimeLimitBegin()), AppKits.Date.getYmdDot(item.getTimeLimitEnd()), item.getDayNumber()))
                .setText(R.id.tv_work_day,item.getWorkDay()+"/"+item.getDayNumber())
                .setText(R.id.tv_payment_num,item.getTotalAcount())
                .addOnClickListener(R.id.cardview);
        //跳转到评价列表
        helper.getView(R.id.tv_evaluate).setOnClickListener(v->{
            // The group id is turned into a string by concatenation before being passed as the
            // projectGroupId extra.
            ARouter.getInstance().build("/order/evalateList")
                    .withString("projectGroupId",""+item.getId()).navigation();
        });
    }


}
