/*
 * Lists attendance sessions that have started. For each row, the item's remaining time decides
 * whether a countdown panel or the stop and result buttons are shown. convert fills the text and
 * loads an avatar chosen by the role name's suffix. It also wires five click handlers: three pass
 * the row's adapter position to the listener set by setListener, one opens a rule page through the
 * router, and one dials the item's phone number. The custom holder owns the countdown view, so
 * convert can start it directly.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.AttendanceItem;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.common.utils.SystemUtils;

import java.util.List;

public class AttendanceAlreadyStartAdapter extends BaseQuickAdapter<AttendanceItem, AttendanceAlreadyStartAdapter.MyViewHolder>{

    ClickListener listener;
    public AttendanceAlreadyStartAdapter(List<AttendanceItem> data) {
        super(R.layout.item_already_start, data);
    }

    @Override
    protected void convert(MyViewHolder helper, AttendanceItem item) {
        // The countdown shows only when 0 < time <= 7,200,000 ms (two hours). For example,
        // 3,600,000 starts a one-hour countdown, while null, 0 or 7,200,001 show the buttons. Both
        // branches set all three views because holders are recycled.
        if(item.getTime()!=null&&item.getTime()>0&&item.getTime()<=2*60*60*1000){
            helper.getView(R.id.rl_try_worker).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_do_stop).setVisibility(View.GONE);
            helper.getView(R.id.tv_see_result).setVisibility(View.GONE);
            helper.refreshTime(item.getTime());
        }else {
            helper.getView(R.id.rl_try_worker).setVisibility(View.GONE);
            helper.getView(R.id.tv_do_stop).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_see_result).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_date,mContext.getResources().getString(R.string.attendance_start_time,item.getDate()))
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_user_name, item.getWtName());
        // The placeholder is the group-leader icon when the role name ends in 组长, otherwise the
        // worker icon. A null role name throws here.
        GlideUtil.setImage(mContext, item.getPic(),
                item.getWtName().endsWith("组长")?R.drawable.gongtou_bai:R.drawable.gongren_bai,
                (ImageView) helper.getView(R.id.imageView));
        // Listeners are reassigned on each bind and read the position at click time, so a recycled
        // row reports its current position. Clicks are ignored while no listener is set.
        helper.getView(R.id.tv_do_stop).setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickStop(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_try_defeated).setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickTryDefeated(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_see_result).setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickResult(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_timer).setOnClickListener(view -> {
            ARouter.getInstance().build("/common/webview").withString("url", GlideUtil.checkWebUrl("rule_detail1.html")).navigation();
        });
        helper.getView(R.id.tv_title).setOnClickListener(view -> {
            SystemUtils.toCall(mContext, item.getMobile());
        });
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    static class MyViewHolder extends BaseViewHolder {

        private CountdownView mCvPrepay;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCvPrepay = (CountdownView)itemView.findViewById(R.id.cv_prepay);
        }

        /**
         * 刷新时间
         */
        public void refreshTime(long time) {
            // A zero or negative time stops the timer and shows all zeros instead of starting it.
            if(time>0){
                mCvPrepay.start(time);
            }else {
                mCvPrepay.stop();
                mCvPrepay.allShowZero();
            }
        }

        public CountdownView getCvCountdownView() {
            return mCvPrepay;
        }
    }
    public interface ClickListener {
        void onClickStop(int position);

        void onClickResult(int position);

        void onClickTryDefeated(int position);

        void onClickMovePath(int position);
    }

}
