/*
 * Binds one record's entries as rows with a time, a message and a clickable link view. A circle
 * image is picked from three drawables in turn by adapter position. Clicks on the link view are
 * reported through the base adapter's child click listener, which RecordsAdapter sets.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.common.utils.AppKits;

import java.util.List;

public class RecordsDayAdapter extends BaseQuickAdapter<Record.ProjectGroupRecordsDtoListBean, BaseViewHolder> {

    Activity activity;
    List<Record.ProjectGroupRecordsDtoListBean> mData;

    public RecordsDayAdapter(Activity activity, List<Record.ProjectGroupRecordsDtoListBean> data) {
        super(R.layout.item_order_record_day, data);
        this.activity = activity;
        this.mData = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record.ProjectGroupRecordsDtoListBean item) {

        // Adapter position counts any header, so with the day header from RecordsAdapter the first
        // entry sits at position 1 and gets circular_img_02; positions then cycle 02, 03, 01.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setImageResource(R.id.iv_circle, R.drawable.circular_img_01);
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setImageResource(R.id.iv_circle, R.drawable.circular_img_02);
        } else {
            helper.setImageResource(R.id.iv_circle, R.drawable.circular_img_03);
        }

        // Concatenating with an empty string turns the result of AppKits.Date.getHms into text for
        // the time view.
        String date = AppKits.Date.getHms(item.getCreateTime()) + "";
        helper.setText(R.id.tv_time, date)
                .setText(R.id.tv_content, item.getMessage())
                .addOnClickListener(R.id.tv_link_detail);
    }

}
