/*
 * Holds the link between an OperationDetailActivity and its toolbar. Construction finds the
 * toolbar by id in a root view and assigns it. unbind clears the assignment and this binding's
 * target, and it is allowed once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OperationDetailActivity_ViewBinding implements Unbinder {
  private OperationDetailActivity target;

  public OperationDetailActivity_ViewBinding(OperationDetailActivity target) {
    // Uses the window's decor view as root, so this must follow setting the content that contains
    // the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public OperationDetailActivity_ViewBinding(OperationDetailActivity target, View source) {
    this.target = target;

    // A lookup by id that finds nothing, or finds a view of another type, throws here with the
    // field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OperationDetailActivity target = this.target;
    // The target is set to null right after this check, so calling unbind twice ends in this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
