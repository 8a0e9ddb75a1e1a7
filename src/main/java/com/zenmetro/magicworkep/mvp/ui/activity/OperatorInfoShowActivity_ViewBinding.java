package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Binds OperatorInfoShowActivity's toolbar field to the view with the toolbar id. unbind clears
 * that field and throws on a second call.
 */
public final class OperatorInfoShowActivity_ViewBinding implements Unbinder {
  private OperatorInfoShowActivity target;

  public OperatorInfoShowActivity_ViewBinding(OperatorInfoShowActivity target) {
    // Searches from the decor view, so the layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  public OperatorInfoShowActivity_ViewBinding(OperatorInfoShowActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OperatorInfoShowActivity target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
