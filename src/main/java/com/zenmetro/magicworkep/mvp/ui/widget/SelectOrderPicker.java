/*
 * Shows a list of SelectOrder entries as the center of a confirm popup and forwards taps on an
 * entry's invite view to an optional listener, passing that entry and its index. The same list
 * reference feeds both the adapter and the click handler, so positions reported by the adapter
 * index straight into mData.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.popup.ConfirmPopup;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.mvp.ui.adapter.SelectOrderAdapter;

import java.util.List;

public class SelectOrderPicker extends ConfirmPopup<RecyclerView> {
    Activity activity;
    List<SelectOrder> mData;

    public SelectOrderPicker(Activity context, List<SelectOrder> data) {
        super(context);
        this.activity = context;
        this.mData = data;
    }

    @Override
    protected RecyclerView makeCenterView() {
        // The root of select_order_picker must be a MaxHeightRecyclerView, or this cast throws
        // ClassCastException.
        MaxHeightRecyclerView result = (MaxHeightRecyclerView) ArmsUtils.inflate(activity, R.layout.select_order_picker);
        ArmsUtils.configRecycleView(result, new LinearLayoutManager(activity));
        SelectOrderAdapter adapter = new SelectOrderAdapter(activity, mData);
        result.setAdapter(adapter);
        // The lambda reads onInviteListener when a click happens, so a listener set after the view
        // is built still receives taps.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                // Only taps on the tv_invite child are forwarded; taps on any other child view
                // fall to default and do nothing.
                case R.id.tv_invite:
                    if (null != onInviteListener) {
                        onInviteListener.onInvitePicked(mData.get(position), position);
                    }
                    break;
                default:
                    break;
            }
        });
        return result;
    }

    private OnInviteListener onInviteListener;

    public void setOnInviteListener(OnInviteListener onInviteListener) {
        this.onInviteListener = onInviteListener;
    }

    public interface OnInviteListener {

        void onInvitePicked(SelectOrder order, int position);

    }
}
