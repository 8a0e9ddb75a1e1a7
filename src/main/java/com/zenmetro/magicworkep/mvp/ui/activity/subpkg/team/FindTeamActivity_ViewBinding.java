/*
 * Binds the toolbar field of a FindTeamActivity by looking up the view with id R.id.toolbar, and
 * clears that field again when unbind is called.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class FindTeamActivity_ViewBinding implements Unbinder {
  private FindTeamActivity target;

  public FindTeamActivity_ViewBinding(FindTeamActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FindTeamActivity_ViewBinding(FindTeamActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FindTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind hits the null check above and throws.
    this.target = null;

    target.toolbar = null;
  }
}
