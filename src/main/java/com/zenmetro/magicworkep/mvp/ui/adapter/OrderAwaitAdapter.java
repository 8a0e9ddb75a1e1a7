/*
 * Binds project groups awaiting payment: a circle color cycles by position, and a payment label
 * and reminder depend on the group type. Each row also shows entry progress, the time limit and
 * working hours. Taps on the card go to the list's child-click listener, and the people-management
 * text opens the people-manager route with the group id.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.common.utils.AppKits;

import java.util.List;

public class OrderAwaitAdapter extends BaseQuickAdapter<ProjectGroupList, BaseViewHolder> {
    Activity activity;
    List<ProjectGroupList> mData;

    public OrderAwaitAdapter(Activity activity, List<ProjectGroupList> data) {
        super(R.layout.item_order_await_pay, data);
        this.activity = activity;
        mData = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectGroupList item) {

        // Colors repeat every three positions: 0 and 3 use color_list1, 1 and 4 use color_list2,
        // and 2 and 5 use color_list3.
        if ((helper.getAdapterPosition() % 3) == 0) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list1));
        } else if ((helper.getAdapterPosition() % 3) == 1) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list2));
        } else {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list3));
        }

        String payRemind = null;
        // Only type "1" counts as advance payment and shows the date paid up to. TextUtils.equals
        // tolerates null, so a null or any other type falls to the delayed-payment text built from
        // delayTime.
        if (TextUtils.equals(item.getType(), "1")) {
            helper.setText(R.id.tv_close, "预付款")
                    .setTextColor(R.id.tv_close, mContext.getResources().getColor(R.color.color_5ACCD1));
            payRemind = "已预付至" + AppKits.Date.getYmdDot(item.getAdvanceDate());
        } else {
            helper.setText(R.id.tv_close, "延期付")
                    .setTextColor(R.id.tv_close, mContext.getResources().getColor(R.color.color_5ACCD1));
            payRemind=activity.getString(R.string.order_payment_remind, item.getDelayTime());
        }
        helper.setText(R.id.tv_item_title, item.getName())
                .setText(R.id.tv_time_cycle, item.getProjectName())
                .setText(R.id.tv_checkingManager, "人员管理")
                .setGone(R.id.tv_pay, false)
                .setText(R.id.tv_progress_num, item.getEntryPeopleNumber()+"/"+item.getPeopleNumber())
                .setText(R.id.tv_pay_hint, payRemind)
                .setText(R.id.tv_time_tips, activity.getString(R.string.order_time_limit, AppKits.Date.getYmdDot(item.getTimeLimitBegin()), AppKits.Date.getYmdDot(item.getTimeLimitEnd()),item.getDayNumber()))
                .setText(R.id.tv_time,item.getTimeStar()+"-"+item.getTimeEnd())
                .addOnClickListener(R.id.cardview);

        // Set on every bind, so a recycled view's listener is replaced and always holds the
        // current item's id, converted to a string for the route extra.
        helper.getView(R.id.tv_checkingManager).setOnClickListener(v->{
            ARouter.getInstance().build("/worker/peopleManager").withString("projectGroupId", item.getId() + "").navigation();
        });
    }
}
