/*
 * Binds the toolbar view of an IssuingBankActivity into the activity's toolbar field and clears
 * that field again on unbind. The one-argument constructor searches the window's decor view.
 * unbind may run only once per binding, since a second call throws IllegalStateException.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class IssuingBankActivity_ViewBinding implements Unbinder {
  private IssuingBankActivity target;

  public IssuingBankActivity_ViewBinding(IssuingBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssuingBankActivity_ViewBinding(IssuingBankActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    IssuingBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
