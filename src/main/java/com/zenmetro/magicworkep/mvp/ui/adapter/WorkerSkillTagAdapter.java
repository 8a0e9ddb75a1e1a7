/*
 * Builds one flow-layout tag per worker trade, showing the trade name and a status icon driven by
 * the trade's isAuth code. Views are inflated through an inflater taken from the app-wide context
 * in the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class WorkerSkillTagAdapter extends TagAdapter<WorkerInfo.WrokTypesBean> {
    private LayoutInflater mInflater;

    public WorkerSkillTagAdapter(List<WorkerInfo.WrokTypesBean> data ) {
        super(data);
        mInflater =  LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int i, WorkerInfo.WrokTypesBean bean) {
        View view = mInflater.inflate(R.layout.item_worker_skill_tag,parent,false);
        TextView tvSkillName = (TextView) view.findViewById(R.id.tv_skill_name);
        ImageView ivSkillStatus = (ImageView) view.findViewById(R.id.iv_skill_status);
        // An isAuth of 2 hides the icon. Any other value shows it, and only 1 marks it selected,
        // so 1 and, for example, 0 differ only in the icon's selected state.
        if(bean.getIsAuth()==2){
            ivSkillStatus.setVisibility(View.GONE);
        }else{
            ivSkillStatus.setVisibility(View.VISIBLE);
            ivSkillStatus.setSelected(bean.getIsAuth()==1?true:false);
        }
        tvSkillName.setText(bean.getWorkTypeName());
        // Scaling runs after the text is set, on the whole inflated view.
        AutoUtils.autoSize(view);
        return view;
    }
}
