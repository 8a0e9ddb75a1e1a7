/*
 * Shows a worker's profile header. The constructors inflate the header layout into this view and
 * bind its child views, and setHeaderInfo fills them from a WorkerInfo. A family remark switches
 * between a display row (llAdd) and an edit row (llEdit). Tapping the display row opens the editor
 * and keyboard; the keyboard's editor action copies the typed remark back to the display row,
 * hides the editor and passes the text to the OnClickRemark listener. setHeaderInfo reads the tag
 * stored by setJoinOrTeam to decide which remark rows to show, so the tag must be set first to
 * take effect.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.common.utils.KeyBroadUtil;
import com.zenmetro.magicworkep.mvp.ui.adapter.WorkerSkillTagAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：工人个人信息Header（基本信息，备注，技能标签）
 */
public class UserInfoHeaderView extends AutoLinearLayout {
    HeadImageView ivHeadPic;
    TextView tvWorkerName;
    AppCompatRatingBar rbGrade;
    TextView tvWorkerAge;
    TextView tvWorkerWorkage;
    TextView tvWorkerCensus;
    TextView tvWorkerAddress;
    TextView tvWorkerIntroduce;
    EditText edtRemark;
    TextView tvNum;
    TextView tvAddRemark;
    TagFlowLayout flSkill;
    //家庭备注
    // - add
    ImageView ivAdd;
    LinearLayout llAdd;
    // - edit
    RelativeLayout llEdit;
    ImageView ivSex;
    //技能标签
    private ArrayList<WorkerInfo.WrokTypesBean> mData;
    private WorkerSkillTagAdapter mAdapter;

    private Context mContext;
    private String remark;
    private String joinOrTeam;
    OnClickRemark listener;

    public UserInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public UserInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public UserInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserInfoHeaderView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.header_user_info, this);
        AutoUtils.autoSize(view);
        // Fills the view fields through UserInfoHeaderView_ViewBinding and wires the add row's
        // click to onViewClicked; the fields are null before this line.
        ButterKnife.bind(this);

        // The adapter holds this same list, so setSkillList updates the tags by changing mData in
        // place rather than replacing it.
        mData = new ArrayList();
        mAdapter = new WorkerSkillTagAdapter(mData);
        flSkill.setAdapter(mAdapter);

        //标签备注
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the remark at 20 characters: setText with the truncated text re-enters this
                // watcher, where the else branch shows the count for 20 characters.
                if(s.toString().length()>20){
                    edtRemark.setText(s.toString().substring(0,20));
                    tvNum.setText(context.getResources().getString(R.string.input_num_total,"20","20"));
                }else{
                    tvNum.setText(context.getResources().getString(R.string.input_num_total,s.toString().length()+"","20"));
                }
                remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edtRemark.setOnEditorActionListener((v, actionId, event) -> {
            tvAddRemark.setText(edtRemark.getText().toString());
            llAdd.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
            if(listener != null){
                listener.clickRemark(edtRemark.getText().toString());
            }
            KeyBroadUtil.closeKeybord(edtRemark,mContext);
            // Returning false leaves the action unconsumed, so the EditText's default handling for
            // it still runs.
            return false;
        });
    }

    public void setJoinOrTeam(String tag) {
        // Any tag other than these two hides both remark rows.
        if (!"我的团队".equals(tag) && !"home".equals(tag)) {
            llAdd.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
        }
        joinOrTeam = tag;
    }

    public void setHeaderInfo(WorkerInfo info) {
        setAddress(info.getDwellAddress());
        setGrade(info.getScore());
        setIntroduce(info.getIntroduce());
        setName(info.getName());
        setCensus(info.getCensusRegister());
        setAge(info.getAge());
        setWorkAge(info.getWorkAge());
        setHeadPic(info.getHeadPicPath());
        setSkillList(info.getWrokTypes());

        tvAddRemark.setText(info.getRemark());

        if (!"我的团队".equals(joinOrTeam) && !"home".equals(joinOrTeam)) {
            llAdd.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
        }
        // In home mode the remark is read-only: the row appears only when a remark exists. Its
        // click listener is replaced by an empty one, so tapping it no longer calls onViewClicked
        // to open the editor.
        if("home".equals(joinOrTeam)) {
            if(TextUtils.isEmpty(info.getRemark())) {
                llAdd.setVisibility(View.GONE);
                llEdit.setVisibility(View.GONE);
            } else {
                llAdd.setVisibility(View.VISIBLE);
                llEdit.setVisibility(View.GONE);
                llAdd.setOnClickListener(v->{
                });
            }
        }

        // Any sex value other than this one, including null, shows the other icon.
        if("女".equals(info.getSex())){
            ivSex.setImageResource(R.drawable.nv);
        }else {
            ivSex.setImageResource(R.drawable.nan);
        }
    }

    public void setIntroduce(String content) {
        tvWorkerIntroduce.setText(content);
    }

    public void setAge(String content) {
        tvWorkerAge.setText(content);
    }

    public void setWorkAge(String content) {
        tvWorkerWorkage.setText(content);
    }

    public void setGrade(String score) {
        rbGrade.setMax(100);
        // Progress runs from 0 to 100 against the max set above. Integer.parseInt throws
        // NumberFormatException when score is null or not a whole decimal number.
        rbGrade.setProgress(Integer.parseInt(score));
    }

    public void setName(String content) {
        tvWorkerName.setText(content);
    }

    public void setHeadPic(String headPicUrlpath) {
        GlideUtil.setImage(getContext(), headPicUrlpath, R.drawable.gongren_bai, ivHeadPic);
    }

    public void setSkillList(List<WorkerInfo.WrokTypesBean> skillList) {
        // A null list leaves the current tags unchanged; an empty list clears them.
        if(skillList == null) {
            return;
        }
        mData.clear();
        mData.addAll(skillList);
        mAdapter.notifyDataChanged();
    }

    public void setAddress(String content) {
        tvWorkerAddress.setText(content);
    }

    public void setCensus(String content) {
        tvWorkerCensus.setText(content);
    }

    public void onViewClicked(View view) {
        if(view.getId() == R.id.ll_add) {
            llAdd.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
            // Focus and keyboard are requested 200 ms later on the UI thread, after the visibility
            // change above.
            postDelayed(() -> {
                edtRemark.requestFocus();
                KeyBroadUtil.openKeybord(edtRemark, mContext);
                edtRemark.requestFocus();
            }, 200);
        }
    }

    public interface OnClickRemark {
        void clickRemark(String remark);
    }

    /**
     * Only one listener is held; a later call replaces it, and null disables the callback.
     */
    public void setListener(OnClickRemark listener) {
        this.listener = listener;
    }
}
