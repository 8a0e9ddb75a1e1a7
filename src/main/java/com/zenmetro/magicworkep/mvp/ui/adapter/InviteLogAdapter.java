/*
 * Binds invitation records: a role code picks a label, text color and badge background, and a
 * status code picks a verification text. The mobile number and formatted time are also shown, and
 * the divider is hidden under the last row.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.InviteLogParent;
import com.zenmetro.magicworkep.common.utils.AppKits;

import java.util.List;

public class InviteLogAdapter extends BaseQuickAdapter<InviteLogParent, BaseViewHolder> {
    public InviteLogAdapter(List<InviteLogParent> data) {
        super(R.layout.item_invite_log, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteLogParent item) {
        View viewById = holder.getView(R.id.tv_bottom);
        // INVISIBLE hides the last row's divider while keeping that row as tall as the others.
        if (holder.getAdapterPosition()==mData.size()-1){
            viewById.setVisibility(View.INVISIBLE);
        }else{
            viewById.setVisibility(View.VISIBLE);
        }

        // The day view is hidden on every row.
        holder.getView(R.id.tv_day).setVisibility(View.GONE);
        TextView tv_role = holder.getView(R.id.tv_name);
        // Codes "1", "2" and "3" each set the text, color and background. Any other code leaves
        // the view as the recycled holder last had it. A null role throws, because a switch on a
        // String dereferences it.
        switch (item.getRole()) {
            case "1":
                tv_role.setText("工程公司");
                tv_role.setTextColor(0xffffffff);
                tv_role.setBackgroundResource(R.drawable.shape_search_company);
                break;
            case "2":
                tv_role.setText("组长");
                tv_role.setTextColor(0xffffffff);
                tv_role.setBackgroundResource(R.drawable.shape_search_leader);
                break;
            case "3":
                tv_role.setText("工人");
                tv_role.setTextColor(0xff28b5bb);
                tv_role.setBackgroundResource(R.drawable.shape_search_worker);
                break;
        }

        // Unlike the role switch, an unknown status code still resets the text, falling back to an
        // empty string.
        String mStatus = "";
        switch (item.getStatus()) {
            case "0":
                mStatus = "认证失败";
                break;
            case "1":
                mStatus = "认证成功";
                break;
            case "2":
                mStatus = "认证中";
                break;
        }
        holder.setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_mobile_status, mStatus)
                .setText(R.id.tv_time, AppKits.Date.getYmdhms(item.getTime()));
    }
}
