/*
 * Binds the toolbar field of the activity to its view and releases it on unbind; one binding
 * instance can be unbound only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CompanyInfoShowActivity_ViewBinding implements Unbinder {
  private CompanyInfoShowActivity target;

  public CompanyInfoShowActivity_ViewBinding(CompanyInfoShowActivity target) {
    // Delegates with the window's decor view, the root that holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoShowActivity_ViewBinding(CompanyInfoShowActivity target, View source) {
    this.target = target;

    // An exception naming the field is raised if the id cannot be found or the view is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CompanyInfoShowActivity target = this.target;
    // A null target signals an earlier unbind, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
