/*
 * Binds the toolbar of the activity that lists all wage statements to the view with the toolbar
 * id. When no root is given, the window's decor view is searched. Unbind nulls the toolbar field
 * and the stored target so that the binding releases the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WageStatementListAllActivity_ViewBinding implements Unbinder {
  private WageStatementListAllActivity target;

  public WageStatementListAllActivity_ViewBinding(WageStatementListAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WageStatementListAllActivity_ViewBinding(WageStatementListAllActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WageStatementListAllActivity target = this.target;
    // This check fires when unbind is called a second time, because the first call already nulled
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
