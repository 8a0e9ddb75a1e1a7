/*
 * Binds work experience entries with job content, work type, company, industry and date. Each
 * entry has a horizontal RecyclerView of its pictures, driven by UserInfoWorkHistoryInnerAdapter.
 * A footer line is shown or hidden depending on where the row sits.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfoWorkExperience;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserInfoWorkHistoryAdapter extends BaseQuickAdapter<WorkerInfoWorkExperience, BaseViewHolder> {

    public UserInfoWorkHistoryAdapter(List<WorkerInfoWorkExperience> data) {
        super(R.layout.item_work_history_user_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkerInfoWorkExperience item) {

        // Adapter position counts header views, so with one header and 3 items the last item is at
        // position 3, equal to mData.size(), and its footer line is hidden.
        if (holder.getAdapterPosition() == mData.size()) {
            holder.getView(R.id.tv_footer_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_footer_line).setVisibility(View.VISIBLE);
        }

        // A null picture list fails the instanceof test, so an empty list is used and the inner
        // adapter never gets null.
        List<String> imgList = item.getPics() instanceof Collection ? item.getPics() : new ArrayList<>();
        UserInfoWorkHistoryInnerAdapter innerAdapter = new UserInfoWorkHistoryInnerAdapter(imgList);

        RecyclerView recyclerView = holder.getView(R.id.rv_result);
        // A new horizontal layout manager and inner adapter are set on every bind, replacing
        // whatever a recycled row held.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(innerAdapter);

        holder.setText(R.id.tv_content_detail, item.getJobContent())
                .setText(R.id.tv_work_type_detail, item.getWorkType())
                .setText(R.id.tv_name_detail, item.getCompanyName())
                .setText(R.id.tv_business_detail, item.getIndustry())
                .setText(R.id.tv_time, item.getWorkDate());
    }

}
