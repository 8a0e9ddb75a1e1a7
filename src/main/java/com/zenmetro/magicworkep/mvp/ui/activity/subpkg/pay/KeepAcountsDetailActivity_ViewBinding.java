/*
 * Binds the KeepAcountsDetailActivity's toolbar field to the Toolbar found by id under a root
 * view, and nulls it again on unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class KeepAcountsDetailActivity_ViewBinding implements Unbinder {
  private KeepAcountsDetailActivity target;

  public KeepAcountsDetailActivity_ViewBinding(KeepAcountsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeepAcountsDetailActivity_ViewBinding(KeepAcountsDetailActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a Toolbar, and the quoted field name goes
    // into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    KeepAcountsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target means a second unbind throws at the check above.
    this.target = null;

    target.toolbar = null;
  }
}
