/*
 * Binds the activity's toolbar field to the view found by id and clears it on unbind; a binding
 * can be unbound only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CreateEngineeringTeamActivity_ViewBinding implements Unbinder {
  private CreateEngineeringTeamActivity target;

  public CreateEngineeringTeamActivity_ViewBinding(CreateEngineeringTeamActivity target) {
    // Falls back to the window's decor view as the root to search, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CreateEngineeringTeamActivity_ViewBinding(CreateEngineeringTeamActivity target,
      View source) {
    this.target = target;

    // An absent view or one that is not a Toolbar raises an exception quoting the field text.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreateEngineeringTeamActivity target = this.target;
    // A null target means the bindings are already gone, so the call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
