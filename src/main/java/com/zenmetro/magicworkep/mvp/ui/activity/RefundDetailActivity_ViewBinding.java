/*
 * Binds the activity's toolbar field to the toolbar view in its layout and clears it on unbind.
 * The lookup fails at once, naming the field, if the view is missing or not a Toolbar. A second
 * unbind throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

@SuppressWarnings("ALL")
public final class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
