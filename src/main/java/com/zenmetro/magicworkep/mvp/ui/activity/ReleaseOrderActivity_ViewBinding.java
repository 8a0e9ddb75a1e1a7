/*
 * Binds the activity's toolbar field to the toolbar view in its layout and releases it on unbind.
 * The lookup throws, naming the field, if the view is absent or of the wrong type. A repeated
 * unbind throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

@SuppressWarnings("ALL")
public final class ReleaseOrderActivity_ViewBinding implements Unbinder {
  private ReleaseOrderActivity target;

  public ReleaseOrderActivity_ViewBinding(ReleaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseOrderActivity_ViewBinding(ReleaseOrderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReleaseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
