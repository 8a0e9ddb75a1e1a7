/*
 * Binds MyPlanDetailActivity's toolbar from a required lookup under a root view and nulls it in
 * unbind(), which throws if it is called a second time.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class MyPlanDetailActivity_ViewBinding implements Unbinder {
  private MyPlanDetailActivity target;

  public MyPlanDetailActivity_ViewBinding(MyPlanDetailActivity target) {
    // The whole window is searched, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyPlanDetailActivity_ViewBinding(MyPlanDetailActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyPlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
