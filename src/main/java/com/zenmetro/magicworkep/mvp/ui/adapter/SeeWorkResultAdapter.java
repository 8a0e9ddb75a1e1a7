/*
 * Shows a list of image URLs as thumbnails, loading each through GlideUtil with jiazai_01 as the
 * placeholder.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.utils.GlideUtil;

import java.util.List;

public class SeeWorkResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SeeWorkResultAdapter(List<String> data) {
        super(R.layout.item_work_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // A fixed style query suffix is appended to each URL before it is loaded.
        GlideUtil.setImage(mContext, item + "?x-oss-process=style/SLT",
                R.drawable.jiazai_01,
                helper.getView(R.id.iv_work_result));
    }

}
