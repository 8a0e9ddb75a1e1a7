/*
 * Shows each bank card type's name and loads its picture into the row through GlideUtil.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.BankCardType;
import com.zenmetro.magicworkep.common.utils.GlideUtil;

import java.util.List;

public class IssuingBankAdapter extends BaseQuickAdapter<BankCardType, BaseViewHolder> {
    public IssuingBankAdapter(List<BankCardType> data) {
        super(R.layout.item_issuing_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardType item) {
        helper.setText(R.id.tv_bank, item.getName());
        // GlideUtil receives the context, the picture source, a default drawable and the target
        // ImageView, cast from the holder lookup.
        GlideUtil.setImage(mContext, item.getPic(), R.drawable.jianshe_img_01, ((ImageView) helper.getView(R.id.iv_bank)));
    }
}
