/*
 * Lists attendance records, one row per worker. Start and end times show as hour and minute text,
 * or 无 when absent. Each row also shows the name and role, an avatar chosen by role suffix, and a
 * score bar. The bottom divider is hidden on the last row only.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.AttendanceLog;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.common.utils.GlideUtil;

import java.util.List;

public class AttendanceLogAdapter extends BaseQuickAdapter<AttendanceLog, BaseViewHolder> {

    public AttendanceLogAdapter(List<AttendanceLog> data) {
        super(R.layout.item_attendance_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceLog item) {
        if(item.getUpDate()!=null)
            helper.setText(R.id.tv_start_time, "上工时间：" + AppKits.Date.getHm(item.getUpDate().longValue()));
        else
            helper.setText(R.id.tv_start_time, "上工时间：无");
        if(item.getDownDate()!=null )
            helper.setText(R.id.tv_end_time,  "下工时间：" + AppKits.Date.getHm(item.getDownDate().longValue()));
        else
            helper.setText(R.id.tv_end_time,"下工时间：无");
        helper.setText(R.id.tv_title, item.getName())
                .setText(2131298167, item.getWtName());
        GlideUtil.setImage(mContext, item.getPic(),
                item.getWtName().endsWith("组长")?R.drawable.gongtou_bai:R.drawable.gongren_bai,
                (ImageView) helper.getView(R.id.imageView));
        AppCompatRatingBar ratingBar = (AppCompatRatingBar)helper.getView(R.id.ratingbar);
        // With a max of 100 the score reads as a percentage of the bar, e.g. a score of 80 fills
        // four fifths of it.
        ratingBar.setMax(100);
        ratingBar.setProgress(item.getScore());
        // The adapter position is compared with the data size, so a row that was last keeps its
        // hidden divider until it is bound again after items are appended.
        if(helper.getAdapterPosition() == mData.size()-1)
            helper.getView(R.id.tv_bottom).setVisibility(View.GONE);
        else
            helper.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
    }
}
