/*
 * Shows map search results in a list. Each PoiItem's title and snippet fill the two text views of
 * one address row.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    public AddressAdapter(List<PoiItem> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_address,item.getSnippet());
    }
}
