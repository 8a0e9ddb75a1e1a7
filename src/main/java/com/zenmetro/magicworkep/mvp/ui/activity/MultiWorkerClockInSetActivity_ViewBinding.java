/*
 * Finds the toolbar in a root view and assigns it to the clock-in settings activity. unbind clears
 * it and rejects a second call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class MultiWorkerClockInSetActivity_ViewBinding implements Unbinder {
  private MultiWorkerClockInSetActivity target;

  @UiThread
  public MultiWorkerClockInSetActivity_ViewBinding(MultiWorkerClockInSetActivity target) {
    // The decor view root means the content view has to be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiWorkerClockInSetActivity_ViewBinding(MultiWorkerClockInSetActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiWorkerClockInSetActivity target = this.target;
    // Throws when called again after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
