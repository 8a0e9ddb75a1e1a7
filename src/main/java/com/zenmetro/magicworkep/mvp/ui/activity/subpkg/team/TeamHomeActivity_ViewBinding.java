/*
 * Binds the activity's toolbar view to its field when constructed and clears it on unbind, so the
 * activity keeps no view reference after teardown. Each binding can be unbound only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class TeamHomeActivity_ViewBinding implements Unbinder {
  private TeamHomeActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public TeamHomeActivity_ViewBinding(TeamHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamHomeActivity_ViewBinding(TeamHomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TeamHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
