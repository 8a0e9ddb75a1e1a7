/*
 * Shows a list of image URL strings in item_work_experience_image rows. Each URL goes through
 * GlideUtil.checkImageUrl and is loaded with the Context passed to the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.utils.GlideUtil;

import java.util.List;

public class WorkAchievementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> mData;
    private Context context;

    public WorkAchievementAdapter(List<String> data, Context context) {
        // The list is kept in a field and also passed to the base adapter, which supplies
        // the rows.
        super(R.layout.item_work_experience_image, data);
        this.mData = data;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Uses the Context from the constructor rather than the base adapter's, and passes no
        // placeholder drawable.
        GlideUtil.setImage(context, GlideUtil.checkImageUrl(item), holder.getView(R.id.iv_work_experience));
    }
}
