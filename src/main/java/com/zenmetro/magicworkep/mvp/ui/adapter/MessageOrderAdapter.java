/*
 * Binds order messages with title, content and formatted date. The detail area's visibility
 * depends on the message type, and a child click is registered on every row so the list's
 * child-click listener gets those taps.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.common.utils.AppKits;

import java.util.List;

public class MessageOrderAdapter extends BaseQuickAdapter<MessageOrder, BaseViewHolder> {

    public MessageOrderAdapter(Activity activity, List<MessageOrder> data) {
        super(R.layout.item_msg_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageOrder item) {
        // The title id comes from the uikit module's R class; the other ids come from the app's
        // own R.
        helper.setText(com.netease.nim.uikit.R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, AppKits.Date.getYmdhms(item.getDate()))
                .setGone(R.id.rl_detail, checkShow(item))
                .addOnClickListener(2131297061);
    }

    /**
     * Returns true for exactly twelve type codes and false for all others; the result goes
     * straight to setGone for the detail area.
     */
    private boolean checkShow(MessageOrder item) {
        if (item.getType() == 223 || item.getType() == 224 || item.getType() == 301 ||
                item.getType() == 222 || item.getType() == 308 || item.getType() == 307
                || item.getType() == 4 || item.getType() == 213 || item.getType() == 311
                || item.getType() == 313 || item.getType() == 314 || item.getType() == 217) {
            return true;
        }else {
            return false;
        }
    }
}
