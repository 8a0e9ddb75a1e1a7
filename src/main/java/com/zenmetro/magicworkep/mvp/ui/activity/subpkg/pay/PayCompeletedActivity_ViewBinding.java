/*
 * Binds the PayCompeletedActivity's toolbar field to the Toolbar found by id under a root view,
 * and clears it on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PayCompeletedActivity_ViewBinding implements Unbinder {
  private PayCompeletedActivity target;

  public PayCompeletedActivity_ViewBinding(PayCompeletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCompeletedActivity_ViewBinding(PayCompeletedActivity target, View source) {
    this.target = target;

    // Throws when the view is absent or not a Toolbar; the quoted text names the field in that
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PayCompeletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
  }
}
