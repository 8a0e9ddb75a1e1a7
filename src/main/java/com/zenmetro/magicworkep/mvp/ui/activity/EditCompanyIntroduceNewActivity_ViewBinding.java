/*
 * Binds the activity's toolbar view by id when constructed and clears that reference in unbind.
 * One binding instance serves one activity and can be unbound only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class EditCompanyIntroduceNewActivity_ViewBinding implements Unbinder {
  private EditCompanyIntroduceNewActivity target;

  public EditCompanyIntroduceNewActivity_ViewBinding(EditCompanyIntroduceNewActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditCompanyIntroduceNewActivity_ViewBinding(EditCompanyIntroduceNewActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditCompanyIntroduceNewActivity target = this.target;
    // A second unbind fails here because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
