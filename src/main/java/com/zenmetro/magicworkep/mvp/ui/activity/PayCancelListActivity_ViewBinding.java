/*
 * Sets a PayCancelListActivity's toolbar field from its layout, searching the window's decor view
 * by default, and releases it in unbind, which may run only once per binding.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PayCancelListActivity_ViewBinding implements Unbinder {
  private PayCancelListActivity target;

  public PayCancelListActivity_ViewBinding(PayCancelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCancelListActivity_ViewBinding(PayCancelListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PayCancelListActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
