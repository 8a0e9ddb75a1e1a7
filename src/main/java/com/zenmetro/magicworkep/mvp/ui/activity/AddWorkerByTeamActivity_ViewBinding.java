/*
 * Fills AddWorkerByTeamActivity's toolbar field from the view with id toolbar, and empties it on
 * unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class AddWorkerByTeamActivity_ViewBinding implements Unbinder {
  private AddWorkerByTeamActivity target;

  public AddWorkerByTeamActivity_ViewBinding(AddWorkerByTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkerByTeamActivity_ViewBinding(AddWorkerByTeamActivity target, View source) {
    this.target = target;

    // Throws if the source has no view with that id or it is not a Toolbar, naming the field in
    // the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddWorkerByTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's toolbar field no longer points at the view.
    target.toolbar = null;
  }
}
