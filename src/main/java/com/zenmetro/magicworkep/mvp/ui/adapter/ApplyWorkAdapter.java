/*
 * List adapter for work applications. Each row shows one applicant's name and application time.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ApplyWorkAdapter extends BaseQuickAdapter<ApplyWork, BaseViewHolder> {

    Activity activity;
    List<ApplyWork> mData;

    /**
     * The activity and the list are stored on this adapter. The row layout id is passed to the
     * base adapter.
     */
    public ApplyWorkAdapter(Activity activity, List<ApplyWork> data) {
        super(R.layout.item_apply_work, data);
        this.activity = activity;
        this.mData = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyWork work) {
        // Rescales the item view's dimensions for the current screen on every bind, including for
        // recycled rows.
        AutoUtils.autoSize(helper.itemView);
        helper.setText(R.id.tv_apply_name, work.getWorkmanName())
                .setText(R.id.tv_apply_time, work.getApplyTime());
    }
}
