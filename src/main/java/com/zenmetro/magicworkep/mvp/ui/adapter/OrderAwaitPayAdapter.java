/*
 * Binds each awaiting-payment project group to an item_order_await_pay row and routes taps to
 * attendance or payment-detail screens through ARouter. Each row shows the group's name, project,
 * sign-in count, time window, a payment-type label and a hint line. BaseQuickAdapter calls convert
 * for each bound row. When a row is attached to the window, the adapter chooses between a running
 * prepayment countdown and the hint text, and detaching the row stops that countdown.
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

import java.util.List;

public class OrderAwaitPayAdapter extends BaseQuickAdapter<ProjectGroupList, OrderAwaitPayAdapter.MyViewHolder> {
    /**
     * Host activity used to resolve formatted string resources; convert calls getString on it for
     * every row, so it must be non-null.
     */
    Activity activity;

    public OrderAwaitPayAdapter(Activity activity, List<ProjectGroupList> projectGroupLists) {
        super(R.layout.item_order_await_pay, projectGroupLists);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected void convert(MyViewHolder helper, ProjectGroupList item) {

        // Cycles the marker colour by adapter position: positions 0, 3, 6 get color_list1 and 1,
        // 4, 7 get color_list2. The rest get color_list3; for example, position 5 gives 5 % 3 = 2
        // and falls to the last branch.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list1));
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list2));
        } else {
            helper.setBackgroundColor(R.id.iv_circle, mContext.getResources().getColor(R.color.color_list3));
        }
        // Stays empty unless the type is "1", "2" or "3", so the hint view is cleared for other
        // types.
        String  paydHint="";
        //预付款
        if(TextUtils.equals(item.getType(),"1")){
            //设置关闭的文字
            helper.setText(R.id.tv_close,"预付款").setTextColor(R.id.tv_close,mContext.getResources().getColor(R.color.color_5ACCD1));
            // For type "1", the hint is a fixed prefix followed by the advance date passed through
            // AppKits.Date.getYmdDot. Types "2" and "3" instead format order_payment_remind with
            // the delay time.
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
            helper.setText(R.id.tv_close,"待支付").setTextColor(R.id.tv_close,mContext.getResources().getColor(R.color.color_E83E21));
             paydHint=activity.getString(R.string.order_payment_remind, item.getDelayTime());
        }
        // Progress is the entry count over the required count; for example, 3 of 10 people gives
        // "3/10". The attendance label reads as pending whenever getToBeConfirmed is non-empty.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_project_name,item.getProjectName())
                //设置工人签到
                .setText(R.id.tv_progress_num,item.getEntryPeopleNumber()+"/"+item.getPeopleNumber())
                .setText(R.id.tv_pay_hint,paydHint)
                .setText(R.id.tv_checkingManager,TextUtils.isEmpty(item.getToBeConfirmed())?"已确认考勤":"待确认考勤")
                .setText(R.id.tv_time_limit,activity.getString(R.string.order_time_limit, AppKits.Date.getYmdDot(item.getTimeLimitBegin()), AppKits.Date.getYmdDot(item.getTimeLimitEnd()), item.getDayNumber()))
                .setText(R.id.tv_time,item.getTimeStar()+"-"+item.getTimeEnd());
        //跳转到考勤管理
        helper.getView(R.id.tv_checkingManager).setOnClickListener(v->{
            ARouter.getInstance().build("/order/checkingManager")
                    .withString("projectGroupId",""+item.getId()).navigation();
        });

        // The attendance button is enabled only while something awaits confirmation, which matches
        // the label chosen above.
        helper.getView(R.id.tv_checkingManager).setEnabled(!TextUtils.isEmpty(item.getToBeConfirmed()));



        //跳转到付款详情
        helper.getView(R.id.tv_pay).setOnClickListener(v->{
            // Only type "1" opens the proceed detail screen; every other type, including "2" and
            // "3", opens the postpone detail screen.
            if(TextUtils.equals(item.getType(),"1"))
                ARouter.getInstance().build("/order/payDetailProceed").withString("projectGroupId",""+item.getId()).navigation();
            else ARouter.getInstance().build("/order/payDetailPostpone").withString("projectGroupId",""+item.getId()).navigation();
        });

    }


    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // Skips positions that have no data item: -1, or a position equal to the list size, such
        // as an extra row after the data.
        if (position < 0 || mData.size() == position) return;
        ProjectGroupList projectGroupList = mData.get(position);
        // The countdown is shown only for type "1" rows with a positive prepaid countdown; those
        // rows hide the hint, and all other rows show the hint instead.
        if (projectGroupList.getPrepaidCountdown() > 0&&(TextUtils.equals(projectGroupList.getType(),"1"))) {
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
        // Stopping on detach keeps off-screen rows from ticking; the countdown restarts from the
        // item's value on the next attach.
        if (holder.getCvCountdownView() != null) holder.getCvCountdownView().stop();
    }

    /**
     * Finds the countdown view once at construction so the attach and detach hooks can reach it.
     */
    static class MyViewHolder extends BaseViewHolder {
        private CountdownView mPayDown;
        public MyViewHolder(View itemView) {
            super(itemView);
            mPayDown= itemView.findViewById(R.id.cv_start_working);
        }

        /**
         * A positive value starts counting down that many milliseconds; zero or a negative value
         * stops the view and shows all zeros.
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
