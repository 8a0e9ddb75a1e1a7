/*
 * Binds system messages with title, content and formatted date, and registers a child click on
 * every row for the list's child-click listener.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.common.utils.AppKits;

import java.util.List;

public class MessageSystemAdapter extends BaseQuickAdapter<MessageSystem, BaseViewHolder> {
    public MessageSystemAdapter(Activity activity, List<MessageSystem> data) {
        super(R.layout.item_msg_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageSystem item) {
        // The title id is resolved from the uikit module's R class; content and time use the app's
        // R.
        helper.setText(com.netease.nim.uikit.R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, AppKits.Date.getYmdhms(item.getDate()));
        helper.addOnClickListener(2131297061);
    }
}
