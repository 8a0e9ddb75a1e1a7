/*
 * Binds and releases the toolbar field of a CommitSuccessActivity. Construction finds the view by
 * id under a root, and unbind nulls the field and forgets the activity so it can happen only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CommitSuccessActivity_ViewBinding implements Unbinder {
  private CommitSuccessActivity target;

  public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target) {
    // Searches the window's decor view, which requires the layout holding the toolbar to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a Toolbar, makes this throw during construction rather
    // than leave the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CommitSuccessActivity target = this.target;
    // A binding that was already unbound has a null target, so the repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
