/*
 * Connects the KeepAcountsActivity's toolbar field to the Toolbar view looked up by id, and clears
 * it on unbind. The one-argument constructor searches from the window's decor view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class KeepAcountsActivity_ViewBinding implements Unbinder {
  private KeepAcountsActivity target;

  public KeepAcountsActivity_ViewBinding(KeepAcountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeepAcountsActivity_ViewBinding(KeepAcountsActivity target, View source) {
    this.target = target;

    // The field is set only if the view exists and is a Toolbar; otherwise the call throws, and
    // the quoted text names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    KeepAcountsActivity target = this.target;
    // Once cleared, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
