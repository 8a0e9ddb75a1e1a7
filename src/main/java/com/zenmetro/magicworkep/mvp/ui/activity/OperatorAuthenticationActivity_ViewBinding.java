/*
 * Binds OperatorAuthenticationActivity's toolbar field to the view with the toolbar id. unbind
 * clears that field and throws if it is called a second time.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OperatorAuthenticationActivity_ViewBinding implements Unbinder {
  private OperatorAuthenticationActivity target;

  public OperatorAuthenticationActivity_ViewBinding(OperatorAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public OperatorAuthenticationActivity_ViewBinding(OperatorAuthenticationActivity target,
      View source) {
    this.target = target;

    // Throws with the quoted field name when the toolbar is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OperatorAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
