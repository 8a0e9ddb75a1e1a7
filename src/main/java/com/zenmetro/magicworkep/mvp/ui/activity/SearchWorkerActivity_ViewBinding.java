/*
 * Binds the activity's toolbar field to the toolbar view in its layout and clears it on unbind.
 * Without a root view, the decor view is searched. The lookup throws if the view is missing, and
 * unbind throws on a second call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

@SuppressWarnings("ALL")
public final class SearchWorkerActivity_ViewBinding implements Unbinder {
  private SearchWorkerActivity target;

  public SearchWorkerActivity_ViewBinding(SearchWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchWorkerActivity_ViewBinding(SearchWorkerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SearchWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
