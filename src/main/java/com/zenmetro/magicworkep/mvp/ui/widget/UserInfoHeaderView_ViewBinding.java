/*
 * Connects UserInfoHeaderView's view fields to the children of a source view by id, and wires the
 * add row's click to its onViewClicked handler. The constructor looks up each child, checks its
 * type and stores it on the target. unbind reverses this by clearing every field and the click
 * listener. A binding can be cleared only once.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zenmetro.magicworkep.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoHeaderView_ViewBinding implements Unbinder {
    private UserInfoHeaderView target;
    private View llAddView;

    @UiThread
    public UserInfoHeaderView_ViewBinding(UserInfoHeaderView target) {
        // Uses the header itself as the source because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public UserInfoHeaderView_ViewBinding(UserInfoHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has the wrong type; the quoted text names the field in that message.
        target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", HeadImageView.class);
        target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
        target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", AppCompatRatingBar.class);
        target.tvWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_worker_age, "field 'tvWorkerAge'", TextView.class);
        target.tvWorkerWorkage = Utils.findRequiredViewAsType(source, R.id.tv_worker_workage, "field 'tvWorkerWorkage'", TextView.class);
        target.tvWorkerCensus = Utils.findRequiredViewAsType(source, R.id.tv_worker_census, "field 'tvWorkerCensus'", TextView.class);
        target.tvWorkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_worker_address, "field 'tvWorkerAddress'", TextView.class);
        target.tvWorkerIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_worker_introduce, "field 'tvWorkerIntroduce'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_edt, "field 'tvNum'", TextView.class);
        target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
        target.flSkill = Utils.findRequiredViewAsType(source, R.id.fl_skill, "field 'flSkill'", TagFlowLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        // The add row is looked up once and used both as the llAdd field and as the click source.
        // It is kept in llAddView so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", RelativeLayout.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserInfoHeaderView target = this.target;
        // Guards against a second unbind, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadPic = null;
        target.tvWorkerName = null;
        target.rbGrade = null;
        target.tvWorkerAge = null;
        target.tvWorkerWorkage = null;
        target.tvWorkerCensus = null;
        target.tvWorkerAddress = null;
        target.tvWorkerIntroduce = null;
        target.edtRemark = null;
        target.tvNum = null;
        target.tvAddRemark = null;
        target.flSkill = null;
        target.ivAdd = null;
        target.llAdd = null;
        target.llEdit = null;
        target.ivSex = null;

        // Removes the listener so the add row no longer holds the anonymous listener, which
        // references target.
        llAddView.setOnClickListener(null);
        llAddView = null;
    }
}
