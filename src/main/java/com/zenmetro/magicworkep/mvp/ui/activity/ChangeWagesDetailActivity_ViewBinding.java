/*
 * Binds ChangeWagesDetailActivity's toolbar field to the toolbar under the given root view, and
 * clears it in unbind. Calling unbind a second time throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ChangeWagesDetailActivity_ViewBinding implements Unbinder {
  private ChangeWagesDetailActivity target;

  public ChangeWagesDetailActivity_ViewBinding(ChangeWagesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeWagesDetailActivity_ViewBinding(ChangeWagesDetailActivity target, View source) {
    this.target = target;

    // Required lookup: binding fails at once if no Toolbar with this id is in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChangeWagesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
