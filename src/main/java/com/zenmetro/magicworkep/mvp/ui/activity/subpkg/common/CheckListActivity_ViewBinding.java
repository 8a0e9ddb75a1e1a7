/*
 * Binds the toolbar view into a CheckListActivity and later clears it. A constructor looks the
 * view up by id under a root view. unbind drops both the toolbar and the binding's own reference
 * to the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CheckListActivity_ViewBinding implements Unbinder {
  private CheckListActivity target;

  public CheckListActivity_ViewBinding(CheckListActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already hold the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public CheckListActivity_ViewBinding(CheckListActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a Toolbar. The quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CheckListActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
