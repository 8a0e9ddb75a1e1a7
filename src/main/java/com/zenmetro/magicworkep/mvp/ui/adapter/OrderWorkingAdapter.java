/*
 * Binds each in-progress project group to the item_order_await_pay layout and relabels its two
 * buttons to open attendance management and people management through ARouter. convert fills the
 * row as the awaiting-payment list does, but also scales it with AutoUtils and shows the
 * start-countdown views only for a positive start countdown. When a row is attached, the adapter's
 * own mData decides between a running prepayment countdown and the hint text; detaching the row
 * stops that countdown.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderWorkingAdapter extends BaseQuickAdapter<ProjectGroupList, OrderWorkingAdapter.MyViewHolder> {
    Activity activity;
    /**
     * Refers to the same list passed to the superclass; onViewAttachedToWindow reads items from it
     * by position.
     */
    List<ProjectGroupList> mData;
    public OrderWorkingAdapter(Activity activity, List<ProjectGroupList> projectGroupLists) {
        super(R.layout.item_order_await_pay, projectGroupLists);
        this.activity=activity;
        mData=projectGroupLists;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected void convert(MyViewHolder helper, ProjectGroupList item) {
        // Scales the row's dimensions with the autolayout library before any values are set.
        AutoUtils.autoSize(helper.itemView);
        // Position % 3 picks one of three marker colours; for example, position 4 gives
        // color_list2.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list1));
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list2));
        } else {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list3));
        }
        // Stays empty unless the type is "1", "2" or "3".
        String  paydHint="";
        //预付款
        if(TextUtils.equals(item.getType(),"1")){
            //设置关闭的文字
            helper.setText(R.id.tv_close,"预付款").setTextColor(R.id.tv_close,mContext.getResources().getColor(R.color.color_5ACCD1));
            // For type "1", the hint shows a fixed prefix and the advance date; types "2" and "3"
            // format order_payment_remind with the delay time. Here all three types use the same
            // label colour.
            paydHint="已预付至"+AppKits.Date.getYmdDot(item.getAdvanceDate());
        }else
        //延期付
        if(TextUtils.equals(item.getType(),"2")){
            ////设置关闭的文字
            helper.setText(R.id.tv_close,"延期付").setTextColor(R.id.tv_close,mContext.getResources().getColor(R.color.color_5ACCD1));
            paydHint=activity.getString(R.string.order_payment_remind, item.getDelayTime());
        }else
        //待支付
        if(TextUtils.equals(item.getType(),"3")){
            //设置关闭的文字
            helper.setText(R.id.tv_close,"待支付").setTextColor(R.id.tv_close,mContext.getResources().getColor(R.color.color_5ACCD1));
            paydHint=activity.getString(R.string.order_payment_remind, item.getDelayTime());
        }
        // time_down and iv_time_down are visible only when getStartDownCountdown is above 0. The
        // two buttons get fixed labels, and the card is registered for child clicks.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_project_name,item.getProjectName())
                .setGone(R.id.time_down,item.getStartDownCountdown()>0)
                .setText(R.id.tv_checkingManager,"考勤管理")
                .setText(R.id.tv_pay,"人员管理")
                .setGone(R.id.iv_time_down,item.getStartDownCountdown()>0)
                .setText(R.id.tv_time_limit,activity.getString(R.string.order_time_limit, AppKits.Date.getYmdDot(item.getTimeLimitBegin()), AppKits.Date.getYmdDot(item.getTimeLimitEnd()), item.getDayNumber()))
                .setText(R.id.tv_time,item.getTimeStar()+"-"+item.getTimeEnd())
                .setText(R.id.tv_progress_num,item.getEntryPeopleNumber()+"/"+item.getPeopleNumber())
                .setText(R.id.tv_pay_hint,paydHint)
                .addOnClickListener(R.id.cardview);

        //跳转到人员管理
        helper.getView(R.id.tv_pay).setOnClickListener(v->{
            // The button labelled for people management opens the people manager route for this
            // group id.
            ARouter.getInstance().build("/worker/peopleManager")
                    .withString("projectGroupId",""+item.getId()).navigation();
        });
        //跳转到考勤管理
        helper.getView(R.id.tv_checkingManager).setOnClickListener(v->{
            ARouter.getInstance().build("/order/checkingManager")
                    .withString("projectGroupId",""+item.getId()).navigation();
        });

    }


    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // Skips a position equal to the list size, such as an extra row past the data.
        if (mData.size() == position) return;
        ProjectGroupList projectGroupList = mData.get(position);
        // Only type "1" rows with a positive prepaid countdown show the countdown; all other rows
        // show the hint.
        if (projectGroupList.getPrepaidCountdown() > 0&&(projectGroupList.getType().equals("1"))) {
            holder.refreshTime(projectGroupList.getPrepaidCountdown());
            holder.setGone(R.id.ll_time_down,true);
            holder.setGone(R.id.tv_pay_hint,false);
        } else {
            holder.setGone(R.id.tv_pay_hint,true);
            holder.setGone(R.id.ll_time_down,false);
        }

    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the countdown when the row leaves the window; it restarts from the item's value on
        // the next attach.
        if (holder.getCvCountdownView() != null) holder.getCvCountdownView().stop();
    }

    /**
     * Caches the cv_start_working countdown view at construction for the attach and detach hooks.
     */
    static class MyViewHolder extends BaseViewHolder {
        private CountdownView mPayDown;
        public MyViewHolder(View itemView) {
            super(itemView);
            mPayDown= itemView.findViewById(R.id.cv_start_working);
        }

        /**
         * A positive value starts counting down that many milliseconds; otherwise, the view is
         * stopped and shows zeros.
         */
        public void refreshTime(long timeDownMillions) {
            if (timeDownMillions > 0) {
                mPayDown.start(timeDownMillions);
            } else {
                mPayDown.stop();
                mPayDown.allShowZero();
            }
        }

        public CountdownView getCvCountdownView() {
            return mPayDown;
        }
    }
}
