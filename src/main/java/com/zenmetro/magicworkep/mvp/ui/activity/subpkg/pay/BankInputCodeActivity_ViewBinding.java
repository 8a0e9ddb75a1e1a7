/*
 * Looks up the Toolbar under a root view and assigns it to the BankInputCodeActivity's toolbar
 * field, then nulls it on unbind. Without an explicit root, the window's decor view is searched.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class BankInputCodeActivity_ViewBinding implements Unbinder {
  private BankInputCodeActivity target;

  public BankInputCodeActivity_ViewBinding(BankInputCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankInputCodeActivity_ViewBinding(BankInputCodeActivity target, View source) {
    this.target = target;

    // If the id is missing or names a non-Toolbar view, the lookup throws instead of leaving the
    // field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BankInputCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and fail.
    this.target = null;

    target.toolbar = null;
  }
}
