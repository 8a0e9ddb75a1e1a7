/*
 * Looks up the toolbar and map views of a SeeMovePathActivity in its view tree and assigns them to
 * its fields; unbind clears them again.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.luck.picture.lib.R;

public class SeeMovePathActivity_ViewBinding implements Unbinder {
  private SeeMovePathActivity target;

  @UiThread
  public SeeMovePathActivity_ViewBinding(SeeMovePathActivity target) {
    // With no explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeMovePathActivity_ViewBinding(SeeMovePathActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.map = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMovePathActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.map = null;
  }
}
