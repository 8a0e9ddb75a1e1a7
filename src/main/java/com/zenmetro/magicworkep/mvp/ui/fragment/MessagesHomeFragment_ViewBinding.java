/*
 * Assigns a MessagesHomeFragment's toolbar from the inflated view, looking up the id through the R
 * class imported from com.luck.picture.lib, and sets the field back to null on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class MessagesHomeFragment_ViewBinding implements Unbinder {
  private MessagesHomeFragment target;

  @UiThread
  public MessagesHomeFragment_ViewBinding(MessagesHomeFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesHomeFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
