/*
 * Binds the toolbar field of ProjectWorkHistoryActivity. The constructor looks up the Toolbar
 * under the source view and assigns it, and unbind clears the field and the stored target, after
 * which a second unbind fails.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProjectWorkHistoryActivity_ViewBinding implements Unbinder {
  private ProjectWorkHistoryActivity target;

  @UiThread
  public ProjectWorkHistoryActivity_ViewBinding(ProjectWorkHistoryActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectWorkHistoryActivity_ViewBinding(ProjectWorkHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectWorkHistoryActivity target = this.target;
    // The stored target is nulled below, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
