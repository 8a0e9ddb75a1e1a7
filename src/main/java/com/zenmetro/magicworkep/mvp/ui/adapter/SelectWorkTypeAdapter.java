/*
 * Lists SelectOrder items with the item_worktype layout. convert binds no fields, so each row
 * shows the layout as it was inflated.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;

import java.util.List;

public class SelectWorkTypeAdapter extends BaseQuickAdapter<SelectOrder, BaseViewHolder> {


    public SelectWorkTypeAdapter(List<SelectOrder> data) {
        super(R.layout.item_worktype, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectOrder item) {
    }

}
