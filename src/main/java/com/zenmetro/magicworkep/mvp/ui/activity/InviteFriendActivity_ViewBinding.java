/*
 * Connects InviteFriendActivity to its layout. The constructor finds each required view by id
 * under the given root, stores it in the activity's fields, and attaches debounced click listeners
 * to three views, all of which call onViewClicked. Those views are also kept here so unbind can
 * detach their listeners. unbind clears everything it set and works once; a second call throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private InviteFriendActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View view7f0905cc;

  private View view7f090721;

  private View view7f09067b;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error. The toolbar id comes from the
    // com.luck.picture.lib R class; the other ids come from the app's.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvHaveInviter = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_have_inviter, "field 'tvHaveInviter'", TextView.class);
    target.edtInvite = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.edt_invite, "field 'edtInvite'", EditText.class);
    target.rlNoHaveInviter = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rl_no_have_inviter, "field 'rlNoHaveInviter'", RelativeLayout.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvInviteScore = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_invite_score, "field 'tvInviteScore'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_add_invite, "method 'onViewClicked'");
    view7f0905cc = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_share_qrcode, "method 'onViewClicked'");
    view7f090721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_invite_friend, "method 'onViewClicked'");
    view7f09067b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llContent = null;
    target.tvHaveInviter = null;
    target.edtInvite = null;
    target.rlNoHaveInviter = null;
    target.tvInviteNum = null;
    target.tvInviteScore = null;
    target.tvInviteCode = null;

    // Removing the listeners drops their hold on the activity, which each listener keeps through
    // target.
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f090721.setOnClickListener(null);
    view7f090721 = null;
    view7f09067b.setOnClickListener(null);
    view7f09067b = null;
  }
}
