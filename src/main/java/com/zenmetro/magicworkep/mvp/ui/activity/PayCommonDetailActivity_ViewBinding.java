/*
 * Finds the toolbar in a PayCommonDetailActivity's view tree and assigns it to the activity's
 * toolbar field; unbind reverses this.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PayCommonDetailActivity_ViewBinding implements Unbinder {
  private PayCommonDetailActivity target;

  public PayCommonDetailActivity_ViewBinding(PayCommonDetailActivity target) {
    // The decor view spans the whole window, so this lookup only works after the activity's
    // content view has been inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  public PayCommonDetailActivity_ViewBinding(PayCommonDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PayCommonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
