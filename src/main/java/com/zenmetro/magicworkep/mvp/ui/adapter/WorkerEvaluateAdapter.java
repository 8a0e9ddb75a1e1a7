/*
 * Binds evaluations of a worker: name, date, score, tags and head picture. The score is shown on a
 * rating bar scaled to 100, and tags go into a TagFlowLayout through a new
 * WorkerEvaluateTagAdapter on each bind. The head picture is loaded by GlideUtil with gongren_bai
 * as placeholder.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class WorkerEvaluateAdapter extends BaseQuickAdapter<EvaluateListInfo, BaseViewHolder> {


    public WorkerEvaluateAdapter(List<EvaluateListInfo> data) {
        super(R.layout.item_evaluate_worker, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluateListInfo item) {

        holder.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getDate());

        AppCompatRatingBar rtb_evaluate = holder.getView(R.id.ratingBar);
        // The bar's max is set to 100, so the score string is read as a value on that scale, for
        // example "80" fills 80 of 100.
        rtb_evaluate.setMax(100);
        // A score that is not a decimal integer string makes Integer.parseInt throw
        // NumberFormatException during binding.
        rtb_evaluate.setProgress(Integer.parseInt(item.getScore()));

        TagFlowLayout mFlowLayout = holder.getView(R.id.tagFlowLayout);
        WorkerEvaluateTagAdapter adapterTag = new WorkerEvaluateTagAdapter(item.getTags());
        mFlowLayout.setAdapter(adapterTag);

        GlideUtil.setImage(mContext,GlideUtil.checkImageUrl(item.getHeadPic()), R.drawable.gongren_bai, holder.getView(R.id.img_head));
    }

}
