/*
 * Binds the activity's toolbar view with Butter Knife and clears it on unbind; one binding object
 * serves one activity and may be unbound once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OrderCorrelationsActivity_ViewBinding implements Unbinder {
  private OrderCorrelationsActivity target;

  public OrderCorrelationsActivity_ViewBinding(OrderCorrelationsActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCorrelationsActivity_ViewBinding(OrderCorrelationsActivity target, View source) {
    this.target = target;

    // The lookup throws if no view has this id or it is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderCorrelationsActivity target = this.target;
    // Once target is null, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
