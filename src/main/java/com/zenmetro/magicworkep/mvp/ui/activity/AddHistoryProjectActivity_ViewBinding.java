/*
 * Fills AddHistoryProjectActivity's toolbar field from the view with id toolbar, and empties it on
 * unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class AddHistoryProjectActivity_ViewBinding implements Unbinder {
  private AddHistoryProjectActivity target;

  public AddHistoryProjectActivity_ViewBinding(AddHistoryProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddHistoryProjectActivity_ViewBinding(AddHistoryProjectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no such view or it is not a Toolbar; the
    // quoted field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddHistoryProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
