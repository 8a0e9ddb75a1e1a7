/*
 * Shows point records: where the points came from, the date and the value with a leading plus
 * sign.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.IntegralDetail;

import java.util.List;

public class MyIntegrationAdapter extends BaseQuickAdapter<IntegralDetail,BaseViewHolder> {

    public MyIntegrationAdapter(List<IntegralDetail> data) {
        super(R.layout.item_integration_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetail item) {
        // The date is shown exactly as received, with no AppKits formatting.
        helper.setText(R.id.tv_integration_type,item.getIntegralFrom())
                .setText(R.id.tv_integration_time,item.getDate())
                .setText(R.id.tv_integration_money,"+"+item.getIntegralValue());
    }

}
