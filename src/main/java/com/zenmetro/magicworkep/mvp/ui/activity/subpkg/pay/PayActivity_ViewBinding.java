/*
 * Assigns the PayActivity's toolbar field from a Toolbar looked up by id, and clears it on unbind.
 * Without a given root, the window's decor view is searched.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a Toolbar, makes this throw instead of leaving the field
    // null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
