/*
 * Finds InviteFriendLogActivity's toolbar and list under the root view, stores them in its fields,
 * and nulls them in unbind. No listeners are attached. unbind throws if called a second time.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class InviteFriendLogActivity_ViewBinding implements Unbinder {
  private InviteFriendLogActivity target;

  public InviteFriendLogActivity_ViewBinding(InviteFriendLogActivity target) {
    // The root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendLogActivity_ViewBinding(InviteFriendLogActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the com.luck.picture.lib R class and the list id from the app's; a
    // missing id or a wrong type throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteFriendLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvInvite = null;
  }
}
