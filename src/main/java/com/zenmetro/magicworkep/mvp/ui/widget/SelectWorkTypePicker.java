/*
 * Builds the same invite-picking list popup as SelectOrderPicker: a height-capped RecyclerView fed
 * by SelectOrderAdapter with the caller's SelectOrder list. A tap on an entry's tv_invite view is
 * passed, with the entry and its position, to the listener stored through setOnInviteListener. The
 * listener type is SelectOrderPicker.OnInviteListener, so both pickers accept the same callback
 * object.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.popup.ConfirmPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.mvp.ui.adapter.SelectOrderAdapter;

import java.util.List;

public class SelectWorkTypePicker extends ConfirmPopup<RecyclerView> {

    Activity activity;
    List<SelectOrder> mData;
    private TextView tvBalance;
    private TextView tvPayTotal;
    private AppCompatCheckBox cbIsBalance;
    private AutoRadioGroup rgPayType;

    public SelectWorkTypePicker(Activity context, List<SelectOrder> data) {
        super(context);
        this.activity = context;
        this.mData = data;
    }

    @Override
    protected RecyclerView makeCenterView() {
        // The layout root has to be a MaxHeightRecyclerView; any other root type makes this cast
        // throw.
        MaxHeightRecyclerView result = (MaxHeightRecyclerView) ArmsUtils.inflate(activity, R.layout.select_order_picker);
        ArmsUtils.configRecycleView(result, new LinearLayoutManager(activity));
        SelectOrderAdapter adapter = new SelectOrderAdapter(activity, mData);
        result.setAdapter(adapter);
        // The anonymous listener's position comes from the adapter, which was built on mData, so
        // mData.get(position) picks the tapped entry.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_invite:
                        // The field is read at tap time, so a listener registered after
                        // makeCenterView still applies; with none set, taps on tv_invite are
                        // ignored.
                        if (null != onInviteListener) {
                            onInviteListener.onInvitePicked(mData.get(position), position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        return result;
    }

    private SelectOrderPicker.OnInviteListener onInviteListener;

    /**
     * The parameter is SelectOrderPicker's listener interface, not the nested interface below, so
     * callers must implement SelectOrderPicker.OnInviteListener.
     */
    public void setOnInviteListener(SelectOrderPicker.OnInviteListener onInviteListener) {
        this.onInviteListener = onInviteListener;
    }

    public interface OnInviteListener {

        void onInvitePicked(SelectOrder order, int position);

    }
}
