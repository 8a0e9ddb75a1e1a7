/*
 * Binds FormExportHistoryActivity's toolbar from the view tree at construction and clears it on
 * unbind. After unbind the binding holds no activity reference and cannot be reused.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class FormExportHistoryActivity_ViewBinding implements Unbinder {
  private FormExportHistoryActivity target;

  public FormExportHistoryActivity_ViewBinding(FormExportHistoryActivity target) {
    // With only an activity given, views are searched under its decor view, which requires
    // setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  public FormExportHistoryActivity_ViewBinding(FormExportHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FormExportHistoryActivity target = this.target;
    // Rejects a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
