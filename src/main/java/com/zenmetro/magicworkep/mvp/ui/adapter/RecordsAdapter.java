/*
 * Binds a list of Record entries. Each row holds a nested vertical RecyclerView of that record's
 * ProjectGroupRecordsDtoList, driven by a RecordsDayAdapter. Clicks on an inner row's link view
 * are forwarded through the onClickDetail listener as a string id.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.Record;

import java.util.List;

public class RecordsAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

    Activity activity;
    List<Record> mData;

    public RecordsAdapter(Activity activity, List<Record> data) {
        super(R.layout.item_order_record, data);
        this.activity = activity;
        this.mData = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        // A fresh RecordsDayAdapter and layout manager are installed on every bind, so a recycled
        // row never keeps the previous record's entries.
        RecyclerView rv_tip = helper.getView(R.id.rv_day_record);
        ArmsUtils.configRecycleView(rv_tip, new LinearLayoutManager(mContext));

        RecordsDayAdapter patrolAdapter = new RecordsDayAdapter(activity, item.getProjectGroupRecordsDtoList());
        rv_tip.setAdapter(patrolAdapter);

        patrolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_link_detail) {
                    if (listener != null) {
                        // The inner row's relevanceId is turned into a String by concatenation and
                        // passed as the id; nothing happens when no listener is set.
                        listener.click(patrolAdapter.getData().get(position).getRelevanceId() + "");
                    }
                }
            }
        });

        // Each inner list gets a header showing the record's day text, inflated anew on each bind.
        View viewHeader = ArmsUtils.inflate(mContext, R.layout.header_order_record);
        TextView tv_day_time = viewHeader.findViewById(R.id.tv_day_time);
        tv_day_time.setText(item.getDayTime());
        patrolAdapter.addHeaderView(viewHeader);

    }

    /**
     * Receives the id of the entry whose link detail view was clicked.
     */
    public interface onClickDetail {
        void click(String orderId);
    }

    onClickDetail listener;

    public void setListener(onClickDetail listener) {
        this.listener = listener;
    }

}
