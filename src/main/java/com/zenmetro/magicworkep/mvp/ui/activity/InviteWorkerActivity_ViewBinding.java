/*
 * Sets InviteWorkerActivity's toolbar from the root view, found by an id in the
 * com.luck.picture.lib R class, and nulls it again in unbind. A second unbind throws, because
 * target is null by then. The one-argument constructor uses the window's decor view as root.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class InviteWorkerActivity_ViewBinding implements Unbinder {
  private InviteWorkerActivity target;

  public InviteWorkerActivity_ViewBinding(InviteWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteWorkerActivity_ViewBinding(InviteWorkerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InviteWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
